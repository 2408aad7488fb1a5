package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/mobile/v2/consumer/auth/code/: asks the backend to send an SMS code to [phone].
 */
data class AuthCodeRequest(
    @SerializedName("phone")
    val phone: String
) {

    /** Filled by the screens' DSL blocks, then turned into the request by the constructor. */
    class Builder {
        var phone: String = ""
    }
}
