/*
 * Increments an offer's pre-order counter and logs an add-to-cart event when the passed offer had
 * none. On the next business-info value, it re-checks the shop's work schedule if the business is
 * active.
 */
package ua.com.wl.presentation.screens.home

import androidx.lifecycle.Observer
import offer.Offer
import ua.com.wl.dlp.data.store.proto.BusinessData

internal class OfferIncreaseListener(private val fragment: HomeFragment) : (Offer) -> Unit {

    override fun invoke(offer: Offer) {
        // Each call observes once; the first businessInfo emission re-checks the shop
        // schedule and then the observer is removed.
        val businessInfo = fragment.viewModel?.businessInfo
        // The observer is tied to viewLifecycleOwner, so it is also dropped when the fragment's
        // view is destroyed.
        businessInfo?.observe(fragment.viewLifecycleOwner, object : Observer<BusinessData> {
            override fun onChanged(businessData: BusinessData) {
                businessInfo?.removeObserver(this)
                handleShopState(fragment, businessData)
            }
        })
        // The counter update is requested right after the observer is added, not after it fires.
        fragment.viewModel?.incOfferPreOrderCounter(offer.id, offer.weightUnit)
        // A count of 0 on the passed offer marks the first unit, so add-to-cart is logged only
        // then.
        if (offer.count == 0)
            fragment.analytics.logAddToCart(offer.id, offer.name.orEmpty())

    }

    companion object {
        /**
         * Inactive businesses skip the schedule check.
         */
        private fun handleShopState(fragment: HomeFragment, businessData: BusinessData) {
            if (businessData.isActive) {
                fragment.checkShopWorkSchedule()
            }
        }
    }
}
