package ua.com.wl.presentation.screens.auth.sign_up

import ui.UiEvent

/**
 * One subclass per sign-up input, each carrying that field's new value.
 */
sealed class SignUpEvent : UiEvent() {
    data class Name(val name: String) : SignUpEvent()
    data class City(val cityId: Int) : SignUpEvent()
    data class Email(val email: String) : SignUpEvent()
    data class TermsAccept(val isTermsAccepted: Boolean) : SignUpEvent()
    data class SmsCode(val smsCode: String) : SignUpEvent()
}
