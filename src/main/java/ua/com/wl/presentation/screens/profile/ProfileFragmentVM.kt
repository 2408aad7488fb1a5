/*
 * Backs the profile screen: it mirrors network availability into isConnected, exposes the stored
 * profile as LiveData, and on onCreate loads cities and profile stats in the background. Saving
 * goes through updateProfile, which runs the repository call off the main thread and records the
 * outcome in operationState. messages reads that same state and turns a reward effect or an error
 * into text, so updateProfile writes operationState and messages reads it.
 */
package ua.com.wl.presentation.screens.profile

import android.app.Application
import app.data.profile.ProfileRequest
import app.repository.ProfileRepository
import app.repository.SocialRepository
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.ml.s
import com.google.android.play.core.assetpacks.stopLoading
import com.google.android.play.core.assetpacks.V
import com.google.android.play.core.assetpacks.emitData
import com.google.android.play.core.assetpacks.o0
import com.google.android.play.core.assetpacks.resetState
import com.google.android.play.core.assetpacks.emitError
import io.uployal.chilltime.R
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.Profile
import state.UiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum
import ua.com.wl.utils.NetworkStatusTracker
import ua.com.wl.utils.CoroutineDispatchers.defaultDispatcher

class ProfileFragmentVM(
    application: Application,
    private val shopsInteractor: SocialRepository,
    private val consumerInteractor: ProfileRepository,
    networkStatusTracker: NetworkStatusTracker,
): StatelessFragmentViewModel(application) {
    /**
     * Holds no value until the availability flow collected in init first emits.
     */
    val isConnected = MutableLiveData<Boolean>()
    @JvmField
    val profile = consumerInteractor.observeProfile().asLiveData(s())
    /**
     * Starts as Idle; updateProfile changes it, and messages derives the screen's text from it.
     */
    val operationState = MutableStateFlow<UiState<ProfileEvent>>(UiState.Idle)

    init {
        viewModelScope.launch {
            // collectLatest keeps running for the lifetime of viewModelScope, so isConnected
            // follows every later change; setting value directly relies on viewModelScope running
            // on the main dispatcher.
            networkStatusTracker.availability.collectLatest {
                isConnected.value = it
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Both calls run one after the other in a single background coroutine, so the stats
        // request starts only after loadCities returns, and both stop if the ViewModel is cleared.
        viewModelScope.launch(defaultDispatcher) {
            shopsInteractor.loadCities(1, 128)
            consumerInteractor.getProfileStats()
        }
    }

    /**
     * What the screen toasts: the bonus message of a rewarded operation, or why a save failed.
     */
    val messages: Flow<String> = operationState.mapNotNull { state ->
        when (state) {
            is UiState.Effect -> (state.effect as? ProfileEvent.ProfileOperation)?.message
            is UiState.Error -> state.message(getApplication())
            else -> null
        }
    }

    /** The stored profile, as the edit dialogs prefill it. */
    suspend fun getProfile(): Profile? = fetchProfile()

    /**
     * Resolves the text through the application context, so no view context is held.
     */
    private fun getString(@StringRes resId: Int): String = getApplication<Application>().getString(resId)

    /**
     * The summary is unwrapped with getOrNull, so callers such as getProfile must handle a null
     * profile.
     */
    suspend fun fetchProfile(): Profile? {
        return consumerInteractor.getProfileSummary().getOrNull()
    }

    suspend fun updateProfile(request: ProfileRequest) {
        operationState.V()
        // withContext suspends the caller until the save finishes on the default dispatcher; the
        // handlers chained below then run back in the caller's context.
        withContext(defaultDispatcher) { consumerInteractor.saveProfileSettings(request) }
            .onLoading { operationState.stopLoading() }
            .onSuccess {
                val profileOperations = it?.profileOperations
                if (profileOperations != null) {
                    // Only the first rewarded personal-data operation is reported.
                    for (operation in profileOperations) {
                        // Types other than these five reach continue and are skipped; for a list
                        // holding another type followed by a first-name entry with amount 20, the
                        // message is the first-name text formatted with 20.
                        val message = when (operation.operationType) {
                            OperationTypeEnum.PROVIDE_PERSONAL_FIRST_NAME ->
                                R.string.profile_text_rewarded_first_name
                            OperationTypeEnum.PROVIDE_PERSONAL_FAMILY_NAME ->
                                R.string.profile_text_rewarded_family_name
                            OperationTypeEnum.PROVIDE_PERSONAL_EMAIL ->
                                R.string.profile_text_rewarded_email
                            OperationTypeEnum.PROVIDE_PERSONAL_GENDER ->
                                R.string.profile_text_rewarded_gender
                            OperationTypeEnum.PROVIDE_PERSONAL_BIRTH_DATE ->
                                R.string.profile_text_rewarded_birth_date
                            else -> continue
                        }

                        // The string resource serves as a format pattern, with the operation
                        // amount as its only argument.
                        val lastMessage = getString(message).format(operation.amount)
                        operationState.emitData(ProfileEvent.ProfileOperation(lastMessage))

                        // Stopping here keeps a later rewarded entry from replacing the effect
                        // that was just emitted.
                        break
                    }
                } else {
                    // Reached only when the response or its operation list is null; a non-null
                    // list with no personal-data entry emits nothing.
                    operationState.o0()
                }
            }
            .onError {
                // The failure from saveProfileSettings is passed to emitError on operationState.
                operationState.emitError(it)
            }
            .onLoading {
                operationState.resetState()
            }
    }
}
