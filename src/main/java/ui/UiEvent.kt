package ui

/**
 * Base of the user actions a screen sends to its view model through a MutableStateFlow. Screens
 * extend it with their own actions; the common ones are nested here.
 */
abstract class UiEvent {

    /** No pending action: the flow's start value, and what it is reset to once handled. */
    object Idle : UiEvent()

    /** Load the screen: the first load, and the error page's retry click. */
    object ClickEvent : UiEvent()

    /** Reload the screen: swipe-to-refresh. */
    object UiEventDefault : UiEvent()

    /** Start signing up. */
    object SignUp : UiEvent()

    /** Signing up finished. */
    object SignedUp : UiEvent()

    /** An action failed with [error]. */
    data class Error(val error: Throwable) : UiEvent()
}
