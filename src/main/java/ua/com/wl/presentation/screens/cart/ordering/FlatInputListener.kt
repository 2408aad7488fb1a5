/*
 * Collects the fragment's flat input text and hands each value, wrapped as a
 * CheckoutStep.HouseEntrance, to a_2.g0 together with the view model's uiEvents.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import com.google.android.play.core.appupdate.t_2
import ua.com.wl.core.extensions.widgets.textFlow

class FlatInputListener(private val fragment: OrderingFragment) {
    suspend fun run() {
        // If the binding or the flat input is missing, nothing is collected.
        val b = fragment.binding ?: return
        val input = b.flatInput ?: return
        input.textFlow(500L, false)?.collect { text ->
            fragment.viewModel?.uiEvents?.let { a_2.g0(it, CheckoutStep.HouseEntrance(t_2.C(text))) }
        }
    }
}
