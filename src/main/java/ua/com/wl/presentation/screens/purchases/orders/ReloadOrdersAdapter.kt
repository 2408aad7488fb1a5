/*
 * Reloads the fragment's paged-order adapter through the paging reload extension.
 */
package ua.com.wl.presentation.screens.purchases.orders

import ua.com.wl.core.extensions.paging.reload

internal suspend fun OrdersFragment.reloadOrdersAdapter() {
    adapter.reload()
}
