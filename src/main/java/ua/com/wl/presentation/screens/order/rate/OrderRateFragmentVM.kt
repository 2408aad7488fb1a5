/*
 * Backs a dialog that loads one order's existing rating and lets the user submit a new score and
 * comment. User actions arrive as events in uiEvent, and uiState handles each one: it loads the
 * order, submits the rating, or stores an edited score or comment in its LiveData field. The order
 * itself is observed separately from the repository, and network availability is mirrored into
 * loading.
 */
package ua.com.wl.presentation.screens.order.rate

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.repository.PaymentRepository
import com.facebook.appevents.ml.d
import com.google.android.play.core.assetpacks.emitComplete
import com.google.android.play.core.assetpacks.emitError
import com.google.android.play.core.assetpacks.emitLoaded
import com.google.android.play.core.assetpacks.emitLoading
import com.google.android.play.core.assetpacks.emitSuccess
import com.google.android.play.core.assetpacks.k0
import com.google.android.play.core.assetpacks.requireValue
import com.google.android.play.core.assetpacks.resetActions
import com.google.android.play.core.assetpacks.u
import com.google.android.play.core.assetpacks.updateValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import orders.Order
import raterequest.RateOrderRequest
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.NetworkStatusTracker
import ui.UiEvent
import state.UiState
import state.currentValue

class OrderRateFragmentVM(
    extras: Bundle,
    application: Application,
    private val ordersInteractor: PaymentRepository,
    @JvmField val configurator: Configurator,
    networkStatusTracker: NetworkStatusTracker,
) : StatelessDialogFragmentViewModel(application) {

    @JvmField
    val loading = MutableLiveData<Boolean>()

    /**
     * Bundle.getInt returns 0 when "rate_id" is absent; this id is used both to fetch and to
     * submit.
     */
    private val rateId = extras.getInt("rate_id")

    // The initial event triggers loading of the order
    @JvmField
    val uiEvent = MutableStateFlow<UiEvent>(UiEvent.ClickEvent)

    /**
     * On success, an existing rating copies its score and comment into the editable fields so the
     * dialog opens pre-filled, while an order with no rating leaves them untouched. The last
     * onStatus resets the event flow's actions and emits completion whether the call succeeded or
     * failed.
     */
    private suspend fun LiveDataScope<UiState<Unit>>.loadOrder() {
        emitLoading(false)
        withContext(CoroutineDispatchers.defaultDispatcher) {
            ordersInteractor.getTransaction(rateId)
        }.onStatus {
                emitLoaded()
            }
            .onSuccess {
                val rating = it?.rating
                if (rating != null) {
                    this@OrderRateFragmentVM.rating.updateValue(rating.rating)
                    comment.updateValue(rating.comment)
                }
                emitSuccess()
            }
            .onFailure {
                emitError(it)
            }
            .onStatus {
                uiEvent.resetActions()
                emitComplete()
            }
    }

    private suspend fun LiveDataScope<UiState<Unit>>.rateOrder() {
        // Without a current state there is nothing to report progress into, so the submit is
        // dropped.
        val state = uiState.currentValue() ?: return
        k0(state, OrderRateState.Idle)
        withContext(CoroutineDispatchers.defaultDispatcher) {
            val builder = RateOrderRequest.Builder().apply {
                this.rating = this@OrderRateFragmentVM.rating.requireValue()
                // The comment is trimmed before sending, so "  good " goes out as "good".
                this.comment = this@OrderRateFragmentVM.comment.requireValue().trim()
            }
            ordersInteractor.refund(
                rateId, RateOrderRequest(builder.rating, builder.comment)
            )
        }.onSuccess {
            k0(state, OrderRateState.OrderRated())
        }.onFailure {
            // A failure ends in the same OrderRated state, carrying the error where success
            // carries none.
            k0(state, OrderRateState.OrderRated(it))
        }.onStatus {
            uiEvent.resetActions()
            u(state)
        }
    }

    @JvmField
    val uiState: LiveData<UiState<Unit>> = liveData(d.x(this)) {
        // collectLatest cancels the handler of the previous event when a new one arrives, so a new
        // event during a running load or submit aborts it. The builder block only runs once
        // uiState is observed, after the constructor has initialized rating and comment below.
        uiEvent.collectLatest { event ->
            when (event) {
                is UiEvent.ClickEvent -> loadOrder()
                is OrderRateEvent.Submit -> rateOrder()
                is OrderRateEvent.Rating -> rating.updateValue(event.value)
                is OrderRateEvent.Comment -> comment.updateValue(event.comment)
            }
        }
    }

    @JvmField
    val order: LiveData<Order> = ordersInteractor.observeTransaction(rateId).asLiveData(d.s(this))

    @JvmField
    val rating = MutableLiveData<Int>()
    @JvmField
    val comment = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            // loading receives the network-availability flag as reported, for as long as the view
            // model lives.
            networkStatusTracker.isAvailable.collectLatest {
                loading.value = it
            }
        }
    }
}
