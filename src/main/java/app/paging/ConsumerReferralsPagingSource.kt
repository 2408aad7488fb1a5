package app.paging

import api.response.Pagination
import app.referral.ConsumerReferralsResponse
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Pages the consumers the user referred; pagesCount caps the pages loaded (-1 for no cap).
 */
class ConsumerReferralsPagingSource(
    pagesCount: Int,
    private val interactor: ConsumerInteractorImpl
) : AbsPagingSource<ConsumerReferralsResponse>(pagesCount) {

    override suspend fun fetchPage(page: Int, pageSize: Int): Result<out Pagination<ConsumerReferralsResponse>> =
        interactor.getProfileList(page, pageSize)
}
