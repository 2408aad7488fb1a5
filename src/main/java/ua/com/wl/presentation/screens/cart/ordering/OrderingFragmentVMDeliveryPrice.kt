package ua.com.wl.presentation.screens.cart.ordering

import app.shop.model.CartStatus
import app.shop.preorder.ShopPreOrderDeliveryPrice
import common.ColorAlpha

internal val deliveryPrice =
    { deliveryPrices: List<ShopPreOrderDeliveryPrice>?, cartStatus: CartStatus? ->
        when {
            // -1f marks a missing price table, which orderTotalPrice counts as zero.
            deliveryPrices.isNullOrEmpty() -> -1f
            cartStatus == null -> 0f
            else -> ColorAlpha.orZero(
                deliveryPrices
                    .last {
                        // Picks the last tier whose threshold the offers price reaches; if none
                        // matches, last throws NoSuchElementException.
                        cartStatus.offersPrice >= ColorAlpha.orZero(it.totalPriceFrom)
                    }.price
            )
        }
    }
