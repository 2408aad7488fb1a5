/*
 * Passes the order's id to the adapter's rating listener when one is set. The view argument is not
 * used.
 */
package ua.com.wl.presentation.screens.purchases.orders

import android.view.View
import orders.Order

internal class RatingChangeAction(private val adapter: OrdersAdapter, private val item: Order) {

  suspend operator fun invoke(view: View) {
    adapter.onRatingChangeListener?.invoke(item.id)
  }
}
