/*
 * Opens the order destination for a tapped order, passing the order's id in a Bundle under
 * "rate_id".
 */
package ua.com.wl.presentation.screens.purchases.orders

import android.os.Bundle
import orders.Order
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal fun OrdersFragment.onOrderClick(order: Order) {
    // A null result skips navigation.
    e0_2.d(this, R.id.purchasesFragment)?.run {
        navigate(
            R.id.order,
            Bundle().apply { putInt("rate_id", order.id) }
        )
    }
}
