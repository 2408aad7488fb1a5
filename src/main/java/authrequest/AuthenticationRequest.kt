package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/mobile/v2/consumer/registration/check/: the entered [phone] and whether it
 * passed the app's own phone check, to learn if the number is registered and how it signs in.
 */
data class AuthenticationRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("is_phone_valid")
    val isPhoneValid: Boolean
)
