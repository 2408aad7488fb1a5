/*
 * Exposes one pre-order to a fragment: the id read from the extras drives a fetch through the
 * payment repository, the fetched object is placed in preOrder, and progress is reported through
 * state. Fetches start from values of uiEvent, and only while state has an observer. Each fetch
 * emits loading first, then the result handlers, and ends with complete.
 */
package ua.com.wl.presentation.screens.pre_order

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.assetpacks.emitLoaded
import com.google.android.play.core.assetpacks.emitLoading
import com.google.android.play.core.assetpacks.resetActions
import com.google.android.play.core.assetpacks.updateValue
import com.google.android.play.core.assetpacks.emitSuccess
import com.google.android.play.core.assetpacks.emitComplete
import com.google.android.play.core.assetpacks.emitError
import app.repository.PaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import preorder.PreOrder
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import ui.UiEvent
import state.UiState

class PreOrderFragmentVM(
    extras: Bundle,
    application: Application,
    private val ordersInteractor: PaymentRepository,
    @JvmField val configurator: Configurator
) : StatelessFragmentViewModel(application) {

    @JvmField
    val uiEvent = MutableStateFlow<UiEvent>(UiEvent.UiEventDefault)

    /**
     * Bundle.getInt yields 0 when the key is absent, so a missing extra makes every fetch use id
     * 0.
     */
    private val preOrderId = extras.getInt("pre_order_id")

    /**
     * The block runs only while state is observed; collectLatest cancels an unfinished load when
     * a new event arrives.
     */
    @JvmField
    val state: LiveData<UiState<Unit>> = liveData(viewModelScope.coroutineContext) {
        // The default event passes false to emitLoading and a click passes true; any other event
        // starts no fetch.
        uiEvent.collectLatest { event ->
            when (event) {
                is UiEvent.UiEventDefault -> loadPreOrder(false, this)
                is UiEvent.ClickEvent -> loadPreOrder(true, this)
                else -> Unit
            }
        }
    }

    @JvmField
    val preOrder = MutableLiveData<PreOrder>()

    // Loads the pre-order and reports progress, content and errors to the live data scope.
    private suspend fun loadPreOrder(default: Boolean, liveDataScope: LiveDataScope<UiState<Unit>>) {
        liveDataScope.emitLoading(default)
        // The repository call runs on the default dispatcher, away from the dispatcher the
        // liveData block itself runs on.
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            ordersInteractor.getPayment(preOrderId)
        }

        // The handlers are chained in this order, so loaded is emitted before success or error,
        // and the closing block runs last.
        result.onStatus {
            liveDataScope.emitLoaded()
        }.onSuccess { some ->
            preOrder.updateValue(some)
            liveDataScope.emitSuccess()
        }.onFailure { error ->
            liveDataScope.emitError(error)
        }.onStatus {
            // uiEvent's actions are reset before complete is emitted, at the end of each fetch.
            uiEvent.resetActions()
            liveDataScope.emitComplete()
        }
    }

}
