package ua.com.wl.presentation.screens.profile.delete_profile

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import com.google.android.play.core.assetpacks.requireValue
import com.google.android.play.core.assetpacks.V
import com.google.android.play.core.assetpacks.updateValue
import com.google.android.play.core.assetpacks.o0
import com.google.android.play.core.assetpacks.resetState
import com.google.android.play.core.assetpacks.emitError
import com.google.android.play.core.assetpacks.resetActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.presentation.screens.profile.ProfileOperation
import ua.com.wl.utils.InputValidator
import ui.UiEvent
import state.UiState

class DeleteAccountSecondStepFragmentVM(
    application: Application,
    private val authInteractor: AuthRepository,
    @JvmField val validator: InputValidator
) : StatelessFragmentViewModel(application) {

    val uiState = MutableStateFlow<UiState<ProfileOperation>>(UiState.Idle)
    @JvmField
    val code = MutableLiveData("")

    val uiEvents = MutableStateFlow<UiEvent>(UiEvent.Idle)

    // The events are collected once per view model, though onCreate runs for each new fragment.
    private var eventsCollected = false

    // region Lifecycle

    override fun onCreate(owner: LifecycleOwner) {
        // collect never returns while the scope lives, so the request below needs its own launch
        // or it would never start.
        if (!eventsCollected) viewModelScope.launch {
            // A StateFlow skips a value equal to the current one, so an event only takes effect if
            // it differs from the last one sent; Clear is set back to UiEvent.Idle once handled, so
            // a second confirm sends again. UiEvent.Idle matches no branch and is ignored.
            uiEvents.collect {
                when (it) {
                    is DeleteAccountState.Code -> code.updateValue(it.code)
                    is DeleteAccountState.Clear -> {
                        sendDeleteProfileRequest()
                        uiEvents.resetActions()
                    }
                }
            }
        }
        eventsCollected = true
        // Request a validation code as soon as the screen is created
        viewModelScope.launch {
            withContext(Dispatchers.IO) { authInteractor.logout() }
                .onSuccess { uiState.o0() }
                .onError { uiState.emitError(it) }
                .onComplete { uiState.resetState() }
        }
    }
    // endregion

    /**
     * Call server to delete account
     */
    private fun sendDeleteProfileRequest() {
        viewModelScope.launch {
            uiState.V()
            // Trimmed so whitespace around the entered code does not reach confirmCode.
            withContext(Dispatchers.IO) { authInteractor.confirmCode(code.requireValue().trim()) }
                .onSuccess { uiState.o0() }
                .onError { uiState.emitError(it) }
                .onComplete { uiState.resetState() }
        }
    }
}
