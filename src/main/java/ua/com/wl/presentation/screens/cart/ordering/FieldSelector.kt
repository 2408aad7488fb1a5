package ua.com.wl.presentation.screens.cart.ordering

import app.shop.model.CartStatus
import androidx.arch.core.util.Function

/**
 * Returns the cart status's offersPrice, which may be null.
 */
class FieldSelector: Function<CartStatus, Int?> {
    override fun apply(it: CartStatus): Int? = it.offersPrice
}
