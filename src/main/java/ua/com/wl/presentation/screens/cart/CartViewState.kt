package ua.com.wl.presentation.screens.cart

/**
 * The class is sealed, so a when over it is exhaustive: the cart is Empty or shows its Content.
 */
sealed class CartViewState {

    object Empty : CartViewState()

    object Content : CartViewState()
}
