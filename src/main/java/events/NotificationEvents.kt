package events

/**
 * Notification events of the profile.
 */
sealed class NotificationEvents : ProfileEvent {

    data class UnreadCount(val count: Int?) : NotificationEvents()
}
