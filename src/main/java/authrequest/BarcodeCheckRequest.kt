package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/mobile/v2/consumer/registration/barcode/check/: a phone and the SMS code sent to
 * it (the sign-up screen keeps the code as its "card number"), answered with the status of the
 * loyalty cards the phone holds.
 */
data class BarcodeCheckRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("sms_code")
    val cardNumber: String
) {

    /** Filled by the sign-up screen's DSL block, then turned into the request by the constructor. */
    class Builder {
        var phone: String = ""
        var cardNumber: String = ""
    }
}
