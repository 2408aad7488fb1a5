package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/mobile/v2/consumer/registration/barcode/check/: a phone and the number of a
 * loyalty card, answered with the status of the consumer's cards.
 */
data class BarcodeCheckRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("barcode")
    val cardNumber: String
) {

    /** Filled by the sign-up screen's DSL block, then turned into the request by the constructor. */
    class Builder {
        var phone: String = ""
        var cardNumber: String = ""
    }
}
