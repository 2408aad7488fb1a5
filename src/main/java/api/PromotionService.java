/*
 * Lists promotions with optional filters and paging, and reads a single promotion.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import kotlin.coroutines.Continuation;
import promotions.PromotionResponse;

import retrofit2.Response;

public interface PromotionService {

	/**
	 * type and type__in are separate query keys, and each null argument is omitted, so any mix of
	 * the ten values can be sent.
	 */
	@GET("/api/mobile/v2/promotion/")
	Object getPromotions(
			@Query("shop") Integer shopId,
			@Query("offer") Integer offerId,
			@Query("category") Integer category,
			@Query("type") String type,
			@Query("type__in") String typeIn,
			@Query("status") String status,
			@Query("overall_type") String overallType,
			@Query("order_by") String orderBy,
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize,
			Continuation<? super Response<ItemResponse<Pagination<PromotionResponse>>>> cont);

	/**
	 * The single promotion is the bare PromotionResponse, while the list wraps the same type in
	 * ItemResponse and Pagination.
	 */
	@GET("/api/mobile/v2/promotion/{promo_id}/")
	Object getPromotion(@Path("promo_id") int promoId,
	                    Continuation<? super Response<PromotionResponse>> cont);
}
