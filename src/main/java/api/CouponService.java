package api;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import api.response.ItemResponse;
import api.response.Pagination;
import coupon.AvailableItem;
import coupon.Coupon;
import kotlin.coroutines.Continuation;
import model.WalletResponse;

import retrofit2.Response;

/**
 * The consumer's coupons: a page of them, one coupon in full, and the link that saves a coupon
 * with its barcode to the Google Pay wallet.
 */
public interface CouponService {

	@GET("/api/mobile/v2/consumer/coupons/")
	Object getCoupons(
			@Query("page") int page,
			@Query("page_size") int pageSize,
			Continuation<? super Response<ItemResponse<Pagination<AvailableItem>>>> cont);

	@GET("/api/mobile/v2/consumer/coupons/{coupon_id}/")
	Object getCoupon(@Path("coupon_id") int couponId,
	                 Continuation<? super Response<ItemResponse<Coupon>>> cont);

	@POST("/api/mobile/v2/consumer/coupons/{coupon_id}/google-pay/")
	Object addCouponToWallet(@Path("coupon_id") int couponId,
	                         @Query("barcode") String barcode,
	                         Continuation<? super Response<ItemResponse<WalletResponse>>> cont);
}
