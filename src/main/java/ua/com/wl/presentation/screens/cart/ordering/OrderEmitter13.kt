/*
 * Collector for the name field's text: each value goes through t_2.C and is wrapped in
 * CheckoutStep.Comment for a_2.g0 with the view model's uiEvents.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import com.google.android.play.core.appupdate.t_2
import kotlinx.coroutines.flow.FlowCollector

class OrderEmitter13(val fragment: OrderingFragment) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // Values arriving while the view model or uiEvents is null are dropped.
    fragment.viewModel?.uiEvents?.let {
      a_2.g0(it, CheckoutStep.Comment(t_2.C(value)))
    }
  }
}
