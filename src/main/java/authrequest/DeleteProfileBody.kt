package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of POST api/mobile/v2/consumer/profile/delete/: the confirmation [code] the consumer got
 * after asking to delete the profile.
 */
data class DeleteProfileBody(
    @SerializedName("code")
    val code: String
)
