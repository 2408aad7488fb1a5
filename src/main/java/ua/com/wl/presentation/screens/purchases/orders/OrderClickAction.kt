/*
 * Passes the clicked Order to the adapter's order click listener, or does nothing when no listener
 * is set.
 */
package ua.com.wl.presentation.screens.purchases.orders

import android.view.View
import orders.Order

internal class OrderClickAction(private val adapter: OrdersAdapter, private val item: Order) {

  suspend operator fun invoke(view: View) {
    adapter.onOrderClickListener?.invoke(item)
  }
}
