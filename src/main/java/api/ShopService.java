package api;

import jc.f_2;
import jc.i_2;
import jc.s_2;
import jc.t_2;

import api.response.ItemResponse;
import api.response.Pagination;
import app.data.shop.DetailedShopGroup;
import app.data.shop.ShopGroup;
import kotlin.coroutines.Continuation;
import shop.ShopChain;
import shop.ShopDto;
import shop.ShopPageDto;
import shoplist.ShopPageItemDto;

import retrofit2.Response;

/**
 * Extends CityService, so getCities and its "Unauthorized: permit" marker are reachable through
 * this interface.
 */
public interface ShopService extends CityService {

	@f_2("/api/mobile/v2/store-chain/{chain_id}/")
	Object getChain(@s_2("chain_id") int chainId,
	                Continuation<? super Response<ItemResponse<DetailedShopGroup>>> cont);

	@f_2("/api/mobile/v2/shop/{shop_id}/")
	Object getShop(@s_2("shop_id") int shopId,
	               Continuation<? super Response<ItemResponse<ShopDto>>> cont);

	/**
	 * Filters at two levels: city and order_by, plus the values sent as shop_city, shop_is_pending
	 * and shop_order_by. Items are ShopGroup<ShopChain>.
	 */
	@f_2("/api/mobile/v2/store-chain/")
	Object getChainShops(@t_2("city") Integer cityId,
	                     @t_2("shop_city") Integer invoiceCityId,
	                     @t_2("shop_is_pending") Boolean shopIsPending,
	                     @t_2("order_by") String orderBy,
	                     @t_2("shop_order_by") String shopOrderBy,
	                     @t_2("page") Integer page,
	                     @t_2("page_size") Integer pageSize,
	                     Continuation<? super Response<ItemResponse<Pagination<ShopGroup<ShopChain>>>>> cont);

	/**
	 * geoPosition goes through i_2 under the name "Geo-Position", not through t_2 like the other
	 * filters. Any argument may be null.
	 */
	@f_2("/api/mobile/v2/shop/")
	Object getShops(@t_2("city") Integer cityId,
	                @t_2("shop_chain") Integer chainId,
	                @t_2("is_pending") Boolean isPending,
	                @t_2("page") Integer page,
	                @t_2("page_size") Integer pageSize,
	                @t_2("order_by") String orderBy,
	                @t_2("query") String query,
	                @i_2("Geo-Position") String geoPosition,
	                Continuation<? super Response<ItemResponse<Pagination<ShopPageDto<ShopPageItemDto>>>>> cont);

}
