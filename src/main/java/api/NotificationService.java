package api;

import jc.a_2;
import jc.f_2;
import jc.o;
import jc.t_2;

import api.response.ItemResponse;
import api.response.Pagination;
import api.response.ResponseStatus;
import balance.BalanceHistoryItem;
import kotlin.coroutines.Continuation;
import notificationlist.NotificationItem;
import notifications.NotificationsReadRequest;

import retrofit2.Response;

public interface NotificationService {

    /**
     * Takes page and page_size, but the declared result is ItemResponse<NotificationItem> without
     * a Pagination layer.
     */
    @f_2("/api/mobile/v2/notification/")
    Object getNotifications(
            @t_2("page") Integer page,
            @t_2("page_size") Integer pageSize,
            Continuation<? super Response<ItemResponse<NotificationItem>>> continuation);

    /**
     * A paged list of BalanceHistoryItem; both page arguments may be null.
     */
    @f_2("/api/mobile/v2/consumer/balance/history/")
    Object getBalanceHistory(
            @t_2("page") Integer page,
            @t_2("page_size") Integer pageSize,
            Continuation<? super Response<ItemResponse<Pagination<BalanceHistoryItem>>>> continuation);

    /**
     * The reply is a bare ResponseStatus with no item.
     */
    @o("/api/mobile/v2/notification/read/")
    Object markNotificationsRead(
            @a_2 NotificationsReadRequest body,
            Continuation<? super Response<ResponseStatus>> continuation);
}
