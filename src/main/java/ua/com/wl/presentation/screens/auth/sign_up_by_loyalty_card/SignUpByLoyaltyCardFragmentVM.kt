/*
 * Sends an account request for the user passed in the fragment arguments, optionally with the
 * loyalty card barcode held in loyaltyBarcode. signUpByLoyaltyCard runs the request on the default
 * dispatcher; when it succeeds, it logs the event and launches updateProfile, which saves the
 * user's name parts and, when the configurator allows, the email. Both functions report progress
 * and errors through eventFlow, and network availability is mirrored into networkStatus.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

import android.app.Application
import android.os.Bundle
import state.UiState
import analytics.EcommerceTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.ProfileRepository
import com.facebook.appevents.ml.d
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import config.AppBuildConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.core.navigation_models.User
import ua.com.wl.presentation.screens.auth.AuthEffect
import ua.com.wl.presentation.screens.auth.sign_up.SignUpNavigation
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.NetworkStatusTracker

class SignUpByLoyaltyCardFragmentVM(
    extras: Bundle,
    application: Application,
    private val configurator: Configurator,
    private val consumerInteractor: ProfileRepository,
    private val authInteractor: AuthRepository,
    private val analytics: EcommerceTracker,
    private val appBuildConfig: AppBuildConfig,
    networkStatusTracker: NetworkStatusTracker
) : StatelessFragmentViewModel(application) {
    /**
     * Set by the collector started in init from networkStatusTracker.isAvailable, for as long as
     * viewModelScope is active.
     */
    val networkStatus = MutableLiveData<Boolean>()
    /**
     * Starts Idle; both suspend functions pass it to d1_2 helpers at each stage of their requests.
     */
    @JvmField val eventFlow = MutableStateFlow<UiState<AuthEffect>>(UiState.Idle)
    @JvmField val viewState: MutableStateFlow<CardSignUpEffect> =
        MutableStateFlow(CardSignUpEffect.Default)
    @JvmField val viewStateLiveData: LiveData<CardSignUpEffect> =
        viewState.asLiveData(d.x(this))
    @JvmField val sideEffects: MutableStateFlow<CardSignUpState> =
        MutableStateFlow(CardSignUpState.Card)
    @JvmField val sideEffectsLiveData: LiveData<CardSignUpState> =
        sideEffects.asLiveData(d.x(this))
    /**
     * Read once from the arguments under the key "user" and may be null, which the request below
     * does not tolerate.
     */
    val user = extras.getParcelable<User>("user")
    @JvmField val loyaltyBarcode = MutableLiveData<String>()
    init {
        viewModelScope.launch {
            t_2.k(networkStatusTracker.isAvailable) {
                networkStatus.value = it
            }
        }
    }

    /**
     * With true the barcode text is trimmed and sent, so " 123 " goes out as "123"; with false the
     * barcode field is null. The !! on cityId, phoneNumber and smsCode throw if the user or any of
     * these is null.
     */
    suspend fun signUpByLoyaltyCard(withLoyaltyBarcode: Boolean) {
        d1_2.V(eventFlow, false, 1)
        withContext(CoroutineDispatchers.defaultDispatcher) {
            authInteractor.changePassword(
                t_2.d0 {
                    cityId = user?.cityId!!
                    phone = user?.phoneNumber!!
                    smsCode = user?.smsCode!!
                    loyaltyCardBarcode =
                        if (withLoyaltyBarcode) (d1_2.D(loyaltyBarcode) as String).trim() else null
                }, appBuildConfig.platform
            )
        }.onSuccess {
            analytics.logSignUp()
            // The profile save runs in its own coroutine, so this function returns without waiting
            // for it.
            viewModelScope.launch { updateProfile() }
        }
            .onFailure { error -> d1_2.v(eventFlow, error) }
            .onStatus { d1_2.r(eventFlow) }
    }

    suspend fun updateProfile() {
        withContext(CoroutineDispatchers.defaultDispatcher) {
            val names = d1_2.a0(user?.name)
            // Email is sent trimmed only when shouldSendEmail() is true, and is null otherwise.
            val email = if (configurator.shouldSendEmail()) user?.email?.trim() else null
            consumerInteractor
                .saveProfileSettings(
                    d.E {
                        setFirstName { names.firstName }
                        setPatronymic { names.patronymic }
                        setLastName { names.familyName }
                        setEmail { email }
                    }
                )
        }.onStatus { d1_2.F(eventFlow) }
            .onSuccess { d1_2.n0(eventFlow, SignUpNavigation.GoNext) }
            .onFailure { error -> d1_2.v(eventFlow, error) }
            .onStatus { d1_2.r(eventFlow) }
    }
}
