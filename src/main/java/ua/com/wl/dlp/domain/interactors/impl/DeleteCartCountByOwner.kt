/*
 * Returns the cart repository's countByOwner result for the shop id, unchanged.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal suspend fun CartInteractorImpl.deleteCartCountByOwner(shopId: Int): Int =
    cartRepository.countByOwner(shopId)
