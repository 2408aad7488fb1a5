/*
 * Backs a feedback form. From construction, network availability is copied into isConnected.
 * onCreate starts collecting input events into the email, phone and message fields, and prefills
 * email and phone from the observed profile. sendFeedback trims the field values and passes them
 * to updateProfileDetails on the default dispatcher, then hands uiState to the result's loading,
 * success and error handlers.
 */
package ua.com.wl.presentation.screens.feedback

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.assetpacks.d1_2
import config.AppBuildConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.Profile
import app.repository.ProfileRepository
import ui.UiEvent
import state.UiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.InputValidator
import ua.com.wl.utils.NetworkStatusTracker

class FeedbackFragmentVM(
    application: Application,
    @JvmField val validator: InputValidator,
    private val consumerInteractor: ProfileRepository,
    private val appBuildConfig: AppBuildConfig,
    networkStatusTracker: NetworkStatusTracker
) : StatelessFragmentViewModel(application) {

    val isConnected = MutableLiveData<Boolean>()

    val uiEvents = MutableStateFlow<UiEvent>(UiEvent.Idle)

    // The events are collected once per view model, though onCreate runs for each new fragment.
    private var eventsCollected = false
    /**
     * Starts Idle; sendFeedback sets it to Loading(false) before the request starts.
     */
    val uiState = MutableStateFlow<UiState<Unit>>(UiState.Idle)

    @JvmField
    val email = MutableLiveData<String>()
    @JvmField
    val phone = MutableLiveData<String>()
    @JvmField
    val message = MutableLiveData<String>()

    /** The names FeedbackFragment uses for the input events, the request state and the network. */
    val events get() = uiEvents
    val stateFlow get() = uiState
    val networkState get() = isConnected

    /** Sends the feedback (the fragment's send button). */
    suspend fun send() = sendFeedback()

    init {
        // This runs in viewModelScope until the view model is cleared, so each availability value
        // updates isConnected whether or not a fragment is attached.
        viewModelScope.launch {
            networkStatusTracker.availability.collectLatest {
                isConnected.value = it
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Together with the flag set just below, this keeps a recreated fragment from adding a
        // second collector on the same uiEvents flow.
        if (!eventsCollected) viewModelScope.launch {
            uiEvents.collect { event: UiEvent ->
                when (event) {
                    is FeedbackInput.Email -> d1_2.h0(email, event.email)
                    is FeedbackInput.Phone -> d1_2.h0(phone, event.phone)
                    is FeedbackInput.Message -> d1_2.h0(message, event.message)
                }
            }
        }
        eventsCollected = true

        viewModelScope.launch(CoroutineDispatchers.defaultDispatcher) {
            // A null profile, or one lacking email or phone, passes empty strings rather than
            // null.
            consumerInteractor.observeProfile().collectLatest { profile: Profile? ->
                d1_2.h0(email, profile?.email ?: "")
                d1_2.h0(phone, profile?.phone ?: "")
            }
        }
    }

    suspend fun sendFeedback() {
        uiState.value = UiState.Loading(false)
        // The repository call runs on the default dispatcher, and the handlers chained after
        // withContext run back on the caller's context.
        withContext(CoroutineDispatchers.defaultDispatcher) {
            consumerInteractor.updateProfileDetails(
                email.value?.trim(),
                phone.value?.trim(),
                d1_2.D(message).trim(),
                false,
                appBuildConfig.version
            )
        }.onLoading {
            d1_2.F(uiState)
        }.onSuccess {
            // success state with its default (empty) payload
            d1_2.o0(uiState, null, 1)
        }.onError { error ->
            d1_2.v(uiState, error)
        }.onLoading {
            d1_2.r(uiState)
        }
    }
}
