/*
 * Runs signOutAccount on the default dispatcher and does nothing when the fragment's viewModel is
 * null.
 */
package ua.com.wl.presentation.screens.purchases.orders

import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

internal suspend fun OrdersFragment.signOutOrders() {
    val vm = viewModel as OrdersFragmentVM? ?: return
    withContext(CoroutineDispatchers.defaultDispatcher) {
        vm.signOutAccount()
    }
}
