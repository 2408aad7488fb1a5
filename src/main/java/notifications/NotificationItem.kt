package notifications

import app.notifications.NotificationDataDto
import com.google.gson.annotations.SerializedName

/**
 * One entry of the notifications history (GET notification/): the push it was, its title and text,
 * or the keys and args of localized ones, and whether the user has read it.
 */
data class NotificationItem(
    @SerializedName("id") val id: Int,
    @SerializedName("is_read") val isRead: Boolean,
    @SerializedName("created_at") val date: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("title_key") val titleKey: String?,
    @SerializedName("message") val text: String?,
    @SerializedName("message_key") val key: String?,
    @SerializedName("message_args") val args: List<String>?,
    @SerializedName("event_key") val action: String?,
    @SerializedName("data") val data: NotificationDataDto?
)
