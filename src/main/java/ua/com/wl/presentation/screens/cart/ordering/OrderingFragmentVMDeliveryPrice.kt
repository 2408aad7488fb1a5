package ua.com.wl.presentation.screens.cart.ordering

import app.shop.model.CartStatus
import app.shop.preorder.ShopPreOrderDeliveryPrice
import com.google.android.play.core.appupdate.t_2

internal val deliveryPrice =
    { deliveryPrices: List<ShopPreOrderDeliveryPrice>?, cartStatus: CartStatus? ->
        when {
            // -1f marks a missing price table, which orderTotalPrice counts as zero.
            deliveryPrices.isNullOrEmpty() -> -1f
            cartStatus == null -> 0f
            else -> t_2.x(
                deliveryPrices
                    .lastOrNull {
                        // Picks the last tier whose threshold the offers price reaches; if none
                        // matches, the price is 0.
                        cartStatus.offersPrice >= t_2.x(it.totalPriceFrom)
                    }?.price
            )
        }
    }
