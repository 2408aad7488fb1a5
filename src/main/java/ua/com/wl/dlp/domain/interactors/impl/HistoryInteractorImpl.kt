/*
 * Loads notification and balance-history pages from the remote service through execute, exposes
 * them as Paging flows, and marks notifications read. After a notification page loads, its unread
 * items are marked read through joinEvent, then the page goes to historyAssistant. A successful
 * joinEvent also passes its request to the assistant. The assistant's callback forwards events
 * into eventsPublisher, which asFlow exposes to collectors.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.EventRepository
import notifications.NotificationItem
import events.DomainEvent
import events.EventsEvent
import transactions.TransactionItem
import kotlinx.coroutines.flow.Flow
import api.NotificationService
import paging.InteractorPagingSource
import app.api.error.ApiErrorConverter
import oh.TransactionsPagingSource
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.ChannelEventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.HistoryAssistant
import notifications.NotificationsReadRequest

class HistoryInteractorImpl(
    apiErrorConverter: ApiErrorConverter,
    private val historyApi: NotificationService,
    database: UployalDatabase
) : UseCase(apiErrorConverter), EventRepository, EventPublisher<EventsEvent> {

    lateinit var eventsCenter: EventsCenter<DomainEvent>

    private val eventsPublisher = ChannelEventPublisher<EventsEvent>()

    /**
     * The callback pushes each event the assistant produces into eventsPublisher, so those events
     * reach asFlow collectors.
     */
    private val historyAssistant = HistoryAssistant(database) { eventsPublisher.send(it) }

    /**
     * Only ids of unread items are sent, and no request is made when none are unread; a page of
     * three items with one unread sends a single id.
     */
    override suspend fun getEventDetails(pageNumber: Int, countPerPage: Int) =
        execute { historyApi.getNotifications(pageNumber, countPerPage) }
            .map { it?.results }
            .onSuccess { it?.let { notifications ->
                notifications.data
                    .filterNot { it.isRead }
                    .let { if (it.isNotEmpty()) joinEvent(NotificationsReadRequest(it.map { it.id })) }
                // Runs after joinEvent has been awaited, whatever that call returned.
                historyAssistant.processNotificationsResponse(notifications)
            } }

    /**
     * The factory builds a new paging source around this interactor each time the Pager asks for
     * one, starting from pageNumber as the initial key.
     */
    override fun pagedEvents(pageNumber: Int, pagingConfig: PagingConfig): Flow<PagingData<NotificationItem>> =
        Pager(pagingConfig, pageNumber) { InteractorPagingSource(this@HistoryInteractorImpl) }.flow

    override suspend fun getEventPage(pageNumber: Int, countPerPage: Int) =
        execute { historyApi.getBalanceHistory(pageNumber, countPerPage) }.map { it?.results }

    override fun pagedEventSchedule(pageNumber: Int, pagingConfig: PagingConfig): Flow<PagingData<TransactionItem>> =
        Pager(pagingConfig, pageNumber) { TransactionsPagingSource(this@HistoryInteractorImpl) }.flow

    /**
     * A null response maps to false rather than failing.
     */
    override suspend fun joinEvent(request: NotificationsReadRequest) =
        execute({ historyApi.markNotificationsRead(request) }, null).map { it?.isOk() ?: false }
            .onSuccess {
                historyAssistant.processNotificationsRequest(request)
            }

    override fun asFlow(): Flow<EventsEvent> = eventsPublisher.asFlow()

}
