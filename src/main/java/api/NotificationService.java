package api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import api.response.ResponseStatus;
import transactions.TransactionItem;
import kotlin.coroutines.Continuation;
import notifications.NotificationItem;
import notifications.NotificationsReadRequest;

import retrofit2.Response;

public interface NotificationService {

    /**
     * Takes page and page_size; the result is one page of NotificationItem (the server also
     * repeats the page's list under "items").
     */
    @GET("/api/mobile/v2/notification/")
    Object getNotifications(
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize,
            Continuation<? super Response<ItemResponse<Pagination<NotificationItem>>>> continuation);

    /**
     * A paged list of TransactionItem; both page arguments may be null.
     */
    @GET("/api/mobile/v2/consumer/balance/history/")
    Object getBalanceHistory(
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize,
            Continuation<? super Response<ItemResponse<Pagination<TransactionItem>>>> continuation);

    /**
     * The reply is a bare ResponseStatus with no item.
     */
    @POST("/api/mobile/v2/notification/read/")
    Object markNotificationsRead(
            @Body NotificationsReadRequest body,
            Continuation<? super Response<ResponseStatus>> continuation);
}
