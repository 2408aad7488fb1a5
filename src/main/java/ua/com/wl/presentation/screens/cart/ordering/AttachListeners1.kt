/*
 * Passes the view model's uiEvents and CheckoutStep.Skip to a_2.g0, and does nothing when either
 * is null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2

internal suspend fun sendSkipStep(
    fragment: OrderingFragment
) {
    fragment.viewModel?.uiEvents?.let {
        a_2.g0(it, CheckoutStep.Skip)
    }
}
