/*
 * On click, removes the "data_string" extra from the activity's intent, then passes uiEvents and
 * CheckoutStep.Proceed to a_2.g0. Each step is skipped when its receiver is null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.View
import com.afollestad.materialdialogs.utils.a_2

class ClearIntentClickListener(private val fragment: OrderingFragment) {

    operator fun invoke(view: View) {
        fragment.activity?.intent?.apply {
            removeExtra("data_string")
        }
        (fragment.viewModel as? OrderingFragmentVM)?.uiEvents?.let {
            a_2.g0(it, CheckoutStep.Proceed)
        }
    }
}
