/*
 * Returns the cart DAO's hasShopChain answer for the shop id, unchanged.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal suspend fun CartInteractorImpl.deleteCartHasShopChain(shopId: Int): Boolean =
    cartDao.hasShopChain(shopId)
