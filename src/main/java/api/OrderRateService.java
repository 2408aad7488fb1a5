package api;

import jc.a_2;
import jc.f_2;
import jc.n;
import jc.s_2;

import app.rate.LastOrderRate;
import app.rate.OrderRating;
import kotlin.coroutines.Continuation;
import raterequest.RateOrderRequest;

import retrofit2.Response;

/**
 * submitOrderRate's first argument, named rateId, fills {order_id}. getOrderRate uses the same
 * path and returns LastOrderRate, the same type as getLastOrderRate. The submit call answers with
 * OrderRating.
 */
public interface OrderRateService {

    /** api/mobile/v1/consumer/last-order-rate/ */
    @f_2("api/mobile/v1/consumer/last-order-rate/")
    Object getLastOrderRate(Continuation<? super Response<LastOrderRate>> cont);

    /** api/mobile/v1/consumer/order-rates/{order_id}/ */
    @n("api/mobile/v1/consumer/order-rates/{order_id}/")
    Object submitOrderRate(@s_2("order_id") int rateId,
                                      @a_2 RateOrderRequest body,
                                      Continuation<? super Response<OrderRating>> cont);

    /**
     * api/mobile/v1/consumer/order-rates/{order_id}/
     * Returns the rating for the given order.
     */
    @f_2("api/mobile/v1/consumer/order-rates/{order_id}/")
    Object getOrderRate(@s_2("order_id") int orderId,
                                   Continuation<? super Response<LastOrderRate>> cont);
}
