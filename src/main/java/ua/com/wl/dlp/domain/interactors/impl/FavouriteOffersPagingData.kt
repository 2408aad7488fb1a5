/*
 * Factory that builds a paging source of offers from the offers DAO and chooses the query by the
 * source kind.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import offer.Offer
import ua.com.wl.dlp.domain.interactors.OffersSource

private class FavouriteOffersPagingData(private val source: OffersSource,
                                        private val interactor: OffersInteractorImpl,
                                        private val sourceId: Int?) : () -> PagingSource<Int, Offer> {
    override fun invoke(): PagingSource<Int, Offer> = when (source) {
        // A null sourceId throws here, and every other source pages unread offers.
        OffersSource.SHOP -> interactor.offersDao.pagingByChannel(sourceId!!)
        else              -> interactor.offersDao.pagingUnread()
    }
}
