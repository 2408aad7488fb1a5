/*
 * Forwards one emitted PagingData of orders to submitOrders after switching to the main
 * dispatcher's immediate variant.
 */
package ua.com.wl.presentation.screens.purchases.orders

import androidx.paging.PagingData
import orders.Order
import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

internal suspend fun OrdersFragment.collectOrders(it: PagingData<Order>) {
    withContext(CoroutineDispatchers.mainDispatcher.immediate) {
        submitOrders(it)
    }
}
