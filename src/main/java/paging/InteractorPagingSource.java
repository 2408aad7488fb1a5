/*
 * Paging source for notification items that fetches each page straight from
 * EventRepository.getEventDetails, passing on the page number, page size and continuation.
 */
package paging;

import app.repository.EventRepository;

import com.afollestad.materialdialogs.utils.a_2;

import kotlin.coroutines.Continuation;

import notifications.NotificationItem;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

import api.response.Pagination;

public final class InteractorPagingSource extends AbsPagingSource<NotificationItem> {
    public final EventRepository interactor;

    public InteractorPagingSource(EventRepository eventRepository) {
        super(0, 1);
        a_2.r(eventRepository, "interactor");
        this.interactor = eventRepository;
    }

    @Override
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends Pagination<NotificationItem>>> continuation) {
        return this.interactor.getEventDetails(page, pageSize, continuation);
    }
}
