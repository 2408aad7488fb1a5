package api;

import jc.f_2;
import jc.o;
import jc.s_2;
import jc.t_2;

import api.response.ItemResponse;
import api.response.Pagination;
import app.offers.Offer;
import app.offers.ViewOffer;
import kotlin.coroutines.Continuation;
import transactions.AccountingTransaction;

import retrofit2.Response;

public interface NewsService {

	/**
	 * The article_id path segment is always present because it is an int. The reply type is
	 * ViewOffer.
	 */
	@f_2("/api/mobile/v2/news/{article_id}/")
	Object getNewsArticle(@s_2("article_id") int articleId,
	                      Continuation<? super Response<ItemResponse<ViewOffer>>> cont);

	/**
	 * The city and shop filters and both page arguments may each be null.
	 */
	@f_2("/api/mobile/v2/news/")
	Object getNews(
			@t_2("city") Integer cityId,
			@t_2("shop") Integer shopId,
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize,
			Continuation<? super Response<ItemResponse<Pagination<Offer>>>> cont);

	/**
	 * Answers with an AccountingTransaction, the same reply as OfferService.recordOfferView.
	 */
	@o("/api/mobile/v2/news/{item_id}/view/")
	Object recordNewsView(@s_2("item_id") int itemId,
	                      Continuation<? super Response<ItemResponse<AccountingTransaction>>> cont);
}
