/*
 * Adds an offer, with its optional weight, to the cart of the currently fetched shop.
 */
package ua.com.wl.presentation.screens.home

internal suspend fun HomeFragmentVM.`incOfferPreOrderCounterBlock`(
        offerId: Int,
        offerWeight: Float?,
    ) {
        fetchCurrentShopId {
            cartInteractor.addCartItem(it, offerId, offerWeight)
        }
    }
