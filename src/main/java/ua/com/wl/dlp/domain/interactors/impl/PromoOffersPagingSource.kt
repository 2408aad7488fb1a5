/*
 * Each call to invoke builds a new offers PagingSource from the interactor's DAO, and the source
 * decides which query is used.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import offer.Offer
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class PromoOffersPagingSource(
    private val source: OffersSource,
    private val interactor: OffersInteractorImpl,
    private val sourceId: Int?
): () -> PagingSource<Int, Offer> {

    override fun invoke(): PagingSource<Int, Offer> {
        // SHOP needs a non-null sourceId, since !! throws a NullPointerException on null. Other
        // sources ignore sourceId.
        return when (source) {
            OffersSource.SHOP ->  interactor.getOffersDao().pagingByType(sourceId!!)
            else -> interactor.getOffersDao().pagingRecent()
        }
    }
}
