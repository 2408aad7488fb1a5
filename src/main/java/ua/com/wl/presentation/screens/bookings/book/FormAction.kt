package ua.com.wl.presentation.screens.bookings.book

/**
 * Each form edit is one action. The objects carry no data, and the data classes carry the changed
 * field.
 */
sealed class FormAction {
    object ConfirmAction : FormAction()
    object CancelAction : FormAction()
    object DismissAction : FormAction()
    data class ChildGuestsCount(val count: Int) : FormAction()
    data class SmokingPlace(val isNeeds: Boolean) : FormAction()
    data class Date(val date: String) : FormAction()
    data class TimeFrom(val time: String) : FormAction()
    data class TimeUntil(val time: String) : FormAction()
    data class DateAndTimeFrom(val date: String, val time: String) : FormAction()
    /**
     * GuestsCount and Comment accept null values.
     */
    data class GuestsCount(val count: String?) : FormAction()
    data class Comment(val comment: String?) : FormAction()
}
