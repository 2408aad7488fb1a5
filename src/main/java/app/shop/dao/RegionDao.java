/*
 * Declares storage for Booking records by int id: upsert, single and full reads, an existence
 * check, deletes, a PagingSource over all rows, and a Flow for one id. The one-shot calls report
 * through a Kotlin Continuation.
 */
package app.shop.dao;

import androidx.paging.PagingSource;

import java.util.List;

import booking.Booking;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface RegionDao {

    Object upsert(Booking booking, Continuation<? super Unit> continuation);

    Object getById(int id, Continuation<? super Booking> continuation);

    Object exists(int id, Continuation<? super Boolean> continuation);

    PagingSource<Integer, Booking> pagingAll();

    Object getAll(Continuation<? super List<Booking>> continuation);

    Object delete(Booking booking, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Flow<Booking> observeById(int id);
}
