package preorder

import com.google.gson.annotations.SerializedName

/**
 * One line of a new pre-order: the offer's [id] and how much of it is ordered ([count] is a whole
 * number of pieces, or a weight for offers sold by weight).
 */
data class PreOrderReceiptItem(
    @SerializedName("offer")
    val id: Int,
    @SerializedName("count")
    val count: Number
) {

    /** Filled per cart offer, then turned into the line by the constructor. */
    class Builder {
        var id: Int = 0
        var count: Number = 0
    }
}
