/*
 * Turns a (date, time) callback into a coroutine that passes the view model's uiEvents and a
 * CheckoutStep.DateTime to a_2.g0.
 */
package ua.com.wl.presentation.screens.cart.ordering

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.utils.a_2
import kotlinx.coroutines.launch

class DateTimeCallback(private val fragment: OrderingFragment) : (String, String) -> Unit {
  override fun invoke(date: String, time: String) {
    // Launching in lifecycleScope lets a plain callback start coroutine work that is cancelled
    // with the fragment's lifecycle.
    fragment.lifecycleScope.launch {
      // Nothing is passed on while the view model or uiEvents is null.
      fragment.viewModel?.uiEvents?.let {
        a_2.g0(it, CheckoutStep.DateTime(date = date, time = time))
      }
    }
  }
}
