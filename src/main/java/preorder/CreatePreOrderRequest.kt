package preorder

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams

/**
 * Body of POST api/mobile/v2/pre-order/: the shop, the wanted date ("yyyy-MM-dd") and time, the
 * comment, the delivery and payment parameters and the ordered offers. The app always sends
 * [useBonuses] false and [bonusesAmount] 0.
 */
data class CreatePreOrderRequest(
    @SerializedName("shop")
    val shopId: Int,
    @SerializedName("delivery_date")
    val date: String,
    @SerializedName("delivery_time")
    val time: String,
    @SerializedName("use_bonuses")
    val useBonuses: Boolean,
    @SerializedName("bonuses_amount")
    val bonusesAmount: Long,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("params")
    val preOrderParams: PreOrderParams,
    @SerializedName("items")
    val items: List<PreOrderReceiptItem>
) {

    /** Filled from the stored pre-order parameters and the cart, then turned into the request. */
    class Builder {
        var shopId: Int = 0
        var date: String = ""
        var time: String = ""
        var comment: String? = null
        lateinit var preOrderParams: PreOrderParams
        val items: MutableList<PreOrderReceiptItem> = mutableListOf()
    }
}
