/*
 * Chooses the next step after a cards-status response: a single card starts sign-up, and anything
 * else passes SignUpNavigation.GoBack to d1_2.n0. As a function object, it fits wherever a
 * (CardsStatusResponse?) -> Unit callback is expected.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import androidx.lifecycle.viewModelScope
import app.auth.response.CardsStatusResponse
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.api.responses.embedded.auth.CardsStatusEnum

internal class CardsStatusOneCardHandler(
    private val vm: SignUpFragmentVM
) : (CardsStatusResponse?) -> Unit {

    override fun invoke(response: CardsStatusResponse?) {
        // A null response or null status also fails this check and takes the GoBack branch.
        if (response?.cardsStatus == CardsStatusEnum.ONE_CARD) {
            // launch returns at once, and signUp runs in viewModelScope, so it is cancelled when
            // the view model is cleared.
            vm.viewModelScope.launch(
                start = CoroutineStart.DEFAULT,
                block = { vm.signUp() }
            )
        } else {
            d1_2.n0(vm.state, SignUpNavigation.GoBack)
        }
    }
}
