/*
 * Recomputes the shop's cart count via setCartCount, with no condition checked first.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal fun CartInteractorImpl.decPreOrderResetCount(shopId: Int) {

    setCartCount(shopId)
}
