/*
 * Delegates to the cart repository's updateEntry and returns its Int result; a null weight is
 * passed through as is.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal suspend fun CartInteractorImpl.decPreOrderUpdateCartItem(
    shopId: Int,
    offerId: Int,
    offerWeight: Float?
): Int = cartRepository.updateEntry(shopId, offerId, offerWeight)
