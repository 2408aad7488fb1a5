package paging

import api.response.Pagination
import charity.CharityCampaign
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus
import ua.com.wl.dlp.domain.interactors.impl.SocialProjectInteractorImpl
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Pages the social projects of a city with the given status; pagesCount caps the pages loaded
 * (-1 for no cap).
 */
class SocialProjectPagingSource(
    pagesCount: Int,
    private val cityId: Int?,
    private val statusIn: SocialProjectStatus?,
    private val interactor: SocialProjectInteractorImpl
) : AbsPagingSource<CharityCampaign>(pagesCount) {

    override suspend fun fetchPage(page: Int, pageSize: Int): Result<out Pagination<CharityCampaign>> =
        interactor.getSocialProjectPage(cityId, statusIn, page, pageSize).map { it ?: throw NoElementsException() }
}
