package paging

import api.response.Pagination
import coupon.AvailableItem
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Pages the consumer's coupons; pagesCount caps the pages loaded (-1 for no cap). Without an
 * interactor there is nothing to page.
 */
class CouponsPagingSource(
    pagesCount: Int,
    private val interactor: CouponsInteractorImpl?
) : AbsPagingSource<AvailableItem>(pagesCount) {

    override suspend fun fetchPage(page: Int, pageSize: Int): Result<out Pagination<AvailableItem>> =
        interactor?.getShopList(page, pageSize) ?: Result.Failure(NoElementsException())
}
