/*
 * Routes each sign-up UI event to d1_2.h0 together with one view-model field and the event's
 * payload. An event matched by no branch has no effect.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import ui.UiEvent
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val vm: SignUpFragmentVM) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        // Each event is paired with a fixed field here, so a CitySelected event passes
        // vm.districtIndex and its cityId.
        when (value) {
            is SignUpEvent.CitySelected -> d1_2.h0(vm.districtIndex, value.cityId)
            is SignUpEvent.SmsCodeEntered -> d1_2.h0(vm.cardNumber, value.smsCode)
            is SignUpEvent.NameEntered -> d1_2.h0(vm.email, value.name)
            is SignUpEvent.EmailEntered -> d1_2.h0(vm.promoCode, value.email)
            is SignUpEvent.TermsAccepted -> d1_2.h0(vm.termsAccepted, value.isTermsAccepted)
        }
    }
}
