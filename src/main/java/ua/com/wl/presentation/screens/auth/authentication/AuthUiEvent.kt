/*
 * Defines a UI event that carries a phone number to the view model.
 */
package ua.com.wl.presentation.screens.auth.authentication

import ui.UiEvent

sealed class AuthUiEvent : UiEvent() {
    data class PhoneNumber(val number: String) : AuthUiEvent()
}
