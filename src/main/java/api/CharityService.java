/*
 * Declares Retrofit suspending calls for charity campaigns: reading one campaign's detail, listing
 * campaigns a page at a time, and posting a donation to a campaign.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import charity.CharityCampaign;
import charity.CharityCampaignDetail;
import charity.DonationHistoryItem;
import donate.DonateRequest;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface CharityService {

	@GET("/api/mobile/v2/charity/{charity_id}/")
	Object getCharity(@Path("charity_id") int charityId,
	                  Continuation<? super Response<ItemResponse<CharityCampaignDetail>>> cont);

	/**
	 * Every filter is nullable, and Retrofit leaves out any query parameter whose argument is
	 * null, so passing null for all four sends the request with no query string at all.
	 */
	@GET("/api/mobile/v2/charity/")
	Object getCharities(
			@Query("status__in") String statusIn,
			@Query("city") Integer cityId,
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize,
			Continuation<? super Response<ItemResponse<Pagination<CharityCampaign>>>> cont);

	/**
	 * The charity id fills the path segment and DonateRequest is serialized as the body; the
	 * answer is the resulting donation as a DonationHistoryItem.
	 */
	@POST("/api/mobile/v2/charity/{charity_id}/donate/")
	Object donate(@Path("charity_id") int charityId,
	              @Body DonateRequest body,
	              Continuation<? super Response<ItemResponse<DonationHistoryItem>>> cont);
}
