package ua.com.wl.dlp.domain.interactors.impl

import offer.Offer

internal class FetchCartShop(private val cartInteractor: CartInteractorImpl, private val shopId: Int) {
    /**
     * Each call reads this shop's cart afresh through CartFetchStep.
     */
    suspend operator fun invoke(): List<Offer> = CartFetchStep(cartInteractor, shopId)()
}
