/*
 * Hands executeParallel three lambdas: a cartDao shop-chain check for shopId, an event lookup by
 * offerId, and a cart entry insert.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.data.db.eventDao

internal class IncPreOrderCounter(
    private val cartInteractor: CartInteractorImpl,
    private val shopId: Int, private val offerId: Int, private val offerWeight: Float?
) {

    /**
     * offerWeight may be null and is passed unchanged to insertEntry, which runs inside
     * executeCounter.
     */
    suspend operator fun invoke() = cartInteractor.executeParallel(
        { cartInteractor.cartDao.hasShopChain(shopId) },
        { cartInteractor.database.eventDao().exists(offerId) },
        { cartInteractor.executeCounter { cartInteractor.cartRepository.insertEntry(shopId, offerId, offerWeight) } }
    )

}
