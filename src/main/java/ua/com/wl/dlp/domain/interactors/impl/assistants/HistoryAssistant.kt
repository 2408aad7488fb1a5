package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import api.response.Pagination
import app.shop.dao.ConfigDao
import app.shop.dao.NotificationDao
import events.EventsEvent
import notification.NotificationEntity
import notifications.NotificationItem
import notifications.NotificationsReadRequest
import push.PushPayload
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType

/**
 * Keeps the stored notification history and the profile's unread count in step with the server,
 * reporting changes through eventHandler.
 */
class HistoryAssistant(
    private val database: UployalDatabase,
    private val eventHandler: suspend (EventsEvent) -> Unit
) {
    private val notificationDao: NotificationDao get() = database.getBookingDao()

    private val profileDao: ConfigDao get() = database.getCartDao()

    /**
     * Stores a loaded page of the history at its place in the whole list; the first page replaces
     * what was stored.
     */
    suspend fun processNotificationsResponse(notifications: Pagination<NotificationItem>) {
        database.withTransaction {
            val pageNumber = notifications.currentPage
            val pageSize = notifications.pageSize ?: notifications.data.size
            if (pageNumber == 1) notificationDao.deleteAll()
            notifications.data.forEachIndexed { index, item ->
                notificationDao.insert(item.toEntity((pageNumber - 1) * pageSize + index))
            }
        }
    }

    /**
     * The server marked the request's notifications read: the stored profile's unread count drops
     * by as many (not below 0), then the ids are reported.
     */
    suspend fun processNotificationsRequest(request: NotificationsReadRequest) {
        database.withTransaction {
            val profile = profileDao.getFirst() ?: return@withTransaction
            val unreadCount = profile.unreadNotificationsCount ?: return@withTransaction
            profileDao.save(profile.copy(unreadNotificationsCount = maxOf(unreadCount - request.items.size, 0)))
        }
        eventHandler(EventsEvent.NotificationsRead(request.items))
    }

    private fun NotificationItem.toEntity(indexInResponse: Int): NotificationEntity {
        val targetObjectId = data?.run {
            shopId ?: offerId ?: orderId ?: couponId ?: articleId ?: bookingId ?: preOrderId ?: promotionId
        }
        return NotificationEntity(
            id,
            data?.type?.name,
            targetObjectId,
            null,
            title,
            titleKey,
            null,
            text,
            key,
            args,
            data?.sound,
            null,
            action,
            isRead,
            date,
            null,
            indexInResponse,
            data?.let { dto ->
                PushPayload(
                    PushType.values().firstOrNull { it.name == dto.type?.name },
                    dto.badge,
                    dto.sound,
                    dto.clickAction,
                    targetObjectId
                )
            }
        )
    }
}
