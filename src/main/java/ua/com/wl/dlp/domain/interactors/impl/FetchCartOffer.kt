/*
 * Reads the cart for one shop and offer from cartRepository, with the lookup run inside execute,
 * nested within executeOffer.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.shop.model.Cart

internal class FetchCartOffer(
    private val cartInteractor: CartInteractorImpl,
    private val shopId: Int, private val offerId: Int
) {
    suspend operator fun invoke(): Cart = cartInteractor.executeOffer {
        cartInteractor.execute {
            cartInteractor.cartRepository.findOne(shopId, offerId)
        }
    }
}
