package ua.com.wl.presentation.screens.history.notifications

import app.notifications.NotificationDataDto
import notifications.NotificationItem
import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum

/*
 * How the history screen reads a notification: its push details ("data") and its event key, each
 * id under the name of the navigation argument it fills. A notification without details gives
 * nulls.
 */

/** The push details of the notification, null for a plain text one. */
internal fun NotificationItem.details(): NotificationDataDto? = data

/** The event key ("notify_..."), for notifications whose push type doesn't say where they lead. */
internal fun NotificationItem.type(): String? = action

internal fun NotificationDataDto?.pushType(): PushTypeEnum? = this?.type

internal fun NotificationDataDto?.shopId(): Int? = this?.shopId

internal fun NotificationDataDto?.offerId(): Int? = this?.offerId

internal fun NotificationDataDto?.promotionId(): Int? = this?.promotionId

internal fun NotificationDataDto?.couponId(): Int? = this?.couponId

internal fun NotificationDataDto?.newsItemId(): Int? = this?.articleId

internal fun NotificationDataDto?.tableReservationId(): Int? = this?.bookingId

internal fun NotificationDataDto?.preOrderId(): Int? = this?.preOrderId

internal fun NotificationDataDto?.rateId(): Int? = this?.orderId
