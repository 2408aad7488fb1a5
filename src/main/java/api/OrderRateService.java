/*
 * Reads the latest order rating, reads the rating of a given order, and submits a rating by PATCH.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

import app.rate.LastOrderRate;
import ratings.OrderRating;
import kotlin.coroutines.Continuation;
import raterequest.RateOrderRequest;

import retrofit2.Response;

/**
 * The paths here have no leading slash, so Retrofit appends them to the base URL's path rather
 * than to the host root. submitOrderRate puts its rateId argument into the {order_id} segment. The
 * PATCH answers with an OrderRating, while both GETs answer with LastOrderRate.
 */
public interface OrderRateService {

    /** api/mobile/v1/consumer/last-order-rate/ */
    @GET("api/mobile/v1/consumer/last-order-rate/")
    Object getLastOrderRate(Continuation<? super Response<LastOrderRate>> cont);

    /** api/mobile/v1/consumer/order-rates/{order_id}/ */
    @PATCH("api/mobile/v1/consumer/order-rates/{order_id}/")
    Object submitOrderRate(@Path("order_id") int rateId,
                                      @Body RateOrderRequest body,
                                      Continuation<? super Response<OrderRating>> cont);

    /**
     * api/mobile/v1/consumer/order-rates/{order_id}/
     * Returns the rating for the given order.
     */
    @GET("api/mobile/v1/consumer/order-rates/{order_id}/")
    Object getOrderRate(@Path("order_id") int orderId,
                                   Continuation<? super Response<LastOrderRate>> cont);
}
