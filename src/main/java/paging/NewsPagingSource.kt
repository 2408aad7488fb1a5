package paging

import api.response.Pagination
import app.offers.Offer
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.domain.interactors.impl.NewsFeedInteractorImpl
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Pages the news of a city, or of one shop when shopId is set; pagesCount caps the pages loaded
 * (-1 for no cap).
 */
class NewsPagingSource(
    pagesCount: Int,
    private val cityId: Int?,
    private val shopId: Int?,
    private val interactor: NewsFeedInteractorImpl
) : AbsPagingSource<Offer>(pagesCount) {

    override suspend fun fetchPage(page: Int, pageSize: Int): Result<out Pagination<Offer>> =
        interactor.getOrderPage(cityId, shopId, page, pageSize).map { it ?: throw NoElementsException() }
}
