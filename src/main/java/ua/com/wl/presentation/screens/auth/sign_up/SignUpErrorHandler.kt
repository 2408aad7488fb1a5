/*
 * Passes each sign-up error to the view model's state through emitError, for observers of that
 * state.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.google.android.play.core.assetpacks.emitError

internal class SignUpErrorHandler(private val vm: SignUpFragmentVM) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        vm.state.emitError(error)
    }
}
