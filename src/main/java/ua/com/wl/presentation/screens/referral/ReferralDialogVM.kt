/*
 * A dialog view model that mirrors network availability into isConnected and sends the trimmed
 * inviteCode text to the profile repository, publishing progress through uiEvents.
 * activateInviteCode is a suspend function, so its caller supplies the coroutine; the repository
 * result is then passed through the chained onStatus, onSuccess, onError and onStatus handlers in
 * that order.
 */
package ua.com.wl.presentation.screens.referral

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import state.UiState
import app.api.invite.InviteRequest
import app.repository.ProfileRepository
import com.google.android.play.core.assetpacks.requireValue
import com.google.android.play.core.assetpacks.stopLoading
import com.google.android.play.core.assetpacks.V
import com.google.android.play.core.assetpacks.o0
import com.google.android.play.core.assetpacks.resetState
import com.google.android.play.core.assetpacks.emitError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.NetworkStatusTracker

class ReferralDialogVM(
    application: Application,
    private val consumerInteractor: ProfileRepository,
    networkStatusTracker: NetworkStatusTracker
) : StatelessDialogFragmentViewModel(application) {

    val isConnected = MutableLiveData<Boolean>()
    @JvmField
    val inviteCode = MutableLiveData<String>()
    /**
     * Starts at Idle; only the handlers in activateInviteCode change it afterwards.
     */
    val uiEvents: MutableStateFlow<UiState<Unit>> = MutableStateFlow(UiState.Idle)

    init {
        viewModelScope.launch {
            // collectLatest keeps isConnected in step with the tracker for as long as
            // viewModelScope lives.
            networkStatusTracker.isAvailable.collectLatest { isAvailable ->
                isConnected.value = isAvailable
            }
        }
    }

    suspend fun activateInviteCode() {
        // Runs on the caller's context, before the work moves to the default dispatcher.
        uiEvents.V()
        withContext(CoroutineDispatchers.defaultDispatcher) {
            val builder = InviteRequest.Builder().apply {
                // Whitespace around the entered code is dropped, so " AB12 " is sent as "AB12".
                inviteCode = this@ReferralDialogVM.inviteCode.requireValue().trim()
            }
            // The request is built from the builder's inviteCode alone.
            val inviteRequest = InviteRequest(builder.inviteCode)
            consumerInteractor.uploadAvatar(inviteRequest)
        }.onStatus { uiEvents.stopLoading() }
            .onSuccess { uiEvents.o0() }
            .onError { uiEvents.emitError(it) }
            .onStatus { uiEvents.resetState() }
    }
}
