/*
 * Events a booking screen emits: an alert to show, or the id of a created booking.
 */
package ua.com.wl.presentation.screens.bookings.book

sealed class BookingEffect {
    data class ShowAlert(val title: String, val message: String) : BookingEffect()
    data class BookingCreated(val bookingId: Int) : BookingEffect()
}
