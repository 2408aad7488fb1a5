package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import coupon.AvailableItem
import kotlin.jvm.internal.Lambda

internal class LoadCouponMapper : Lambda<AvailableItem?>(1), Function1<ItemResponse<AvailableItem?>?, AvailableItem?> {
    override operator fun invoke(couponResponse: ItemResponse<AvailableItem?>?): AvailableItem? {
        // A missing response and a response with null results both give null.
        return if (couponResponse == null) null else couponResponse.results
    }

    companion object {
        @JvmField
        val INSTANCE = LoadCouponMapper()
    }
}
