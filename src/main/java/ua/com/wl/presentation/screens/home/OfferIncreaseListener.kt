package ua.com.wl.presentation.screens.home

import offer.Offer
import ua.com.wl.dlp.data.store.proto.BusinessData

internal class OfferIncreaseListener(private val fragment: HomeFragment) : (Offer) -> Unit {

    override fun invoke(offer: Offer) {
        // Every call adds another observer, and each businessInfo emission re-checks the shop
        // schedule while the view lives.
        fragment.viewModel?.businessInfo?.observe(fragment.viewLifecycleOwner) { businessData ->
            handleShopState(fragment, businessData)
        }
        fragment.viewModel?.incOfferPreOrderCounter(offer.id, offer.weightUnit)
        // Add-to-cart is logged only when the offer's count was 0, so only the first unit is
        // logged.
        if (offer.count == 0)
            fragment.analytics.logAddToCart(offer.id, offer.name.orEmpty())

    }

    companion object {
        private fun handleShopState(fragment: HomeFragment, businessData: BusinessData) {
            if (businessData.isActive) {
                fragment.checkShopWorkSchedule()
            }
        }
    }
}
