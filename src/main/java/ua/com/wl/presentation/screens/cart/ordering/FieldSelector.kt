/*
 * Picks offersPrice out of a CartStatus, as an androidx Function.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.shop.model.CartStatus
import androidx.arch.core.util.Function

class FieldSelector: Function<CartStatus, Float?> {
    override fun apply(it: CartStatus): Float? = it.offersPrice
}
