/*
 * User inputs of the sign-up screen, as UiEvent subclasses that each carry one entered or selected
 * value.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import ui.UiEvent

sealed class SignUpEvent : UiEvent() {
    data class NameEntered(val name: String) : SignUpEvent()
    /**
     * Carries the city's Int id, not its name.
     */
    data class CitySelected(val cityId: Int) : SignUpEvent()
    data class EmailEntered(val email: String) : SignUpEvent()
    data class TermsAccepted(val isTermsAccepted: Boolean) : SignUpEvent()
    data class SmsCodeEntered(val smsCode: String) : SignUpEvent()
}
