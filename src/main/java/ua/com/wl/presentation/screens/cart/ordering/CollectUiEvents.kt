package ua.com.wl.presentation.screens.cart.ordering

import com.google.android.play.core.appupdate.t_2

suspend fun collectUiEvents(vm: OrderingFragmentVM) {
    val uiEventsCollector = UiEventCollector(vm)
    // One collector instance handles every event until collection ends.
    t_2.Y(vm.uiEvents).collect(uiEventsCollector)
}
