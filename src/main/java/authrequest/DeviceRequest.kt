package authrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH /api/mobile/v2/consumer/device/: tells the backend which app version the
 * signed-in consumer runs.
 */
data class DeviceRequest(
    @SerializedName("app_version")
    val appVersion: String
)
