/*
 * View model for a booked-booking dialog: reads a booking id from extras and exposes that booking
 * as observed LiveData and as a one-shot fetch.
 */
package ua.com.wl.presentation.screens.bookings.booked

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.repository.CatalogRepository
import booking.Booking
import com.facebook.appevents.ml.d
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel

class BookedFragmentVM(
    extras: Bundle,
    application: Application,
    private val bookingInteractor: CatalogRepository
) : StatelessDialogFragmentViewModel(application) {

    /**
     * Bundle.getInt returns 0 when this key is absent.
     */
    val bookingId = extras.getInt("table_reservation_id")

    @JvmField
    val booking: LiveData<Booking> = bookingInteractor
        .observeCatalogItem(bookingId)
        .asLiveData(d.s(this))

    /**
     * Returns null instead of throwing when the lookup fails.
     */
    suspend fun fetchBooking(): Booking? {
        return bookingInteractor.getCatalogItem(bookingId).getOrNull()
    }
}
