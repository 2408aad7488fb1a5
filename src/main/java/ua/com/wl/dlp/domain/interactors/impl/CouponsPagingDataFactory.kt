/*
 * Supplies paging sources for the coupon list: each invoke builds a new CouponsPagingSource from
 * the same pagesCount and outer, because a paging source is not reused once it is invalidated.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import coupon.AvailableItem
import kotlin.jvm.internal.Lambda
import paging.CouponsPagingSource

internal class CouponsPagingDataFactory(
    val pagesCount: Int,
    outer: CouponsInteractorImpl?
) : Lambda<PagingSource<Int, AvailableItem>>(0), Function0<PagingSource<Int, AvailableItem>> {
    var outer: CouponsInteractorImpl? = outer

    override operator fun invoke(): PagingSource<Int, AvailableItem> {
        return CouponsPagingSource(pagesCount, outer)
    }
}
