package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/mobile/v2/consumer/auth/token/: a phone number and the SMS code sent to it,
 * exchanged for the consumer's tokens.
 */
data class SignInRequest(
    @SerializedName("phone")
    val phoneNumber: String,
    @SerializedName("sms_code")
    val smsCode: String
) {

    /** Filled by the sign-in screen, then turned into the request by the constructor. */
    class Builder {
        var phoneNumber: String = ""
        var smsCode: String = ""
    }
}
