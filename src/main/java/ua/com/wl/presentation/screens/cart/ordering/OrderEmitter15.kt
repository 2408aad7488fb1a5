/*
 * Collector for the phone field's text: each value goes through t_2.C, loses leading zeros and is
 * wrapped in CheckoutStep.PaymentBanknote for a_2.g0.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import com.google.android.play.core.appupdate.t_2
import kotlinx.coroutines.flow.FlowCollector

class OrderEmitter15(val fragment: OrderingFragment) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // A null result from t_2.C passes through as null; otherwise "0050" becomes "50" and "000"
    // becomes an empty string.
    fragment.viewModel?.uiEvents?.let {
      // leading zeros are dropped from the entered amount
      a_2.g0(it, CheckoutStep.PaymentBanknote(t_2.C(value)?.trimStart('0')))
    }
  }
}
