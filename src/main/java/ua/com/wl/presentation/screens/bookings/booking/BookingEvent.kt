package ua.com.wl.presentation.screens.bookings.booking

import events.UiEvent

/**
 * Posted only after the user confirms the rejection dialog.
 */
sealed class BookingEvent : UiEvent() {

    object RejectConfirmed : BookingEvent()
}
