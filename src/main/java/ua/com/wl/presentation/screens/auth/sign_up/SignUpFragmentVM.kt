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
    @JvmField val validator: InputValidator,
    val analytics: EcommerceTracker,
    val appBuildConfig: AppBuildConfig,
    networkStatusTracker: NetworkStatusTracker
) : BaseSignFragmentVM(extras, application, configurator, authInteractor) {

    val networkAvailable = MutableLiveData<Boolean>()

    val uiEvent: MutableStateFlow<UiEvent> = MutableStateFlow(UiEvent.Idle)

    /** What the user enters: the SMS code, the name, the email, the city, the terms check. */
    @JvmField val uiEvents: MutableStateFlow<UiEvent> = MutableStateFlow(UiEvent.Idle)

    val cities: LiveData<List<City>> = e_2.C(d.x(this)) {
        loadCities(this@SignUpFragmentVM)
    }

    /** The cities the dropdown offers. */
    @JvmField val citiesDropdownState: LiveData<List<City>> = cities

    /** The link the app was opened with (the launching intent's data string), if any. */
    val openedLink = MutableLiveData<String>()
    /** The city of the shop the link leads to: the dropdown is locked to it. */
    @JvmField val cityId = MutableLiveData<Int>()
    /** The picked city. */
    @JvmField val districtIndex = MutableLiveData<Int>()
    /** The SMS code. */
    @JvmField val cardNumber = MutableLiveData("")
    /** The full name. */
    @JvmField val email = MutableLiveData<String>()
    /** The email. */
    @JvmField val promoCode = MutableLiveData<String>()
    @JvmField val termsAccepted = MutableLiveData(false)
    /** The resend link's timer text, as the sign-up layout binds it. */
    @JvmField val resendText: LiveData<String> = resendTimerText

    // Falls back to SMS confirmation when no auth way was passed in the extras.
    val authWay: AuthWayEnum =
        AuthWayEnum.valueOf(extras.getString("auth_way") ?: AuthWayEnum.ALWAYS_SEND_SMS.value)

    init {
        viewModelScope.launch {
            com.google.android.play.core.appupdate.t_2.k(networkStatusTracker.isAvailable) { isAvailable: Boolean ->
                networkAvailable.value = isAvailable
            }
        }
    }

    private var collectorsStarted = false

    /**
     * Only SignUp starts the chain; other events are ignored.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (collectorsStarted) return
        collectorsStarted = true
        viewModelScope.launch {
            uiEvent.collect { event ->
                if (event is UiEvent.SignUp) cardsStatus()
            }
        }
        viewModelScope.launch { collectUiEvents() }
    }

    /**
     * cityId is assigned later in a coroutine, so reads made before it finishes see the previous
     * value.
     */
    override fun onResume() {
        viewModelScope.launch {
            deepLinkShopId()
        }
    }

    /**
     * First step of sign-up: checks the trimmed phone and card number, then launches signUp() only
     * on success.
     */
    suspend fun cardsStatus() {
        d1_2.V(state)
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            val request: CardStatusRequest.Builder.() -> Unit = {
                phone = d1_2.D(this@SignUpFragmentVM.phoneNumber).trim()
                cardNumber = d1_2.D(this@SignUpFragmentVM.cardNumber).trim()
            }
            val builder = CardStatusRequest.Builder()
            builder.request()
            authInteractor.register(CardStatusRequest(builder.phone, builder.cardNumber))
        }
        // One card: sign up; otherwise go on with the loyalty card screen.
        result.onStatus { d1_2.F(state) }
            .onSuccess(CardsStatusOneCardHandler(this))
            .onFailure(CardsStatusErrorHandler(this))
            .onStatus(CardsStatusLoadedHandler(this))
    }

    /**
     * Runs after the card check succeeds. authWay is the constructor value, so every attempt in
     * this screen uses the same way.
     */
    suspend fun signUp() {
        d1_2.V(state)
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            signUpRequest()
        }
        // The profile update goes on from the success handler.
        result.onStatus(SignUpLoadingHandler(this))
            .onSuccess(SignUpSuccessHandler(this))
            .onFailure(SignUpErrorHandler(this))
    }

    /**
     * Last step, reached only after signUp() succeeds; a failure here still emits Error although
     * the sign-up itself went through.
     */
    suspend fun updateProfile() {
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            updateProfileRequest()
        }
        result.onStatus(updateProfileStarted())
            .onSuccess(updateProfileSuccess())
            .onFailure(updateProfileError())
            .onStatus(updateProfileFinished())
    }
}
