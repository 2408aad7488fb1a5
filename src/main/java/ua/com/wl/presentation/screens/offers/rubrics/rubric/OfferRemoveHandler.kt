package ua.com.wl.presentation.screens.offers.rubrics.rubric

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import offer.Offer
import ua.com.wl.archetype.core.android.view.activity.BaseActivity

class OfferRemoveHandler(private val fragment: RubricOffersFragment) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        (fragment.activity as BaseActivity).visibleState.value = true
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
