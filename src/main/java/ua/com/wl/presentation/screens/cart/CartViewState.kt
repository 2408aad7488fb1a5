package ua.com.wl.presentation.screens.cart

/**
 * The class is sealed, so a when over it is exhaustive. Empty is its only state.
 */
sealed class CartViewState {

    object Empty : CartViewState()
}
