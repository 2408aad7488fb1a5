package api;

import jc.f_2;
import jc.k_2;
import jc.t_2;

import api.response.ItemResponse;
import api.response.Pagination;
import city.City;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface CityService {

	/**
	 * Carries the "Unauthorized: permit" marker. ShopService inherits this method, and boxed page
	 * arguments may be null.
	 */
	@f_2("/api/mobile/v2/business/city/")
	@k_2("Unauthorized: permit")
	Object getCities(@t_2("page") Integer page,
	                 @t_2("page_size") Integer pageSize,
	                 Continuation<? super Response<ItemResponse<Pagination<City>>>> cont);

}
