/*
 * Collects phoneInput's text flow into an OrderEmitter15 bound to this fragment.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.core.extensions.widgets.textFlow

suspend fun OrderingFragment.attachListeners15() {
  binding?.phoneInput?.textFlow(500L, false)?.collect(OrderEmitter15(this))
}
