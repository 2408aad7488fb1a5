package ua.com.wl.dlp.domain.interactors.impl

import api.response.Pagination
import coupon.AvailableItem
import coupon.Coupon
import model.WalletResponse
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.api.ApiException

/**
 * The consumer's coupons (the ShopRepository contract). The app has no coupon service: no
 * Retrofit interface in api/ serves coupons, the request classes of this interactor
 * (LoadCouponsRequest, LoadCouponRequest, AddCouponToWalletRequest) were left without the call
 * they wrapped, and the backend the app talks to offers no coupon endpoint (its business info
 * turns the coupon permission off). A page of coupons therefore fails with COUPONS_UNAVAILABLE,
 * which the coupons list shows as its error state.
 */
class CouponsInteractorImpl : BaseInteractor() {

    override suspend fun getShopList(page: Int, pageSize: Int): Result<Pagination<AvailableItem>> =
        Result.Failure(ApiException("COUPONS_UNAVAILABLE"))

    /** One coupon (the coupon screen): fails like the list, there being no coupon service. */
    suspend fun getCoupon(couponId: Int): Result<Coupon> =
        Result.Failure(ApiException("COUPONS_UNAVAILABLE"))

    /** The wallet link of a coupon: fails like the list, there being no coupon service. */
    suspend fun addCouponToWallet(couponId: Int): Result<WalletResponse> =
        Result.Failure(ApiException("COUPONS_UNAVAILABLE"))
}
