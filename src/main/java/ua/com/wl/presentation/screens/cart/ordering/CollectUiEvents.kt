/*
 * Drains vm.uiEvents as a flow and passes each received step to a UiEventCollector.
 */
package ua.com.wl.presentation.screens.cart.ordering

import kotlinx.coroutines.flow.receiveAsFlow

suspend fun collectUiEvents(vm: OrderingFragmentVM) {
    val uiEventsCollector = UiEventCollector(vm)
    vm.uiEvents.receiveAsFlow().collect(uiEventsCollector)
}
