/*
 * Connects a reservation service to a local database behind a catalog repository. Network calls go
 * through the inherited execute wrapper, and each successful response is handed to a
 * BookingAssistant that writes it into the database. Single-item reads and observation go through
 * the database's shopDao. pagedCatalog pairs a Pager over that DAO with BookingPagingSource as
 * remote mediator, which receives this object and the paging-keys store.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import api.ReservationService
import app.api.error.ApiErrorConverter
import paging.BookingPagingSource
import app.repository.CatalogRepository
import booking2.BookingRequest
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.impl.assistants.BookingAssistant
import ua.com.wl.dlp.data.db.shopDao

@OptIn(ExperimentalPagingApi::class)
class BookingInteractorImpl(
    apiErrorConverter: ApiErrorConverter,
    private val bookingApi: ReservationService,
    private val database: UployalDatabase,
    private val pagingKeysStore: PagingKeysDataStore,
) : UseCase(apiErrorConverter), CatalogRepository {

    /**
     * Shares this class's database instance, so the assistant's writes land where bookingDao
     * reads.
     */
    private val assistant = BookingAssistant(database)

    override suspend fun getCatalogItem(bookingId: Int) = executeDb(database) {
        query {
            // The item is queried only when exists reports true for this id.
            executeIf({ bookingDao.exists(bookingId) }, { query { bookingDao.getById(bookingId) } })
        }
    }

    override suspend fun getCatalogItemDetails(bookingId: Int) = execute({
        bookingApi.getReservation(bookingId)
    }, null).onSuccess { response ->
        response?.let { assistant.processBookingResponse(it) }
    }

    override suspend fun saveCatalogItem(request: BookingRequest) = execute({
        bookingApi.createReservation(request)
    }, { it }).onSuccess { response ->
        response?.let { assistant.processBookedResponse(it) }
    }

    override suspend fun deleteCatalogItem(bookingId: Int) = execute({
        bookingApi.cancelReservation(bookingId)
    }, null).map {
        // A null response counts as not cancelled.
        it?.isOk() ?: false
    }.onSuccess { cancelled ->
        if (cancelled) assistant.processBookingRejectedResponse(bookingId)
    }

    override suspend fun getCatalogPage(pageNumber: Int, countPerPage: Int) = execute {
        bookingApi.getReservations(pageNumber, countPerPage)
    }.map {
        // Only the results list is kept, and the assistant receives it together with countPerPage.
        it?.results
    }.onSuccess { response ->
        response?.let {
            assistant.processBookingsResponse(countPerPage, response)
        }
    }

    override fun observeCatalogItem(id: Int) = database.run { shopDao().observeById(id) }

    override fun pagedCatalog(initialPage: Int, pagingConfig: PagingConfig) = Pager(
        config = pagingConfig,
        initialKey = initialPage,
        remoteMediator = BookingPagingSource(
            initialPage,
            this,
            pagingKeysStore,
        ),
        pagingSourceFactory = { bookingDao.pagingAll() },
    ).flow

    /**
     * A getter, so shopDao() is called again on every access rather than cached.
     */
    private val bookingDao get() = database.shopDao()
}
