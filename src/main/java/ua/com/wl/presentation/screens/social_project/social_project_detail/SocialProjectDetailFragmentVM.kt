/*
 * Loads one charity campaign's detail for the id passed in extras and exposes it to a fragment.
 * Events written to actions drive uiState: while uiState is observed, each event starts
 * loadSocialProject, and UiEventDefault requests the loading state while ClickEvent does not. The
 * loaded detail goes into socialProject, and each load's outcome is emitted to uiState.
 */
package ua.com.wl.presentation.screens.social_project.social_project_detail

import ui.UiEvent
import state.UiState
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.repository.SocialProjectRepository
import charity.CharityCampaignDetail
import com.google.android.play.core.assetpacks.emitComplete
import com.google.android.play.core.assetpacks.emitError
import com.google.android.play.core.assetpacks.emitLoaded
import com.google.android.play.core.assetpacks.emitLoading
import com.google.android.play.core.assetpacks.emitSuccess
import com.google.android.play.core.assetpacks.resetActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.utils.CoroutineDispatchers
import flows.toStateFlow

class SocialProjectDetailFragmentVM(
        extras: Bundle,
        application: Application,
        private val socialProjectInteractor: SocialProjectRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing argument requests id 0.
     */
    private val socialProjectId = extras.getInt("social_project_id")

    @JvmField
    val isLoading = MutableLiveData(true)
    @JvmField
    val actions: MutableStateFlow<UiEvent> = toStateFlow(UiEvent.ClickEvent)

    /** The actions under the name the swipe-refresh dispatcher sets. */
    @JvmField
    val uiEvents: MutableStateFlow<UiEvent> = actions
    @JvmField
    val uiState: LiveData<UiState<Unit>> = liveData(viewModelScope.coroutineContext) {
        // collectLatest cancels a load that is still running when a new event arrives, so only the
        // newest request emits its result.
        actions.collectLatest { event ->
            when (event) {
                is UiEvent.UiEventDefault -> loadSocialProject(true)
                is UiEvent.ClickEvent -> loadSocialProject(false)
            }
        }
    }

    @JvmField
    val socialProject = MutableLiveData<CharityCampaignDetail>()

    private suspend fun LiveDataScope<UiState<Unit>>.loadSocialProject(withLoading: Boolean) {
        emitLoading(withLoading)
        withContext(CoroutineDispatchers.defaultDispatcher) {
            socialProjectInteractor.getSocialProject(socialProjectId)
        }.onLoading { emitLoaded() }
            .onSuccess { event ->
                socialProject.value = event
                emitSuccess()
            }
            .onError { error -> emitError(error) }
            .onLoading {
                actions.resetActions()
                emitComplete()
            }
    }
}
