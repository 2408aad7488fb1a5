/*
 * Drives the sign-in screen. It reads the auth way and starting phone from the screen's arguments,
 * may request an SMS code when the screen is created, and copies codes that arrive as SmsCode
 * events into the code field. signIn sends the trimmed phone and code, together with the app's
 * version name, on the default dispatcher and logs a login when it succeeds. On resume, a shop
 * menu deep link yields a shop id, whose stats give a city id stored in shopId; updateCity later
 * saves that id to the profile settings.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.EcommerceTracker
import com.afollestad.materialdialogs.utils.a_2
import com.google.android.play.core.assetpacks.d1_2
import deeplink.DeepLink.ShopMenuLink
import ui.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AuthRepository
import app.repository.ProfileRepository
import app.repository.SocialRepository
import authrequest.SignInRequest
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.InputValidator
import ua.com.wl.utils.NetworkStatusTracker

class SignInFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    private val shopsInteractor: SocialRepository,
    private val authInteractor: AuthRepository,
    private val consumerInteractor: ProfileRepository,
    @JvmField val inputValidator: InputValidator,
    private val analytics: EcommerceTracker,
    networkStatusTracker: NetworkStatusTracker
) : BaseSignFragmentVM(extras, application, configurator, authInteractor) {

    /**
     * valueOf looks up the constant by name, so an unknown string in the arguments throws
     * IllegalArgumentException while the view model is built; a missing one falls back to
     * ALWAYS_SEND_SMS.
     */
    val authWay = (extras.getString(EXTRA_AUTH_WAY) ?: AuthWayEnum.ALWAYS_SEND_SMS.value)
        .let { AuthWayEnum.valueOf(it) }
    private val initialPhone = extras.getString(EXTRA_INITIAL_PHONE)

    val networkAvailable = MutableLiveData<Boolean>()
    val deepLinkUrl = MutableLiveData<String>()
    val shopId = MutableLiveData<Int>()

    val uiEvents = MutableStateFlow<UiEvent>(UiEvent.Idle)

    init {
        // Runs until viewModelScope is cancelled, on the main thread that setting LiveData.value
        // requires.
        viewModelScope.launch {
            networkStatusTracker.isAvailable.collectLatest { networkAvailable.value = it }
        }
    }

    val smsCodeInput = MutableLiveData("")

    /** What the sign-in layout binds: the code in the code field, the resend link's state. */
    @JvmField val phone: LiveData<String> = smsCodeInput
    @JvmField val resendCodeTimerText: LiveData<String> = resendTimerText
    @JvmField val canSendSmsCode: LiveData<Boolean> = resendEnabled

    /**
     * Set once the automatic code request finishes, whatever its outcome, so a later onCreate does
     * not send another SMS.
     */
    private var smsRequestFailed = false
    private var smsEventsCollected = false

    companion object {
        const val EXTRA_AUTH_WAY = "auth_way"
        const val EXTRA_INITIAL_PHONE = "phone_number"
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (!smsRequestFailed && authWay == AuthWayEnum.ALWAYS_SEND_SMS &&
            a_2.t("$initialPhone")) {
            val job = viewModelScope.launch { requestSmsCode(false) }
            job.invokeOnCompletion {
                smsRequestFailed = true
            }
        }

        // onCreate can run again for a new lifecycle owner while this view model lives on, and a
        // StateFlow collection never ends by itself, so a second collector would handle every
        // SmsCode event twice.
        if (smsEventsCollected) return
        smsEventsCollected = true
        viewModelScope.launch {
            uiEvents.collect { event ->
                if (event is SignInAction.SmsCode) {
                    d1_2.h0(smsCodeInput, event.smsCode)
                }
            }
        }
    }

    override fun onResume() {
        viewModelScope.launch {
            // Shop id from a ".../shops/{id}/menu?table_number=..." link
            val id = deepLinkUrl.value?.let { url ->
                Uri.parse(url).run {
                    // For a link with path shops/42/menu and table_number=7, the segments are
                    // shops, 42, menu, so index 1 gives 42; a missing table_number or a
                    // non-numeric id ends the coroutine here.
                    if (pathSegments.contains("shops") &&
                        pathSegments.contains("menu")) pathSegments.getOrNull(1)
                            ?.toIntOrNull()
                            ?.let { shopId ->
                                getQueryParameter("table_number")
                                    ?.let { table ->
                                        ShopMenuLink(
                                            shopId = shopId,
                                            tableNumber = table
                                        )
                                    }
                            } else null
                }
            }?.shopId ?: return@launch

            // On success shopId receives the stats' city id, or null when there is none, so it
            // holds a city id rather than a shop id.
            withContext(CoroutineDispatchers.defaultDispatcher) { shopsInteractor.getSocialStats(id) }
                .sOnSuccess {
                    shopId.value = it?.city?.id
                }
        }
    }

    suspend fun signIn() {
        d1_2.V(state, false, 1)

        withContext(CoroutineDispatchers.defaultDispatcher) {
            val builder = SignInRequest.Builder()
            builder.phoneNumber = d1_2.D(phoneNumber).trim()
            builder.smsCode = d1_2.D(smsCodeInput).trim()
            val signInRequest = SignInRequest(builder.phoneNumber, builder.smsCode)

            authInteractor.updateProfile(
                signInRequest,
                getApplication<Application>().packageManager.getPackageInfo(getApplication<Application>().packageName, 0).versionName
            )
        }
            .onStatus { d1_2.F(state) }
            .onSuccess {
                // The login event is logged only on the success branch.
                analytics.logLogin()
                d1_2.n0(state, SignInState.Initial)
            }
            .onFailure { d1_2.v(state, it) }
            .onStatus { d1_2.r(state) }
    }

    suspend fun fetchProfile() = consumerInteractor.getProfileSummary()
        .getOrNull()

    fun updateCity() {
        viewModelScope.launch {
            // Does nothing until onResume has stored a non-null city id.
            shopId.value?.let { cityId ->
                val request = com.facebook.appevents.ml.d.E {
                    setCityId { cityId }
                }
                consumerInteractor.saveProfileSettings(request)
            }
        }
    }
}
