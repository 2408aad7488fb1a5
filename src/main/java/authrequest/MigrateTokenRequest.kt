package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/mobile/v2/consumer/auth/token/migrate/: the old [token] to exchange for a new
 * one.
 */
data class MigrateTokenRequest(
    @SerializedName("token")
    val token: String
)
