package api;

import jc.a_2;
import jc.b_2;
import jc.f_2;
import jc.o;
import jc.s_2;
import jc.t_2;

import api.response.ItemResponse;
import api.response.Pagination;
import api.response.ResponseStatus;
import booking2.BookingRequest;
import kotlin.coroutines.Continuation;
import reservation.Booking;
import reservation.BookingCreated;
import reservation.BookingSummary;

import retrofit2.Response;

/**
 * Single-item calls here return bare types, while the list call is wrapped in ItemResponse.
 */
public interface ReservationService {

    /**
     * page and page_size are boxed Integer, so either may be null.
     */
    @f_2("/api/mobile/v2/reservation/")
    Object getReservations(@t_2("page") Integer page, @t_2("page_size") Integer pageSize,
            Continuation<? super Response<ItemResponse<Pagination<BookingSummary>>>> cont);

    /**
     * The body is Booking itself, not wrapped in ItemResponse.
     */
    @f_2("/api/mobile/v2/reservation/{booking_id}/")
    Object getReservation(@s_2("booking_id") int bookingId,
            Continuation<? super Response<Booking>> cont);

    /**
     * Same path as getReservation; only the annotation differs. The reply is a bare
     * ResponseStatus.
     */
    @b_2("/api/mobile/v2/reservation/{booking_id}/")
    Object cancelReservation(@s_2("booking_id") int bookingId,
            Continuation<? super Response<ResponseStatus>> cont);

    /**
     * Answers with BookingCreated directly, not a Booking.
     */
    @o("/api/mobile/v2/reservation/")
    Object createReservation(@a_2 BookingRequest body,
            Continuation<? super Response<BookingCreated>> cont);
}
