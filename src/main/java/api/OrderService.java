package api;

import jc.a_2;
import jc.f_2;
import jc.o;
import jc.s_2;
import jc.t_2;

import api.response.ItemResponse;
import api.response.Pagination;
import checks.Check;
import checks.DetailedCheck;
import kotlin.coroutines.Continuation;
import preorder.PreOrder;
import preorder.PreOrderItem;
import preorderrequest.CreatePreOrderRequest;

import retrofit2.Response;

/**
 * Order-related network calls.
 */
public interface OrderService {

	/**
	 * A paged list of Check; the single-order call returns the richer DetailedCheck.
	 */
	@f_2("api/mobile/v2/order/")
	Object getOrders(@t_2("page") Integer page,
	                 @t_2("page_size") Integer pageSize,
	                 Continuation<? super Response<ItemResponse<Pagination<Check>>>> cont);

	/**
	 * orderId is an int, so the path segment is always present.
	 */
	@f_2("api/mobile/v2/order/{order_id}/")
	Object getOrder(@s_2("order_id") int orderId,
	                Continuation<? super Response<ItemResponse<DetailedCheck>>> cont);

	/**
	 * createPreOrder answers with the same ItemResponse<PreOrder> as this call.
	 */
	@f_2("api/mobile/v2/pre-order/{pre_order_id}/")
	Object getPreOrder(@s_2("pre_order_id") int preOrderId,
	                   Continuation<? super Response<ItemResponse<PreOrder>>> cont);

	/**
	 * List items are PreOrderItem, not PreOrder. page and pageSize may be null.
	 */
	@f_2("api/mobile/v2/pre-order/")
	Object getPreOrders(@t_2("page") Integer page,
	                    @t_2("page_size") Integer pageSize,
	                    Continuation<? super Response<ItemResponse<Pagination<PreOrderItem>>>> cont);

	/**
	 * Shares this path with the list call; only the annotation and the body differ.
	 */
	@o("api/mobile/v2/pre-order/")
	Object createPreOrder(@a_2 CreatePreOrderRequest body,
	                      Continuation<? super Response<ItemResponse<PreOrder>>> cont);
}
