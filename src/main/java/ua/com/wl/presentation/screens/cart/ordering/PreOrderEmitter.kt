/*
 * Collects strings and, for each one, wraps t_2.C(value) in CheckoutStep.IntercomCode and passes
 * it with the fragment's uiEvents to a_2.g0. OrderingFragment feeds it the email input's text
 * flow; values are dropped while the view model or uiEvents is null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import com.google.android.play.core.appupdate.t_2

import kotlinx.coroutines.flow.FlowCollector

class PreOrderEmitter(private val fragment: OrderingFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.viewModel?.uiEvents?.let {
            a_2.g0(
                it,
                CheckoutStep.IntercomCode(
                    code = t_2.C(value)
                )
            )
        }
    }
}
