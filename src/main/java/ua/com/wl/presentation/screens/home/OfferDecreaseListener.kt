/*
 * Decrements an offer's pre-order counter through the view model and logs a cart removal when the
 * last unit goes.
 */
package ua.com.wl.presentation.screens.home

import offer.Offer

internal class OfferDecreaseListener(private val fragment: HomeFragment) : (Offer) -> Unit {

    override fun invoke(offer: Offer) {
        fragment.viewModel?.decOfferPreOrderCounter(offer.id, offer.weightUnit)
        // The count is read from the passed offer, so 1 means this decrement empties it.
        if (offer.count == 1)
            fragment.analytics.logRemoveFromCart(offer.id, offer.name.orEmpty())
    }
}
