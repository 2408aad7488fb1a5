package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.CouponService
import api.response.ItemResponse
import api.response.Pagination
import coupon.AvailableItem
import coupon.Coupon
import kotlinx.coroutines.flow.Flow
import model.WalletResponse
import retrofit2.Response
import ua.com.wl.dlp.domain.Result

/**
 * The consumer's coupons (the ShopRepository contract): a page of them, one coupon, and the link
 * that saves a coupon to the wallet, each call made by its request class and read by its mapper.
 */
@Suppress("UNCHECKED_CAST")
class CouponsInteractorImpl(internal val couponApi: CouponService) : BaseInteractor() {

    /** The coupons page by page; pagesCount caps the pages loaded (-1 for no cap). */
    fun pagedCoupons(pagesCount: Int, pagingConfig: PagingConfig): Flow<PagingData<AvailableItem>> =
        Pager(pagingConfig, 1, CouponsPagingDataFactory(pagesCount, this)).flow

    override suspend fun getShopList(page: Int, pageSize: Int): Result<Pagination<AvailableItem>> =
        execute(LoadCouponsRequest(this, page, pageSize, null)
                as suspend () -> Response<ItemResponse<Pagination<AvailableItem?>?>?>)
            .map { LoadCouponsMapper.INSTANCE(it) as Pagination<AvailableItem> }

    /** One coupon in full (the coupon screen). */
    suspend fun getCoupon(couponId: Int): Result<Coupon> =
        execute(LoadCouponRequest(this, couponId, null) as suspend () -> Response<ItemResponse<Coupon?>?>)
            .map { LoadCouponMapper.INSTANCE(it) as Coupon }

    /** The link that saves the coupon with its barcode to the wallet. */
    suspend fun addCouponToWallet(couponId: Int, barcode: String): Result<WalletResponse> =
        execute(AddCouponToWalletRequest(this, couponId, barcode, null)
                as suspend () -> Response<ItemResponse<WalletResponse?>>)
            .map { AddCouponToWalletMapper.INSTANCE(it) as WalletResponse }
}
