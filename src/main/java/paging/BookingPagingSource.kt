package paging

import androidx.paging.ExperimentalPagingApi
import api.response.Pagination
import booking.Booking
import bookingresponse.BookingSummary
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.domain.interactors.impl.BookingInteractorImpl
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
import ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig

/**
 * Remote mediator of the bookings list: loads booking pages from the API into the bookings table
 * (the interactor stores each page); the next page is kept in the paging keys under the bookings
 * key.
 */
@OptIn(ExperimentalPagingApi::class)
internal class BookingPagingSource(
    initialPage: Int,
    private val interactor: BookingInteractorImpl,
    private val pagingKeysStore: PagingKeysDataStore
) : AbsRemoteMediator<Pagination<BookingSummary>, BookingSummary, Booking>(initialPage, -1, CacheConfig(false)) {

    override suspend fun fetchPage(page: Int, pageSize: Int): Result<Pagination<BookingSummary>> =
        interactor.getCatalogPage(page, pageSize).map { it ?: throw NoElementsException() }

    override suspend fun getSavedPage(): Int =
        pagingKeysStore.pagingKeys.getKeysOrDefault(PAGING_KEY, 0)

    override suspend fun saveKey(nextPage: Int) {
        pagingKeysStore.pagingKeys = pagingKeysStore.pagingKeys.toBuilder().putKeys(PAGING_KEY, nextPage).build()
    }

    override suspend fun deleteKey() {
        pagingKeysStore.pagingKeys = pagingKeysStore.pagingKeys.toBuilder().removeKeys(PAGING_KEY).build()
    }

    private companion object {
        /**
         * Keys of whole lists are below zero, so they never meet the rubric ids kept in the same map.
         */
        const val PAGING_KEY = -3
    }
}
