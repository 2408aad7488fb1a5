/*
 * Handles a failed cards-status call by passing the view model's state and the error to d1_2.v.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.google.android.play.core.assetpacks.d1_2

internal class CardsStatusErrorHandler(
    private val vm: SignUpFragmentVM
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        d1_2.v(vm.state, error)
    }
}
