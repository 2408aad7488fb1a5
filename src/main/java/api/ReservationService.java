/*
 * Lists, reads, cancels and creates reservations. The list comes inside ItemResponse and
 * Pagination. Cancellation answers only with a ResponseStatus.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import api.response.ResponseStatus;
import booking2.BookingRequest;
import kotlin.coroutines.Continuation;
import bookingresponse.BookingResponse;
import bookingresponse.BookingCreated;
import bookingresponse.BookingSummary;

import retrofit2.Response;

public interface ReservationService {

    /**
     * Items are BookingSummary; getReservation yields the fuller BookingResponse for one id.
     */
    @GET("/api/mobile/v2/reservation/")
    Object getReservations(@Query("page") Integer page, @Query("page_size") Integer pageSize,
            Continuation<? super Response<ItemResponse<Pagination<BookingSummary>>>> cont);

    /**
     * The body is BookingResponse itself, not wrapped in ItemResponse.
     */
    @GET("/api/mobile/v2/reservation/{booking_id}/")
    Object getReservation(@Path("booking_id") int bookingId,
            Continuation<? super Response<BookingResponse>> cont);

    /**
     * Cancels by DELETE on the same path that getReservation reads.
     */
    @DELETE("/api/mobile/v2/reservation/{booking_id}/")
    Object cancelReservation(@Path("booking_id") int bookingId,
            Continuation<? super Response<ResponseStatus>> cont);

    /**
     * Answers with BookingCreated directly, not a BookingResponse.
     */
    @POST("/api/mobile/v2/reservation/")
    Object createReservation(@Body BookingRequest body,
            Continuation<? super Response<BookingCreated>> cont);
}
