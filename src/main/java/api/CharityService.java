package api;

import jc.a_2;
import jc.f_2;
import jc.o;
import jc.s_2;
import jc.t_2;

import api.response.ItemResponse;
import api.response.Pagination;
import charity.CharityCampaign;
import charity.CharityCampaignDetail;
import charity.DonationHistoryItem;
import donate.DonateRequest;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface CharityService {

	/**
	 * charityId is an int, so the path segment is always present.
	 */
	@f_2("/api/mobile/v2/charity/{charity_id}/")
	Object getCharity(@s_2("charity_id") int charityId,
	                  Continuation<? super Response<ItemResponse<CharityCampaignDetail>>> cont);

	/**
	 * status__in is a single String. All filters and page arguments may be null.
	 */
	@f_2("/api/mobile/v2/charity/")
	Object getCharities(
			@t_2("status__in") String statusIn,
			@t_2("city") Integer cityId,
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize,
			Continuation<? super Response<ItemResponse<Pagination<CharityCampaign>>>> cont);

	/**
	 * A donation answers with the resulting DonationHistoryItem wrapped in ItemResponse.
	 */
	@o("/api/mobile/v2/charity/{charity_id}/donate/")
	Object donate(@s_2("charity_id") int charityId,
	              @a_2 DonateRequest body,
	              Continuation<? super Response<ItemResponse<DonationHistoryItem>>> cont);
}
