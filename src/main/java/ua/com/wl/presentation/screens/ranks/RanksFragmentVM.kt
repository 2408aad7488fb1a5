/*
 * Loads rank items through the profile repository's search with an empty query, publishing the
 * list to ranks and loading and error states to pagingUiState. The liveData builder collects
 * uiState only while pagingUiState has an active observer, and each non-Idle value starts a load.
 */
package ua.com.wl.presentation.screens.ranks

import adapters.emptyQuery
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.assetpacks.U
import com.google.android.play.core.assetpacks.resetActions
import com.google.android.play.core.assetpacks.updateValue
import app.repository.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import state.PagingUiState
import ui.UiEvent
import rank.RankItem
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.utils.CoroutineDispatchers

class RanksFragmentVM(
    application: Application,
    private val consumerInteractor: ProfileRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Starting as ClickEvent rather than Idle makes the first observation of pagingUiState trigger
     * a load.
     */
    private val uiState = MutableStateFlow<UiEvent>(UiEvent.ClickEvent)

    val ranks: MutableLiveData<List<RankItem>?> = MutableLiveData()

    val pagingUiState: LiveData<PagingUiState> = liveData(viewModelScope.coroutineContext) {
        // collectLatest cancels a load still running when a newer event arrives, so only the
        // latest request publishes.
        uiState.collectLatest {
            // An idle state requests no load
            if (it == UiEvent.Idle) return@collectLatest
            loadRanks(this@liveData)
        }
    }

    /** The ranks layout's name for [pagingUiState]. */
    @JvmField
    val pagingState: LiveData<PagingUiState> = pagingUiState

    private suspend fun loadRanks(liveDataScope: LiveDataScope<PagingUiState>) {
        liveDataScope.emit(PagingUiState.Loading(true))

        // The search runs on the default dispatcher; a success whose value is null maps to null
        // data.
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            consumerInteractor.searchProfiles(emptyQuery())
        }.map { it?.data }

        result.onSuccess {
            ranks.updateValue(it)
            liveDataScope.U(it.isNullOrEmpty(), true)
        }.onFailure {
            liveDataScope.emit(PagingUiState.Error(it))
        }.onComplete {
            uiState.resetActions()
        }
    }
}
