/*
 * Input events for the feedback form, each carrying the new text of one field: email, phone or
 * message.
 */
package ua.com.wl.presentation.screens.feedback

import ui.UiEvent

sealed class FeedbackInput : UiEvent() {

    data class Email(val email: String) : FeedbackInput()
    data class Phone(val phone: String) : FeedbackInput()
    data class Message(val message: String) : FeedbackInput()
}
