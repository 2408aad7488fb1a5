/*
 * Forwards its booking to the adapter's click callback when invoked, and does nothing if none is
 * set.
 */
package ua.com.wl.presentation.screens.bookings

import android.view.View
import booking.Booking

class BookingItemClickAction(private val adapter: BookingsAdapter, private val item: Booking) : suspend (View) -> Unit {
    override suspend fun invoke(v: View) {
        adapter.onItemClick?.invoke(item)
    }
}
