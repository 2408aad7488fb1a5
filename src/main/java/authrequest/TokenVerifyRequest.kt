package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of the token verify and refresh calls: the stored token to check or to refresh.
 */
data class TokenVerifyRequest(
    @SerializedName("token")
    val token: String?
)
