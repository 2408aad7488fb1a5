package preorder

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType

/**
 * One delivery type a shop offers for a pre-order, with the [title] the ordering screen lists it
 * under.
 */
data class DeliveryItem(
    @JvmField val title: String,
    @JvmField val type: PreOrderDeliveryType
)
