package ua.com.wl.presentation.screens.home

suspend fun HomeFragmentVM.decOfferPreOrderCounterBlock(offerId: Int, offerWeight: Float?) {
    // offerWeight goes to updateCartItem unchanged, null included, under the current shop's id.
    fetchCurrentShopId { shopId ->
        cartInteractor.updateCartItem(shopId, offerId, offerWeight)
    }
}
