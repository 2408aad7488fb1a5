/*
 * Builds a shop's cart status from a single repository read, working out count and total price on
 * the default dispatcher from that same list.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.shop.model.CartStatus

import kotlinx.coroutines.withContext

import ua.com.wl.utils.CoroutineDispatchers

internal class CartStatusCollector(
    private val impl: CartInteractorImpl,
    private val shopId: Int
) : suspend () -> CartStatus {

    override suspend fun invoke(): CartStatus {
        val cart = impl.cartRepository.listByOwner(shopId)
        val count = withContext(CoroutineDispatchers.defaultDispatcher, CartCountCalculation(cart))
        val price = withContext(CoroutineDispatchers.defaultDispatcher, CartPriceCalculation(cart))
        val status = CartStatus(shopId, count, price)
        return status
    }
}
