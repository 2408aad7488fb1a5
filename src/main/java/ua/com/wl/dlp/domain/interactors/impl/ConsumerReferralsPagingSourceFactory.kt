/*
 * Builds a referrals paging source from the page count and shared interactor given at
 * construction.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import app.paging.ConsumerReferralsPagingSource
import app.referral.ConsumerReferralsResponse

internal class ConsumerReferralsPagingSourceFactory(
    private val pagesCount: Int,
    private val impl: ConsumerInteractorImpl
): () -> PagingSource<Int, ConsumerReferralsResponse> {
    /**
     * A new source is made on each call, since Paging needs a fresh PagingSource after every
     * invalidation.
     */
    override fun invoke(): PagingSource<Int, ConsumerReferralsResponse> =
        ConsumerReferralsPagingSource(pagesCount, impl)
}
