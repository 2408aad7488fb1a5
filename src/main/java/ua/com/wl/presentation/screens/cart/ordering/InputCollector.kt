/*
 * Collects strings and, for each one, passes uiEvents and a CheckoutStep.HouseNumber built from
 * t_2.C(value) to a_2.g0. It does nothing unless the view model is an OrderingFragmentVM with
 * non-null uiEvents.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import com.google.android.play.core.appupdate.t_2
import kotlinx.coroutines.flow.FlowCollector

class InputCollector(private val fragment: OrderingFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        (fragment.viewModel as? OrderingFragmentVM)?.also { vm ->
            vm.uiEvents?.let { a_2.g0(it, CheckoutStep.HouseNumber(t_2.C(value))) }
        }
    }
}
