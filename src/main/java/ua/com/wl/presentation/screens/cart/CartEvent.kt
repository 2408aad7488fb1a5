package ua.com.wl.presentation.screens.cart

/** Clicks on the cart screen handed to CartFragmentVM. */
sealed class CartEvent {

    /** The action of the empty-cart page. */
    object EmptyCartClicked : CartEvent()
}
