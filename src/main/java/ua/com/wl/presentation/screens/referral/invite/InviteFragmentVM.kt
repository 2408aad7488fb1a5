/*
 * Backs the invite screen by exposing the consumer profile, business data, a paged list of profile
 * items and network availability, and by sending the entered invite code. Repository flows become
 * LiveData or cached paging flows tied to the view model's lifetime. activateInviteCode must run
 * inside a coroutine: it reads inviteCode, sends the request on the background dispatcher, then
 * passes the result's outcomes to activationState, which the screen reads through events.
 */
package ua.com.wl.presentation.screens.referral.invite

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.facebook.appevents.ml.d
import com.google.android.play.core.assetpacks.d1_2
import app.api.invite.InviteRequest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ProfileRepository
import state.PagingUiState
import state.UiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessData
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils
import ua.com.wl.utils.NetworkStatusTracker

class InviteFragmentVM(
    application: Application,
    val consumerInteractor: ProfileRepository,
    configurator: Configurator,
    networkStatusTracker: NetworkStatusTracker
) : StatelessFragmentViewModel(application) {

    /**
     * Stays unset until the tracker emits its first availability value.
     */
    val isConnected = MutableLiveData<Boolean>()

    @JvmField
    val consumerProfile = consumerInteractor.observeProfile().asLiveData(d.s(this))

    @JvmField
    val businessInfo: LiveData<BusinessData> = liveData(d.s(this)) {
        // Nothing is emitted unless getPrivacySettings succeeds, and only then are the profile
        // store's updates forwarded.
        consumerInteractor.getPrivacySettings().sOnSuccess {
            emitSource(consumerInteractor.observeProfileStore().asLiveData(coroutineContext))
        }
    }

    @JvmField
    val inviteState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /**
     * cachedIn keeps loaded pages for every collector and cancels loading when viewModelScope
     * ends.
     */
    val invitees = consumerInteractor.pagedProfileItems(-1, 1, DeviceUtils.pagingConfigDefault()).cachedIn(viewModelScope)

    @JvmField
    val inviteCode = MutableLiveData<String>()

    val activationState = MutableStateFlow<UiState<Unit>>(UiState.Idle)

    /** What the screen observes: the activation state and the invitees' pages. */
    val events get() = activationState

    val info get() = invitees

    init {
        viewModelScope.launch {
            // collectLatest drops an unfinished handler when a newer value arrives, and collection
            // stops when viewModelScope is cancelled.
            networkStatusTracker.isAvailable.collectLatest {
                isConnected.value = it
            }
        }
    }

    suspend fun activateInviteCode() {
        d1_2.V(activationState, false, 1)
        // The request runs off the main thread; its result drives the activation state.
        val result = withContext(CoroutineDispatchers.background) {
            // Whitespace at both ends of the entered code is removed before sending, so " abc "
            // goes out as "abc".
            val request = InviteRequest(d1_2.D(inviteCode).trim())
            consumerInteractor.uploadAvatar(request)
        }
        result.onLoadingChanged {
            d1_2.F(activationState)
        }.onSuccess {
            d1_2.o0(activationState, null, 1)
        }.onFailure { error ->
            d1_2.v(activationState, error)
        }.onLoadingChanged {
            d1_2.r(activationState)
        }
    }

    /**
     * Yields null instead of the failure when the summary call does not succeed.
     */
    private suspend fun fetchProfile() = consumerInteractor.getProfileSummary().getOrNull()
}
