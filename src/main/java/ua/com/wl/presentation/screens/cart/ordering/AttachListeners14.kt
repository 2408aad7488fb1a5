/*
 * Collects cityInput's text flow into an OrderEmitter14 bound to this fragment.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.core.extensions.widgets.textFlow

suspend fun OrderingFragment.attachListeners14() {
  binding?.cityInput?.textFlow(500L, false)?.collect(OrderEmitter14(this))
}
