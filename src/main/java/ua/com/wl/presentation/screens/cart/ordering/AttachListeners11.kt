/*
 * Forwards each streetInput text value to the view model's uiEvents as CheckoutStep.StreetName.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.core.extensions.widgets.textFlow

suspend fun OrderingFragment.attachListeners11() {
  binding?.streetInput?.textFlow(500L, false)?.collect {
    // If the view model or uiEvents is null, only this value is skipped and collection goes on.
    viewModel?.uiEvents?.send(
      CheckoutStep.StreetName(it)
    ) ?: return@collect
  }
}
