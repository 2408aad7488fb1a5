/*
 * Reads store chains and shops: one chain's detail, one shop, a paged list of chains with their
 * shops, and a paged shop search with an optional geo position.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import app.data.shop.DetailedShopGroup;
import app.data.shop.ShopGroup;
import kotlin.coroutines.Continuation;
import response.ShopResponse;
import shops.ShopDto;
import shops.ShopPageDto;
import items.ShopPageItemDto;

import retrofit2.Response;

/**
 * Extends CityService, so any ShopService instance also offers getCities with its Unauthorized:
 * permit header.
 */
public interface ShopService extends CityService {

	/**
	 * One chain returns DetailedShopGroup; the paged list form is getChainShops.
	 */
	@GET("/api/mobile/v2/store-chain/{chain_id}/")
	Object getChain(@Path("chain_id") int chainId,
	                Continuation<? super Response<ItemResponse<DetailedShopGroup>>> cont);

	/**
	 * One shop by id, returned as ShopDto inside ItemResponse.
	 */
	@GET("/api/mobile/v2/shop/{shop_id}/")
	Object getShop(@Path("shop_id") int shopId,
	               Continuation<? super Response<ItemResponse<ShopDto>>> cont);

	/**
	 * Filters at two levels: city and order_by, plus the values sent as shop_city, shop_is_pending
	 * and shop_order_by. Items are ShopGroup<ShopResponse>.
	 */
	@GET("/api/mobile/v2/store-chain/")
	Object getChainShops(@Query("city") Integer cityId,
	                     @Query("shop_city") Integer invoiceCityId,
	                     @Query("shop_is_pending") Boolean shopIsPending,
	                     @Query("order_by") String orderBy,
	                     @Query("shop_order_by") String shopOrderBy,
	                     @Query("page") Integer page,
	                     @Query("page_size") Integer pageSize,
	                     Continuation<? super Response<ItemResponse<Pagination<ShopGroup<ShopResponse>>>>> cont);

	/**
	 * All filters are nullable, and null ones are left off the query string. geoPosition goes out
	 * as the Geo-Position request header, and Retrofit skips a header whose value is null, so
	 * passing null sends no position. Items come as ShopPageDto of ShopPageItemDto, a different
	 * shape from getChainShops.
	 */
	@GET("/api/mobile/v2/shop/")
	Object getShops(@Query("city") Integer cityId,
	                @Query("shop_chain") Integer chainId,
	                @Query("is_pending") Boolean isPending,
	                @Query("page") Integer page,
	                @Query("page_size") Integer pageSize,
	                @Query("order_by") String orderBy,
	                @Query("query") String query,
	                @Header("Geo-Position") String geoPosition,
	                Continuation<? super Response<ItemResponse<Pagination<ShopPageDto<ShopPageItemDto>>>>> cont);

}
