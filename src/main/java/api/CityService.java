/*
 * Declares the single paged city listing call, which ShopService inherits.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import cities.CityDto;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface CityService {

	/**
	 * Sent with the Unauthorized: permit header; a null page or page_size is dropped from the
	 * query string.
	 */
	@GET("/api/mobile/v2/business/city/")
	@Headers("Unauthorized: permit")
	Object getCities(@Query("page") Integer page,
	                 @Query("page_size") Integer pageSize,
	                 Continuation<? super Response<ItemResponse<Pagination<CityDto>>>> cont);

}
