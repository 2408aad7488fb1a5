/*
 * Handles phone-number authentication. onCreate starts a single collector on uiEvents that hands
 * each phone number event, with inputText, to a helper. authenticate sends a login request built
 * from inputText and reports progress and outcome through authState, turning a successful response
 * into Registered or NotRegistered.
 */
package ua.com.wl.presentation.screens.auth.authentication

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.assetpacks.d1_2
import app.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import authrequest.AuthenticationRequest
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.InputValidator
import ui.UiEvent
import state.UiState

class AuthenticationFragmentVM(
    application: Application,
    private val authInteractor: AuthRepository,
    @JvmField val inputValidator: InputValidator,
) : StatelessFragmentViewModel(application) {

    /**
     * As a StateFlow it starts at Idle, keeps only the latest event and drops one equal to the
     * current value, so the same number sent twice is handled once.
     */
    val uiEvents = MutableStateFlow<UiEvent>(UiEvent.Idle)

    // The events are collected once per view model, though onCreate runs for each new fragment.
    private var eventsCollected = false
    val authState = MutableStateFlow<UiState<AuthResult>>(UiState.Idle)

    @JvmField val inputText = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        // The collector lives in viewModelScope until the view model is cleared, so a second
        // launch would handle every event twice.
        if (!eventsCollected) viewModelScope.launch {
            uiEvents.collect {
                when (it) {
                    is AuthUiEvent.PhoneNumber -> d1_2.h0(inputText, it.number)
                }
            }
        }
        eventsCollected = true
    }

    suspend fun authenticate() {
        d1_2.V(authState, false, 1)
        // Only the login call runs on the default dispatcher; the callbacks below run back in the
        // caller's context.
        withContext(CoroutineDispatchers.defaultDispatcher) {
            authInteractor.login(
                AuthenticationRequest(
                    d1_2.D(inputText),
                    com.afollestad.materialdialogs.utils.a_2.t(d1_2.D(inputText))
                )
            )
        }.onStatus { d1_2.F(authState) }.onSuccess {
            if (it == null) {
                d1_2.v(authState, null)
            } else {
                d1_2.n0(
                    authState,
                    if (it.isRegistered) {
                        // A non-null response must carry authWay, or NullPointerException is
                        // thrown out of authenticate.
                        AuthResult.Registered(d1_2.D(inputText), it.authWay!!)
                    } else {
                        AuthResult.NotRegistered(d1_2.D(inputText), it.authWay!!)
                    }
                )
            }
        }.onFailure {
            d1_2.v(authState, it)
        }.onStatus {
            d1_2.r(authState)
        }
    }
}
