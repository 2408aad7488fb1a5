package preorder

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

/**
 * One payment method a shop accepts for a pre-order, with the [text] the ordering screen lists it
 * under.
 */
data class PreOrderPaymentOption(
    @JvmField val text: String,
    @JvmField val method: PreOrderPaymentMethod
)
