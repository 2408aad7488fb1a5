/*
 * Screen events; RejectConfirmed is set on the view model's actions once the user confirms.
 */
package ua.com.wl.presentation.screens.bookings.booking

import ui.UiEvent

sealed class BookingEvent : UiEvent() {

    object RejectConfirmed : BookingEvent()
}
