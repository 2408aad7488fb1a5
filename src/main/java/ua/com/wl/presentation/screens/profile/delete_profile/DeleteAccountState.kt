/*
 * Events the second deletion step sends: Clear on confirm, and Code with the typed text.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import ui.UiEvent

sealed class DeleteAccountState : UiEvent() {
    object Clear : DeleteAccountState()
    data class Code(val code: String) : DeleteAccountState()
}
