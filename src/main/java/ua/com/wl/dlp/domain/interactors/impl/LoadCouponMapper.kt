/*
 * Pulls the Coupon out of an item response's results, and gives null when the response is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import coupon.Coupon
import kotlin.jvm.internal.Lambda

internal class LoadCouponMapper : Lambda<Coupon?>(1), Function1<ItemResponse<Coupon?>?, Coupon?> {
    override operator fun invoke(couponResponse: ItemResponse<Coupon?>?): Coupon? {
        return if (couponResponse == null) null else couponResponse.results
    }

    companion object {
        /**
         * The mapper has no fields, so every caller can share this single instance.
         */
        @JvmField
        val INSTANCE = LoadCouponMapper()
    }
}
