/*
 * Handles removing an offer: shows the toolbar, decrements the offer's counter in the view model
 * scope and logs the last removal.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import offer.Offer
import app.toolbar.ToolbarViewModel

class OfferRemoveHandler(private val fragment: RubricOffersFragment) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        (fragment.activity as ToolbarViewModel).visibleState.value = true
        (fragment.viewModel as RubricOffersFragmentVM?)?.apply {
            viewModelScope.launch {
                decOfferPreOrderCounter(offer.id, offer.weightUnit)
            }
        }
        // analytics
        if (offer.count == 1) {
            fragment.analytics.logRemoveFromCart(offer.id, offer.name.orEmpty())
        }
    }
}
