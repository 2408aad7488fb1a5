package ua.com.wl.presentation.screens.history.notifications

import android.view.View
import notifications.NotificationItem

// Click action bound to an item view: forwards the item to the click listener, if any.
internal fun NotificationsHistoryAdapter.onSafeBind(item: NotificationItem): suspend (View) -> Unit = {
    clickListener?.invoke(item)
}
