/*
 * Declares event operations whose implementations publish EventsEvent. A suspend call takes a
 * NotificationsReadRequest and yields a Boolean, and a suspend lookup by event and business unit
 * yields a Pagination of NotificationItem. A suspend single-page call yields TransactionItem
 * pages, and two Flow streams deliver Paging library pages keyed by business unit.
 */
package app.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import notifications.NotificationItem;
import events.EventsEvent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import notifications.NotificationsReadRequest;
import api.response.Pagination;
import transactions.TransactionItem;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher;

public interface EventRepository extends EventPublisher<EventsEvent> {

    public Object joinEvent(NotificationsReadRequest notificationsReadRequest, Continuation<? super Result<Boolean>> continuation);

    /**
     * Here the continuation expects exactly Pagination of NotificationItem, while getEventPage
     * accepts any Pagination subtype through its wildcard.
     */
    public Object getEventDetails(int event, int businessUnit, Continuation<? super Result<Pagination<NotificationItem>>> continuation);

    /**
     * pagedEvents emits NotificationItem pages. pagedEventSchedule emits TransactionItem, the
     * same type getEventPage returns.
     */
    public Flow<PagingData<NotificationItem>> pagedEvents(int businessUnit, PagingConfig id);

    public Flow<PagingData<TransactionItem>> pagedEventSchedule(int businessUnit, PagingConfig id);

    public Object getEventPage(int page, int pageSize, Continuation<? super Result<? extends Pagination<TransactionItem>>> continuation);
}
