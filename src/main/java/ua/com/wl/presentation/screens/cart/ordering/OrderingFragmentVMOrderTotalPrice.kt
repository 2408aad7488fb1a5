/*
 * Adds offers price to delivery price; null offers price counts as 0, and a null or -1 delivery
 * price counts as 0, so 100 plus -1 gives 100.
 */
package ua.com.wl.presentation.screens.cart.ordering

internal val orderTotalPrice = { offersPrice: Float?, deliveryPrice: Float? ->
    (offersPrice ?: 0f) + when (deliveryPrice) {
        null -> 0f
        -1f -> 0f
        else -> deliveryPrice
    }
}
