/*
 * Loads the stored offers that belong to one shop from the interactor's cart repository.
 */
package ua.com.wl.dlp.domain.interactors.impl

import offer.Offer

internal class CartFetchStep(
    private val impl: CartInteractorImpl,
    private val shopId: Int
) : suspend () -> List<Offer> {

    override suspend fun invoke(): List<Offer> {
        return impl.cartRepository.listByOwner(shopId)
    }
}
