/*
 * Declares catalog operations over booking types. Suspend calls save a BookingRequest, delete by
 * id, fetch one item as BookingResponse or Booking, or fetch one Pagination page of
 * BookingSummary. Flow methods watch one Booking or deliver Paging library pages shaped by a
 * PagingConfig. getCatalogPage hands back a single page; pagedCatalog emits PagingData for the
 * caller to collect.
 */
package app.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import booking.Booking;
import booking2.BookingRequest;
import bookingresponse.BookingCreated;
import bookingresponse.BookingResponse;
import bookingresponse.BookingSummary;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import api.response.Pagination;

import ua.com.wl.dlp.domain.Result;

public interface CatalogRepository {

    public Object saveCatalogItem(BookingRequest bookingRequest,
            Continuation<? super Result<BookingCreated>> continuation);

    public Object deleteCatalogItem(int id, Continuation<? super Result<Boolean>> continuation);

    public Object getCatalogItemDetails(int id, Continuation<? super Result<BookingResponse>> continuation);

    public Object getCatalogItem(int id, Continuation<? super Result<Booking>> continuation);

    public Object getCatalogPage(int page, int pageSize, Continuation<? super Result<? extends Pagination<BookingSummary>>> continuation);

    public Flow<Booking> observeCatalogItem(int id);

    public Flow<PagingData<Booking>> pagedCatalog(int id, PagingConfig config);
}
