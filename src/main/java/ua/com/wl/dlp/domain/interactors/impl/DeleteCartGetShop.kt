/*
 * Loads the Shop for the given id directly from the cart DAO.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.shop.model.Shop

internal suspend fun CartInteractorImpl.deleteCartGetShop(shopId: Int): Shop =
    cartDao.getShop(shopId)
