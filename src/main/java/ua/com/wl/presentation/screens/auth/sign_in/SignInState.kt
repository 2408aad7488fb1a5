/*
 * Sign-in states are typed as AuthEffect subclasses; the singleton Initial is the only case.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import ua.com.wl.presentation.screens.auth.AuthEffect

sealed class SignInState : AuthEffect() {
    object Initial : SignInState()
}
