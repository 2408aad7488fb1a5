package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

/**
 * Stateless objects; a when over this sealed class covers them all.
 */
sealed class CardSignUpState {
    /** The sign-up card shows. */
    object Card : CardSignUpState()
    object Loading : CardSignUpState()
    /** The server failed (HTTP 500): the card is hidden until the user taps to go back to it. */
    object Unavailable : CardSignUpState()
}
