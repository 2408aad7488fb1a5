package api;

import jc.f_2;
import jc.s_2;
import jc.t_2;

import api.response.ItemResponse;
import api.response.Pagination;
import kotlin.coroutines.Continuation;
import promotions.PromotionResponse;

import retrofit2.Response;

public interface PromotionService {

	/**
	 * Every filter is boxed or a String and may be null. type and type__in are separate
	 * parameters, and type__in is a single String.
	 */
	@f_2("/api/mobile/v2/promotion/")
	Object getPromotions(
			@t_2("shop") Integer shopId,
			@t_2("offer") Integer offerId,
			@t_2("category") Integer category,
			@t_2("type") String type,
			@t_2("type__in") String typeIn,
			@t_2("status") String status,
			@t_2("overall_type") String overallType,
			@t_2("order_by") String orderBy,
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize,
			Continuation<? super Response<ItemResponse<Pagination<PromotionResponse>>>> cont);

	/**
	 * Returns a bare PromotionResponse, not wrapped in ItemResponse as the list is.
	 */
	@f_2("/api/mobile/v2/promotion/{promo_id}/")
	Object getPromotion(@s_2("promo_id") int promoId,
	                    Continuation<? super Response<PromotionResponse>> cont);
}
