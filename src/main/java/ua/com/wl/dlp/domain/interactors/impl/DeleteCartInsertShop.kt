/*
 * Fetches the shop through executeForResult, then inserts it with the cart DAO; a null fetch
 * result throws NullPointerException.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal suspend fun CartInteractorImpl.deleteCartInsertShop(shopId: Int): Int =
    cartDao.insertShop(executeForResult {
        deleteCartGetShop(shopId)
    }!!)
