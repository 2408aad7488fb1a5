package ua.com.wl.presentation.screens.auth

/**
 * One-off outcome of an auth screen's request, handed to the screen as a UiState.Effect: the SMS
 * code was sent, or a step of the screen's own flow (SignInState, SignUpNavigation extend it).
 */
abstract class AuthEffect {

    /** The SMS code was sent to the entered phone number. */
    object SmsCodeSent : AuthEffect()
}
