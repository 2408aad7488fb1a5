/*
 * Backs the card screen with LiveData for loading, QR visibility and profile data, plus a
 * StateFlow for QR state. Each resume refreshes QR state through loadQrCode, which sets it to
 * Loading before it fetches profile settings off the main thread.
 */
package ua.com.wl.presentation.screens.card

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.ml.d
import com.google.android.play.core.assetpacks.d1_2
import app.repository.AuthRepository
import app.repository.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.UiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.CoroutineDispatchers.defaultDispatcher
import kotlin.coroutines.coroutineContext

class CardFragmentVM(
    application: Application,
    @JvmField val configurator: Configurator,
    val consumerInteractor: ProfileRepository,
    val authInteractor: AuthRepository,
) : StatelessFragmentViewModel(application) {

    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    val qrCodeVisible = MutableLiveData(true)

    /** The card layout's name for [qrCodeVisible]: true shows the balance in bonuses, false in money. */
    @JvmField
    val showBonuses: MutableLiveData<Boolean> = qrCodeVisible

    @JvmField
    val consumerInfo = consumerInteractor.observeProfile().asLiveData(d.s(this))

    @JvmField
    val businessInfo = liveData(d.s(this)) {
        consumerInteractor.getPrivacySettings().sOnSuccess {
            emitSource(consumerInteractor.observeProfileStore().asLiveData(coroutineContext))
        }
    }

    @JvmField
    val qrCodeState = MutableStateFlow<UiState<Unit>>(UiState.Idle)

    suspend fun loadQrCode(reset: Boolean) {
        // Loading is set first, and only the success branch below changes qrCodeState, so a failed
        // fetch leaves it Loading.
        qrCodeState.value = UiState.Loading(reset)
        withContext(defaultDispatcher) { consumerInteractor.getProfileSettings() }
            .onSuccess { d1_2.F(qrCodeState) }
    }

    override fun onResume() {
        // Runs on every resume with reset = false; the job is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            loadQrCode(reset = false)
        }
    }

    fun toggleQrVisibility() {
        // A null value stays null, because ?.not() skips it.
        qrCodeVisible.value = qrCodeVisible.value?.not()
    }

    suspend fun signOut(): Result<Boolean> =
        withContext(defaultDispatcher) { authInteractor.setNotificationsEnabled(true) }
}
