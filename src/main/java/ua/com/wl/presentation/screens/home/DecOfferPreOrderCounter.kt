package ua.com.wl.presentation.screens.home

suspend fun HomeFragmentVM.decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
    // offerWeight goes to addCartItem unchanged, null included, under the current shop's id.
    fetchCurrentShopId { shopId ->
        cartInteractor.addCartItem(shopId, offerId, offerWeight)
    }
}
