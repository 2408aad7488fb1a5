/*
 * Each call to invoke builds a new offers PagingSource from the interactor's DAO, and the source
 * decides which query is used.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import offer.Offer
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class OffersPagingSource(
        private val source: OffersSource,
        private val interactor: OffersInteractorImpl,
        private val sourceId: Int,
        private val rubricId: Int
): () -> PagingSource<Int, Offer> {

    override fun invoke(): PagingSource<Int, Offer> {
        // Only SHOP passes sourceId together with rubricId. Every other source sends rubricId
        // alone, so sourceId goes unused there.
        return when (source) {
            OffersSource.SHOP -> interactor.getOffersDao().pagingRange(sourceId, rubricId)
            else -> interactor.getOffersDao().pagingOlderThan(rubricId)
        }
    }
}
