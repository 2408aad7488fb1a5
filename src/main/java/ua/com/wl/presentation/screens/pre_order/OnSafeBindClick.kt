/*
 * Passes the bound item's product id to the adapter's click listener, and does nothing when no
 * listener is set.
 */
package ua.com.wl.presentation.screens.pre_order

import android.view.View
import receipts.PreOrderReceiptItem as ReceiptItem

class OnSafeBindClick(
    private val adapter: PreOrderReceiptAdapter,
    private val item: ReceiptItem,
) {
    fun invoke(view: View?) {
        adapter.itemClickListener?.invoke(item.product.id)
    }

}
