package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import com.google.android.play.core.appupdate.t_2
import ua.com.wl.core.extensions.widgets.textFlow

class HouseInputListener(private val fragment: OrderingFragment) {
    suspend fun run() {
        val b = fragment.binding ?: return
        val input = b.houseInput ?: return
        // Each text value is wrapped as a HouseNumber step; nothing is sent without a view
        // model.
        input.textFlow(500L, false)?.collect {
            fragment.viewModel?.uiEvents?.let { events -> a_2.g0(events, CheckoutStep.HouseNumber(t_2.C(it))) }
        }
    }
}
