/*
 * Declares the product offer calls: a paged, filterable offer search, one offer's detail, a shop's
 * offers grouped into rubrics, and a view record. Defaults.getOffers forwards to the search with a
 * bit mask that nulls chosen arguments. Retrofit omits null query values, so a set bit removes
 * that filter from the request entirely.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import kotlin.coroutines.Continuation;
import transactions.AccountingTransaction;
import app.offers2.OffersRubric;
import app.offers2.ProductDetail;
import app.offers2.ProductItem;

import retrofit2.Response;

public interface OfferService {

	/**
	 * Eleven optional filters plus paging; any null argument is left out of the query string.
	 */
	@GET("/api/mobile/v2/offer/")
	Object getOffers(
			@Query("city") Integer cityId,
			@Query("shop") Integer shopId,
			@Query("promotion") Integer promotionId,
			@Query("chain") Integer chainId,
			@Query("rubric") Integer rubricId,
			@Query("is_promo") Boolean isPromo,
			@Query("is_novelty") Boolean isNovelty,
			@Query("in_favourite") Boolean inFavourite,
			@Query("query") String query,
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize,
			Continuation<? super Response<ItemResponse<Pagination<ProductItem>>>> cont);

	/**
	 * shop is optional; with null the request carries only the offer id in the path.
	 */
	@GET("/api/mobile/v2/offer/{offer_id}/")
	Object getOffer(
			@Path("offer_id") int offerId,
			@Query("shop") Integer shopId,
			Continuation<? super Response<ItemResponse<ProductDetail>>> cont);

	/**
	 * Returns pages of OffersRubric for one shop; language is sent as a plain query value.
	 */
	@GET("/api/mobile/v2/rubric/consumer/shops/{shop_id}/")
	Object getShopRubricOffers(
			@Path("shop_id") int shopId,
			@Query("language") String language,
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize,
			Continuation<? super Response<ItemResponse<Pagination<OffersRubric>>>> cont);

	@POST("/api/mobile/v2/offer/{offer_id}/view/")
	Object recordOfferView(
			@Path("offer_id") int offerId,
			Continuation<? super Response<ItemResponse<AccountingTransaction>>> cont);

	/**
	 * Static helper that lets a caller pass the full argument list while marking, by bits, which
	 * arguments to drop.
	 */
	final class Defaults {
		public static Object getOffers(OfferService svc,
									   Integer cityId, Integer shopId, Integer promotionId,
									   Integer chainId, Integer rubricId,
									   Boolean isPromo, Boolean isNovelty, Boolean inFavourite,
									   String query, Integer page, Integer pageSize,
									   Continuation cont, int mask, Object ignore) {
			// Bit n (value 2^n) replaces the n-th argument with null, counting from cityId as 0.
			// For example, mask 513 is 512 plus 1, so cityId and page become null and the request
			// goes out without city and page while the other non-null filters stay. Mask 0 passes
			// every argument through unchanged.
			return svc.getOffers(
					(mask & 1)   != 0 ? null : cityId,
					(mask & 2)   != 0 ? null : shopId,
					(mask & 4)   != 0 ? null : promotionId,
					(mask & 8)   != 0 ? null : chainId,
					(mask & 16)  != 0 ? null : rubricId,
					(mask & 32)  != 0 ? null : isPromo,
					(mask & 64)  != 0 ? null : isNovelty,
					(mask & 128) != 0 ? null : inFavourite,
					(mask & 256) != 0 ? null : query,
					(mask & 512) != 0 ? null : page,
					(mask & 1024) != 0 ? null : pageSize,
					cont);
		}
	}
}
