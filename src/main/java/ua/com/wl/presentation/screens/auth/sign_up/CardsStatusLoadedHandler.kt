/*
 * Handles a loaded cards-status value by passing the view model's state to d1_2.r, without reading
 * the Boolean.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.google.android.play.core.assetpacks.d1_2

internal class CardsStatusLoadedHandler(
    private val vm: SignUpFragmentVM
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        d1_2.r(vm.state)
    }
}
