/*
 * Loads one transaction, by the id read from the "rate_id" extra, and publishes it as an Order and
 * as a LiveData UI state. The uiState block reacts to each value of events: ClickEvent, the
 * initial value, loads with forceReload false, and UiEventDefault, set by refresh, loads with
 * true.
 */
package ua.com.wl.presentation.screens.order

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import com.facebook.appevents.ml.d
import com.facebook.appevents.ml.e_2
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.withContext
import flows.toStateFlow
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.MutableStateFlow
import orders.Order
import app.repository.PaymentRepository
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import ui.UiEvent
import state.UiState

class OrderFragmentVM(
    extras: Bundle,
    application: Application,
    private val ordersInteractor: PaymentRepository,
    @JvmField val configurator: Configurator
) : StatelessFragmentViewModel(application) {

    /**
     * Read once at construction; Bundle.getInt gives 0 when the key is absent.
     */
    private val rateId: Int = extras.getInt("rate_id")

    @JvmField
    val events: MutableStateFlow<UiEvent> = toStateFlow(UiEvent.ClickEvent)

    @JvmField
    val uiState: LiveData<UiState<Unit>> = e_2.C(d.x(this)) {
        com.google.android.play.core.appupdate.t_2.k(events) { event ->
            if (event is UiEvent.ClickEvent) {
                loadOrder(false, this)
            } else if (event is UiEvent.UiEventDefault) {
                loadOrder(true, this)
            }
        }
    }

    @JvmField
    val order: MutableLiveData<Order> = MutableLiveData<Order>()

    /** Swipe-to-refresh: loads the order again under the refresh indicator. */
    fun refresh() {
        // A StateFlow emits only when its value changes, so this starts a load only if events does
        // not already hold UiEventDefault.
        events.value = UiEvent.UiEventDefault
    }

    // Emits the loading state, fetches the order off the main thread and maps the result to UI states.
    private suspend fun loadOrder(forceReload: Boolean, scope: LiveDataScope<UiState<Unit>>) {
        d1_2.W(scope, forceReload)
        // The repository call runs on the default dispatcher, and the result handlers below run
        // back in the calling coroutine's context.
        val res = withContext(CoroutineDispatchers.defaultDispatcher) {
            ordersInteractor.getTransaction(rateId)
        }
        res
            .onStatus { d1_2.H(scope) }
            .onSuccess {
                // A null transaction sets order to null instead of keeping the previous order.
                order.value = (if (it != null) e0_2.z(it, null) else null)
                d1_2.q0(scope)
            }
            .onFailure { d1_2.w(scope, it) }
            .onStatus { d1_2.e0(events); d1_2.t(scope) }
    }
}
