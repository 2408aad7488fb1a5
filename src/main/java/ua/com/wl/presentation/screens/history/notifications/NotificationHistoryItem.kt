/*
 * Rows of the notification history list: a separator with a nullable date, or an entry with a
 * nullable notification.
 */
package ua.com.wl.presentation.screens.history.notifications

import notifications.NotificationItem

sealed class NotificationHistoryItem {
    data class SeparatorItem(val date: String?) : NotificationHistoryItem()
    data class ListItem(val item: NotificationItem?) : NotificationHistoryItem()
}
