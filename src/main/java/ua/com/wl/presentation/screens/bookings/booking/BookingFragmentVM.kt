/*
 * Drives a single table-reservation screen, identified by the id read from the fragment extras.
 * Screen events are written to the actions StateFlow; uiState collects them and either loads the
 * reservation details or deletes the reservation, emitting UI state along the way. After each run,
 * resetActions is called on the flow so the next event can fire again. bookingState streams the
 * same reservation from the repository, and loading mirrors network availability.
 */
package ua.com.wl.presentation.screens.bookings.booking

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import booking.Booking
import com.facebook.appevents.ml.d
import state.currentValue
import com.google.android.play.core.assetpacks.emitLoaded
import com.google.android.play.core.assetpacks.emitLoading
import com.google.android.play.core.assetpacks.resetActions
import com.google.android.play.core.assetpacks.k0
import com.google.android.play.core.assetpacks.emitSuccess
import com.google.android.play.core.assetpacks.emitComplete
import com.google.android.play.core.assetpacks.u
import com.google.android.play.core.assetpacks.emitError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.CatalogRepository
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.NetworkStatusTracker
import ui.UiEvent
import state.UiState

class BookingFragmentVM(
    extras: Bundle,
    application: Application,
    private val bookingInteractor: CatalogRepository,
    networkStatusTracker: NetworkStatusTracker,
    @JvmField val configurator: Configurator,
) : StatelessFragmentViewModel(application) {

    val loading = MutableLiveData<Boolean>()
    /**
     * Bundle.getInt returns 0 when the key is absent, so every repository call would then use id
     * 0.
     */
    private val reservationId = extras.getInt("table_reservation_id")

    /**
     * Starts at UiEventDefault, so the first collection of uiState runs loadBooking(false). A
     * StateFlow ignores a value equal to its current one, so a repeated event fires only after
     * actions has changed.
     */
    @JvmField
    val actions = MutableStateFlow<UiEvent>(UiEvent.UiEventDefault)

    // Each emitted action drives the screen state
    @JvmField
    val uiState: LiveData<UiState<Unit>> = liveData(d.x(this)) {
        // Actions are handled one at a time, because collect suspends until each handler finishes.
        actions.collect { action ->
            when (action) {
                is UiEvent.UiEventDefault -> loadBooking(false)
                is UiEvent.ClickEvent -> loadBooking(true)
                is BookingEvent.RejectConfirmed -> rejectBooking()
            }
        }
    }

    @JvmField
    val bookingState = bookingInteractor.observeCatalogItem(reservationId).asLiveData(d.s(this))

    init {
        // The collection runs until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            networkStatusTracker.isAvailable.collect { isConnected ->
                loading.value = isConnected
            }
        }
    }

    /** Loads the booking again under the swipe-refresh indicator. */
    fun fetchData() {
        actions.value = UiEvent.ClickEvent
    }

    /**
     * Emits no UI state and hands the booking straight to the caller, with null in place of a
     * failed fetch.
     */
    suspend fun fetchBooking(): Booking? {
        return bookingInteractor.getCatalogItem(reservationId).getOrNull()
    }

    /**
     * ClickEvent passes true here and the initial event passes false. The repository call runs on
     * the default dispatcher, and the chained handlers run afterwards in the liveData coroutine.
     */
    private suspend fun LiveDataScope<UiState<Unit>>.loadBooking(fromResume: Boolean) {
        emitLoading(fromResume)
        withContext(CoroutineDispatchers.defaultDispatcher) {
            bookingInteractor.getCatalogItemDetails(reservationId)
        }
            .onStatus { emitLoaded() }
            .onSuccess { emitSuccess() }
            .onFailure { error -> emitError(error) }
            .onStatus { actions.resetActions(); emitComplete() }
    }

    private suspend fun LiveDataScope<UiState<Unit>>.rejectBooking() {
        // If uiState has no value yet, the reservation is not deleted.
        val currentState = this@BookingFragmentVM.uiState.currentValue() ?: return

        // k0 is given Idle before the delete, then Rejected() on success or Rejected(error) on
        // failure.
        k0(currentState, RejectResult.Idle)

        withContext(CoroutineDispatchers.defaultDispatcher) {
            bookingInteractor.deleteCatalogItem(reservationId)
        }
            .onSuccess { k0(currentState, RejectResult.Rejected()) }
            .onFailure { error -> k0(currentState, RejectResult.Rejected(error)) }
            .onStatus { actions.resetActions(); u(currentState) }
    }

}
