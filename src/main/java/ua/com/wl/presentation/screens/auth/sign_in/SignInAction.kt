/*
 * Sign-in UI events as a closed UiEvent hierarchy; its only case carries an SMS code string.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import ui.UiEvent

sealed class SignInAction : UiEvent() {
    data class SmsCode(val smsCode: String) : SignInAction()
}
