/*
 * Hands a PagingData of orders to the fragment's adapter, suspending while submitData runs.
 */
package ua.com.wl.presentation.screens.purchases.orders

import androidx.paging.PagingData
import orders.Order

internal suspend fun OrdersFragment.submitOrders(it: PagingData<Order>) {
    adapter.submitData(it)
}
