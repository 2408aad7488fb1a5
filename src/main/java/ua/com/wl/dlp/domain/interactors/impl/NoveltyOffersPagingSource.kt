/*
 * Each call to invoke builds a new offers PagingSource from the interactor's DAO. The query it
 * uses depends on the source and on whether pagesCount holds the -1 sentinel.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import offer.Offer
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class NoveltyOffersPagingSource(
    private val source: OffersSource,
    private val pagesCount: Int,
    private val interactor: OffersInteractorImpl,
    private val sourceId: Int?,
    private val pagingConfig: PagingConfig
): () -> PagingSource<Int, Offer> {

    override fun invoke(): PagingSource<Int, Offer> {
        // Any pagesCount other than -1 becomes a row count: pagesCount 3 with a pageSize of 20
        // passes 60. The SHOP branch needs a non-null sourceId, or !! throws.
        return when (source) {
            OffersSource.SHOP ->
                if (pagesCount == -1) interactor.getOffersDao().pagingByOwner(sourceId!!)
                else interactor.getOffersDao().pagingBetween(sourceId!!, pagesCount * pagingConfig.pageSize)
            else ->
                if (pagesCount == -1) interactor.getOffersDao().pagingNewest()
                else interactor.getOffersDao().pagingSince(pagesCount * pagingConfig.pageSize)
        }
    }
}
