package ua.com.wl.presentation.screens.purchases.orders

import com.google.android.play.core.appupdate.t_2

internal suspend fun OrdersFragment.observeOrders() {
    // Returns without observing when the view model is null or another type.
    val vm = viewModel as OrdersFragmentVM? ?: return
    // Hands each emitted page of orders to the adapter
    t_2.k(vm.pagedOrders) {
        collectOrders(it)
    }
}
