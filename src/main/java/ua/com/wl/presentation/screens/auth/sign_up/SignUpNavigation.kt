/*
 * Two argument-free navigation effects, forward and back, that belong to the AuthEffect hierarchy.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import ua.com.wl.presentation.screens.auth.AuthEffect

sealed class SignUpNavigation : AuthEffect() {
    object GoNext : SignUpNavigation()
    object GoBack : SignUpNavigation()
}
