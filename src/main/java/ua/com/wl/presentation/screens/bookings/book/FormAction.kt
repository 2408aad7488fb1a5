/*
 * Actions a booking form accepts: confirm, cancel and dismiss, plus one change event per form
 * field carrying the new value.
 */
package ua.com.wl.presentation.screens.bookings.book

sealed class FormAction {
    object ConfirmAction : FormAction()
    object CancelAction : FormAction()
    object DismissAction : FormAction()
    data class ChildGuestsCountChange(val count: Int) : FormAction()
    data class SmokingPlaceChange(val isNeeds: Boolean) : FormAction()
    data class DateChange(val date: String) : FormAction()
    data class TimeFromChange(val time: String) : FormAction()
    data class TimeUntilChange(val time: String) : FormAction()
    /**
     * Sets the date and start time together in one action, apart from DateChange and
     * TimeFromChange.
     */
    data class DateAndTimeFromChange(val date: String, val time: String) : FormAction()
    /**
     * GuestsCountChange and CommentChange accept null values.
     */
    data class GuestsCountChange(val count: String?) : FormAction()
    data class CommentChange(val comment: String?) : FormAction()
}
