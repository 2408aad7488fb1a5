/*
 * Fetches the current shop with the delivery and pickup flags, then requests its social stats; a
 * failed fetch skips that request.
 */
package ua.com.wl.presentation.screens.cart.ordering

private suspend fun OrderingFragmentVM.`access$updatedShopStats`() {
    val shopResult = shopsInteractor.fetchCurrentShop(configurator.isDeliveryAvailable(), configurator.isPickupAvailable())
    val shop = shopResult.getOrNull()
    if(shop != null) shopsInteractor.getSocialStats(shop.shopId)
}
