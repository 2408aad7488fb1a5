package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.c_2

class CancelPreOrderCallback(private val fragment: OrderingFragment) : (c_2) -> Unit {
    override fun invoke(dialog: c_2) {
        // Passes false, unlike the toolbar clear action, which passes true.
        fragment.handleCancelPreOrder(false)
    }
}
