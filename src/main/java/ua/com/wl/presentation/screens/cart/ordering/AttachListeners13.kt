/*
 * Collects nameInput's text flow into an OrderEmitter13 bound to this fragment.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.core.extensions.widgets.textFlow

suspend fun OrderingFragment.attachListeners13() {
  binding?.nameInput?.textFlow(500L, false)?.collect(OrderEmitter13(this))
}
