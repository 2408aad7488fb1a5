/*
 * Invoked with a MaterialDialog, it forwards to the fragment's pre-order cancel handler, passing
 * false.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.MaterialDialog

class CancelPreOrderCallback(private val fragment: OrderingFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.handleCancelPreOrder(false)
    }
}
