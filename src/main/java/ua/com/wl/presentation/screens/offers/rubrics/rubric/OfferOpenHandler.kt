/*
 * Navigates to the offer screen for a tapped offer, passing its id, the fragment's shop id and
 * flags enabling the cart and pre-order.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import android.os.Bundle
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import offer.Offer

class OfferOpenHandler(private val fragment: RubricOffersFragment) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        // Nothing happens when e0_2.d returns null.
        e0_2.d(fragment, R.id.rubricsFragment)?.navigate(
            R.id.offer,
            Bundle().apply {
                putInt("offer_id", offer.id)
                putInt("shop_id", fragment.shopId)
                putBoolean("is_cart_enabled", true)
                putBoolean("is_pre_order_allowed", true)
            }
        )
    }
}
