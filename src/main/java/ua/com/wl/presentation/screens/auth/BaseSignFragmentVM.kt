/*
 * Requests an SMS login code for the phone number passed in the fragment's bundle and reports the
 * outcome to the screen. The repository call runs on the default dispatcher. On success, resending
 * is disabled and a countdown timer starts, with its length read from configuration. Results go
 * into the state flow, while the live data fields hold the phone number, phone error and resend
 * status for the view.
 */
package ua.com.wl.presentation.screens.auth

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.assetpacks.emitData
import com.google.android.play.core.assetpacks.emitError
import com.google.android.play.core.assetpacks.requireValue
import com.google.android.play.core.assetpacks.resetState
import com.google.android.play.core.assetpacks.updateValue
import flows.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.AuthRepository
import authrequest.AuthCodeRequest
import state.UiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.CoroutineDispatchers
import java.util.concurrent.TimeUnit

open class BaseSignFragmentVM(bundle: Bundle,
                              application: Application,
                              @JvmField val configurator: Configurator,
                              val authRepository: AuthRepository) : StatelessFragmentViewModel(application) {
    val state: MutableStateFlow<UiState<AuthEffect>> = toStateFlow(UiState.Idle)
    @JvmField val resendEnabled = MutableLiveData(true)
    /** Seconds left until a new code can be requested, while the resend timer runs. */
    @JvmField val resendTimerText = MutableLiveData<String>()
    @JvmField val phoneNumber = MutableLiveData<String>()
    val phoneError = MutableLiveData<String>()

    init {
        // The bundle is expected to carry "phone_number", because requestSmsCode later calls
        // requireValue on this field.
        phoneNumber.updateValue(bundle.getString("phone_number"))
    }

    /**
     * Passing false for updateState sends the code and restarts the timer without emitting
     * SmsCodeSent.
     */
    suspend fun requestSmsCode(updateState: Boolean) {
        // a new code can only be requested once the resend timer has finished
        if (resendEnabled.value != true) return
        val result: Result<Boolean> = withContext(CoroutineDispatchers.defaultDispatcher) {
            val request: AuthCodeRequest.Builder.() -> Unit = {
                phone = phoneNumber.requireValue()
            }
            // The builder is filled by applying the lambda, and only its phone is copied into the
            // request.
            val builder = AuthCodeRequest.Builder()
            builder.request()
            authRepository.resetPassword(AuthCodeRequest(builder.phone))
        }
        result.onSuccess {
            // The value is in seconds and defaults to 30, so the default gives a 30000 ms
            // countdown ticking every 1000 ms.
            val resendInterval = configurator.getLong("DLP_AUTH_RESEND_SMS_INTERVAL_SECONDS", 30L)
            val timer = SmsResendTimer(this,
                TimeUnit.SECONDS.toMillis(resendInterval),
                TimeUnit.SECONDS.toMillis(1))
            // Resending is disabled before the timer starts, so the guard at the top rejects
            // further calls until resendEnabled is true again.
            resendEnabled.updateValue(false)
            timer.start()
            if (updateState) state.emitData(AuthEffect.SmsCodeSent)
        }.onFailure {
            state.emitError(it)
        }.onStatus {
            state.resetState()
        }
    }
}
