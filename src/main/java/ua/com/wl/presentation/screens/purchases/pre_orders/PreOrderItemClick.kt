/*
 * Forwards a view click to the adapter's pre-order listener with the bound item, and does nothing
 * when no listener is set.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import android.view.View
import preorder.PreOrderItem

class PreOrderItemClick(
    private val adapter: PreOrdersAdapter,
    private val item: PreOrderItem
) {

    suspend operator fun invoke(v: View) = adapter.onPreOrderClickListener?.invoke(item) ?: Unit
}
