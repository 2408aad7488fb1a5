/*
 * Reads news items singly or as pages filtered by city and shop, and records that a news item was
 * viewed.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import app.offers.Offer;
import app.offers.ViewOffer;
import kotlin.coroutines.Continuation;
import transactions.AccountingTransaction;

import retrofit2.Response;

public interface NewsService {

	/**
	 * A single article is returned as ViewOffer, while the listing below returns Offer items.
	 */
	@GET("/api/mobile/v2/news/{article_id}/")
	Object getNewsArticle(@Path("article_id") int articleId,
	                      Continuation<? super Response<ItemResponse<ViewOffer>>> cont);

	@GET("/api/mobile/v2/news/")
	Object getNews(
			@Query("city") Integer cityId,
			@Query("shop") Integer shopId,
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize,
			Continuation<? super Response<ItemResponse<Pagination<Offer>>>> cont);

	/**
	 * POSTs a view for the item and answers with an AccountingTransaction, the same type
	 * OfferService.recordOfferView returns.
	 */
	@POST("/api/mobile/v2/news/{item_id}/view/")
	Object recordNewsView(@Path("item_id") int itemId,
	                      Continuation<? super Response<ItemResponse<AccountingTransaction>>> cont);
}
