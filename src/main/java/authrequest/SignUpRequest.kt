package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/mobile/v2/consumer/registration/: the chosen city, the phone, the SMS code
 * sent to it and, when the consumer signs up with one, the loyalty card's barcode.
 */
data class SignUpRequest(
    @SerializedName("city")
    val cityId: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("sms_code")
    val smsCode: String?,
    @SerializedName("loyalty_card_barcode")
    val loyaltyCardBarcode: String?
) {

    /**
     * Filled by the sign-up DSL blocks, either through the properties or through the set* calls
     * that take a block (the district is the city picked on the sign-up screen, the identifier
     * the SMS code typed on it).
     */
    class Builder {
        var cityId: Int = 0
        var phone: String = ""
        var smsCode: String? = null
        var loyaltyCardBarcode: String? = null

        fun setDistrictId(block: () -> Int) {
            cityId = block()
        }

        fun setPhone(block: () -> String) {
            phone = block()
        }

        fun setIdentifier(block: () -> String?) {
            smsCode = block()
        }

        fun build(): SignUpRequest = SignUpRequest(cityId, phone, smsCode, loyaltyCardBarcode)
    }
}
