/*
 * Outcome of rejecting a booking: idle, or rejected with a success flag and an optional error.
 */
package ua.com.wl.presentation.screens.bookings.booking

sealed class RejectResult {

    object Idle : RejectResult()

    data class Rejected(
        val isSuccess: Boolean = true,
        val error: Throwable? = null
    ) : RejectResult() {

        constructor(error: Throwable) : this(false, error)
    }
}
