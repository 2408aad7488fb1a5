/*
 * Lists and reads completed orders and pre-orders, and creates a pre-order. No path here has a
 * leading slash, so each resolves relative to the base URL's path.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import checks.Check;
import checks.DetailedCheck;
import kotlin.coroutines.Continuation;
import preorder.PreOrder;
import preorder.PreOrderItem;
import preorder.CreatePreOrderRequest;

import retrofit2.Response;

/**
 * Order-related network calls.
 */
public interface OrderService {

	/**
	 * Returns pages of Check summaries; the full record for one entry comes from getOrder as
	 * DetailedCheck.
	 */
	@GET("api/mobile/v2/order/")
	Object getOrders(@Query("page") Integer page,
	                 @Query("page_size") Integer pageSize,
	                 Continuation<? super Response<ItemResponse<Pagination<Check>>>> cont);

	@GET("api/mobile/v2/order/{order_id}/")
	Object getOrder(@Path("order_id") int orderId,
	                Continuation<? super Response<ItemResponse<DetailedCheck>>> cont);

	/**
	 * A single pre-order comes back as PreOrder, the same type createPreOrder answers with,
	 * whereas the listing yields PreOrderItem.
	 */
	@GET("api/mobile/v2/pre-order/{pre_order_id}/")
	Object getPreOrder(@Path("pre_order_id") int preOrderId,
	                   Continuation<? super Response<ItemResponse<PreOrder>>> cont);

	/**
	 * A null page or page_size is dropped from the query.
	 */
	@GET("api/mobile/v2/pre-order/")
	Object getPreOrders(@Query("page") Integer page,
	                    @Query("page_size") Integer pageSize,
	                    Continuation<? super Response<ItemResponse<Pagination<PreOrderItem>>>> cont);

	/**
	 * The CreatePreOrderRequest is serialized as the POST body.
	 */
	@POST("api/mobile/v2/pre-order/")
	Object createPreOrder(@Body CreatePreOrderRequest body,
	                      Continuation<? super Response<ItemResponse<PreOrder>>> cont);
}
