/*
 * Collects zipInput's text flow into an OrderEmitter12 bound to this fragment.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.core.extensions.widgets.textFlow

suspend fun OrderingFragment.attachListeners12() {
  // If binding or zipInput is null, nothing is collected and the call returns.
  binding?.zipInput?.textFlow(500L, false)?.collect(OrderEmitter12(this))
}
