/*
 * Suspend click action for one promotion item that forwards its OrderPromotion to the adapter's
 * promoClickListener, if set.
 */
package ua.com.wl.presentation.screens.order

import android.view.View
import app.data.promotion.OrderPromotion

internal class OrderPromoItemViewHolderOnSafeBind(
    private val adapter: OrderPromosAdapter,
    private val item: OrderPromotion
) : suspend (View) -> Unit {
    override suspend fun invoke(view: View) {
        adapter.promoClickListener?.invoke(item)
    }
}
