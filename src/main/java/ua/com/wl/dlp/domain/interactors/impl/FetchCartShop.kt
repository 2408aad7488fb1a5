package ua.com.wl.dlp.domain.interactors.impl

import offer.Offer

internal class FetchCartShop(private val cartInteractor: CartInteractorImpl, private val shopId: Int) {
    /**
     * Each call hands executeSuspend a new FetchCartShopQuery for this shopId.
     */
    suspend operator fun invoke(): List<Offer> = cartInteractor.executeSuspend { FetchCartShopQuery(cartInteractor, shopId) }
}
