/*
 * Holds the bookings screen state. It pairs a state flow that starts at the initial paging state
 * with a paged flow of bookings from the repository, built once in the constructor with the
 * default device paging config.
 */
package ua.com.wl.presentation.screens.bookings;

import android.app.Application;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import booking.Booking;

import flows.FlowExtensions;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.repository.CatalogRepository;

import state.PagingUiState;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;
import ua.com.wl.utils.DeviceUtils;

import app.util.AppHelpers;

public final class BookingsFragmentVM extends StatelessFragmentViewModel {

    /**
     * UI state of the bookings list.
     */
    public final MutableStateFlow<PagingUiState> state = FlowExtensions.toStateFlow(PagingUiState.Initial.INSTANCE);

    // paged bookings
    public final Flow<PagingData<Booking>> bookings;

    public BookingsFragmentVM(Application application, CatalogRepository bookingInteractor) {
        super(application);
        // cachedIn ties the paged data to the view model scope, so collectors that arrive after a
        // configuration change reuse the loaded pages instead of starting a new load.
        bookings = CachedPagingDataKt.cachedIn(
                bookingInteractor.pagedCatalog(
                        1,
                        DeviceUtils.pagingConfigDefault()),
                AppHelpers.getViewModelScope(this));
    }
}
