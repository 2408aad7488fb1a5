/*
 * Calls stopLoading on the view model's state on every call, whatever loading flag it receives.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.google.android.play.core.assetpacks.stopLoading

internal class SignUpLoadingHandler(private val vm: SignUpFragmentVM) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        vm.state.stopLoading()
    }
}
