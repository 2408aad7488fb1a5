/*
 * Each call to invoke returns a new PagingSource taken from the offers DAO of the interactor's
 * cacheDatabase, not from getOffersDao().
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import offer.Offer
import ua.com.wl.dlp.data.db.offersDao

internal class OffersInMemoryPagingSource(private val interactor: OffersInteractorImpl): () -> PagingSource<Int, Offer> {

    override fun invoke(): PagingSource<Int, Offer> {
        return interactor.cacheDatabase.offersDao().pagingAll()
    }
}
