/*
 * Maps a shop to its pre-order delivery prices, sorted with PriceStringComparator, but only when
 * the shop's stats select DELIVERY.
 */
package ua.com.wl.presentation.screens.cart.ordering

import shop.permissions.PriceStringComparator
import app.shop.model.Shop
import app.shop.preorder.ShopPreOrderDeliveryPrice
import androidx.arch.core.util.Function
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType

class DeliveryOptionsMapper : Function<Shop?, List<ShopPreOrderDeliveryPrice>?> {
    override fun apply(input: Shop?): List<ShopPreOrderDeliveryPrice>? {
        val deliveryType = input?.stats?.deliveryType
        // A null shop, null stats or any other delivery type gives null, and missing permissions
        // or a missing price list also give null.
        return if (deliveryType == PreOrderDeliveryType.DELIVERY) {
            input?.permissions?.preOrderDeliveryPossiblePrices?.sortedWith(PriceStringComparator<ShopPreOrderDeliveryPrice>())
        } else {
            null
        }
    }

}
