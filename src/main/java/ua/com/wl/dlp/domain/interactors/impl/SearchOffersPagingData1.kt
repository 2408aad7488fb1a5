/*
 * Acts as a factory for paging sources over offers in the local DAO. The source chooses between
 * offers filtered by status for a shop and offers that are pending.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import offer.Offer
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class SearchOffersPagingData1(
    private val source: OffersSource,
    private val offersInteractorImpl: OffersInteractorImpl,
    private val sourceId: Int?,
): () -> PagingSource<Int, Offer> {

    override fun invoke(): PagingSource<Int, Offer> {
        return when(source) {
            OffersSource.SHOP -> {
                // SHOP requires a non-null sourceId, or the !! throws here. Every other source
                // ignores sourceId.
                offersInteractorImpl.offersDao.pagingByStatus(sourceId!!)
            }
            else -> {
                offersInteractorImpl.offersDao.pagingPending()
            }
        }
    }
}
