/*
 * Yields the number of offers in a cart list as a suspend function of a coroutine scope, which it
 * ignores.
 */
package ua.com.wl.dlp.domain.interactors.impl

import kotlinx.coroutines.CoroutineScope

import offer.Offer

internal class CartCountCalculation(private val cart: List<Offer>) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        return cart.size
    }
}
