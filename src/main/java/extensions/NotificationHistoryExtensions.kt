package extensions

import ua.com.wl.presentation.screens.history.notifications.NotificationHistoryItem
import ua.com.wl.utils.DateFormatter

/** The day of the notification as "yyyy-MM-dd", empty without a date, for day separators. */
fun NotificationHistoryItem.ListItem.toDateString(): String =
    DateFormatter.formatDateTime("yyyy-MM-dd", item?.date)
