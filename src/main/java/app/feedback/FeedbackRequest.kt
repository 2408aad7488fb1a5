package app.feedback

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/mobile/v1/consumer/feedback/: the consumer's message with the name, email and
 * phone to answer to and the app version it was sent from.
 */
class FeedbackRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("app_version")
    val appVersion: String?
) {

    /** Filled by [build]'s block. */
    class Builder {
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var message: String? = null
        var appVersion: String? = null
    }

    companion object {
        /** Builds the request from what [block] sets on a fresh [Builder]. */
        fun build(block: Builder.() -> Unit): FeedbackRequest =
            Builder().apply(block).let { FeedbackRequest(it.name, it.email, it.phone, it.message, it.appVersion) }
    }
}
