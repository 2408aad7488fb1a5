package ua.com.wl.presentation.screens.auth.sign_up

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.EcommerceTracker
import com.facebook.appevents.ml.d
import com.facebook.appevents.ml.e_2
import com.google.android.play.core.assetpacks.d1_2
import config.AppBuildConfig
import ui.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cities.CityDto as City
import app.repository.AuthRepository
import app.repository.ProfileRepository
import app.repository.SocialRepository
import authrequest.BarcodeCheckRequest as CardStatusRequest
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.InputValidator
import ua.com.wl.utils.NetworkStatusTracker

class SignUpFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    val consumerInteractor: ProfileRepository,
    val authInteractor: AuthRepository,
    val shopsInteractor: SocialRepository,
    val validator: InputValidator,
    val analytics: EcommerceTracker,
    val appBuildConfig: AppBuildConfig,
    networkStatusTracker: NetworkStatusTracker
) : BaseSignFragmentVM(extras, application, configurator, authInteractor) {

    val networkAvailable = MutableLiveData<Boolean>()

    val uiEvent: MutableStateFlow<UiEvent> = MutableStateFlow(UiEvent.Idle)

    val cities: LiveData<List<City>> = e_2.C(d.x(this)) {
        emit(consumerInteractor.getCities())
    }

    val lastName = MutableLiveData<String>()
    val cityCircleIndex = MutableLiveData<Int>()
    val districtCircleIndex = MutableLiveData<Int>()
    val cardNumber = MutableLiveData("")
    val email = MutableLiveData<String>()
    val promoCode = MutableLiveData<String>()
    val termsAccepted = MutableLiveData(false)

    // Falls back to SMS confirmation when no auth way was passed in the extras.
    val authWay: AuthWayEnum =
        AuthWayEnum.valueOf(extras.getString("auth_way") ?: AuthWayEnum.ALWAYS_SEND_SMS.value)

    init {
        viewModelScope.launch {
            com.google.android.play.core.appupdate.t_2.k(networkStatusTracker.availability) { isAvailable: Boolean ->
                networkAvailable.m(isAvailable)
            }
        }
    }

    /**
     * Only SignUp starts the chain; other events are ignored.
     */
    override fun collectUiEvents(owner: LifecycleOwner) {
        viewModelScope.launch {
            uiEvent.collect { event ->
                if (event is UiEvent.SignUp) cardsStatus()
            }
        }
    }

    /**
     * shopId is assigned later in a coroutine, so reads made before it finishes see the previous
     * value.
     */
    override fun getDeepLinkShopId() {
        viewModelScope.launch {
            shopId = shopsInteractor.getDeepLinkShopId()
        }
    }

    /**
     * First step of sign-up: checks the trimmed phone and card number, then launches signUp() only
     * on success.
     */
    suspend fun cardsStatus() {
        d1_2.V(isLoading)
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            val request: CardStatusRequest.Builder.() -> Unit = {
                phone = d1_2.D(this@SignUpFragmentVM.phone).trim()
                cardNumber = d1_2.D(this@SignUpFragmentVM.cardNumber).trim()
            }
            val builder = CardStatusRequest.Builder()
            builder.request()
            authInteractor.getCardsStatus(CardStatusRequest(builder.phone, builder.cardNumber))
        }
        // Each handler resets uiEvent to Idle so a later SignUp or Error equal to the previous one
        // still emits, since a StateFlow ignores an equal value.
        result.onComplete { d1_2.F(isLoading) }
            .onSuccess { viewModelScope.launch { signUp() } }
            .onFailure { error -> uiEvent.value = UiEvent.Error(error) }
            .onComplete { uiEvent.value = UiEvent.Idle }
    }

    /**
     * Runs after the card check succeeds. authWay is the constructor value, so every attempt in
     * this screen uses the same way.
     */
    suspend fun signUp() {
        d1_2.V(isLoading)
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            authInteractor.signUp(d1_2.D(phone).trim(), authWay)
        }
        // On success d1_2.F(isLoading) is left to updateProfile(), so it is called only once along
        // the chain.
        result.onSuccess { viewModelScope.launch { updateProfile() } }
            .onFailure { error ->
                d1_2.F(isLoading)
                uiEvent.value = UiEvent.Error(error)
            }
            .onComplete { uiEvent.value = UiEvent.Idle }
    }

    /**
     * Last step, reached only after signUp() succeeds; a failure here still emits Error although
     * the sign-up itself went through.
     */
    suspend fun updateProfile() {
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            consumerInteractor.updateProfile(d1_2.D(lastName).trim(), d1_2.D(email).trim())
        }
        result.onComplete { d1_2.F(isLoading) }
            .onSuccess { uiEvent.value = UiEvent.SignedUp }
            .onFailure { error -> uiEvent.value = UiEvent.Error(error) }
            .onComplete { uiEvent.value = UiEvent.Idle }
    }
}
