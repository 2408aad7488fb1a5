/*
 * Hands a clicked promo to the adapter's onPromoClick, doing nothing while that callback is null.
 */
package ua.com.wl.presentation.screens.offer

import android.view.View
import model.OfferPromo

class OfferPromoClickListener(
    private val adapter: OfferPromosAdapter,
    private val item: OfferPromo
) {

    suspend fun onClick(view: View) {
        adapter.onPromoClick?.invoke(item)
    }
}
