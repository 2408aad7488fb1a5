package ua.com.wl.dlp.domain.interactors.impl

/**
 * Used as the action step in decPreOrderCounter; true when the shop of the cart is stored.
 */
internal suspend fun CartInteractorImpl.decPreOrderShopCheck(shopId: Int): Boolean = cartDao.hasShopChain(shopId)
