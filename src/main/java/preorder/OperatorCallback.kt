package preorder

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback

/**
 * One operator call-back choice for a pre-order (wait for the call, or no call needed), with the
 * [text] the ordering screen lists it under.
 */
data class OperatorCallback(
    @JvmField val text: String,
    @JvmField val callback: PreOrderOperatorCallback
)
