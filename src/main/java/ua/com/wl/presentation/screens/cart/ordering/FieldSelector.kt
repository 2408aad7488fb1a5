package ua.com.wl.presentation.screens.cart.ordering

import app.shop.model.CartStatus
import transform.Transform

/**
 * Returns the cart status's offersPrice, which may be null.
 */
class FieldSelector: Transform<CartStatus, Int?> {
    override fun apply(it: CartStatus): Int? = it.offersPrice
}
