/*
 * After a successful sign-up, logs the event to analytics and then launches updateProfile in
 * viewModelScope without waiting, so that update is cancelled if the view model is cleared.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth.response.SignResponse

internal class SignUpSuccessHandler(private val vm: SignUpFragmentVM) : (SignResponse) -> Unit {
    override fun invoke(response: SignResponse) {
        vm.analytics.logSignUp()
        vm.viewModelScope.launch { vm.updateProfile() }
    }
}
