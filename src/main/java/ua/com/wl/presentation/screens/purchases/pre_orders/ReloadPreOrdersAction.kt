/*
 * Calls the paging reload extension on the fragment's pre-order adapter.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import ua.com.wl.core.extensions.paging.reload

class ReloadPreOrdersAction(private val fragment: PreOrdersFragment) {

    suspend operator fun invoke() {
        fragment.adapter.reload()
    }
}
