package ua.com.wl.presentation.screens.bookings;

import android.app.Application;

import androidx.paging.d;
import androidx.paging.g0_2;

import booking.Booking;

import extensions.ViewExtensions;

import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.y0_2;

import app.repository.CatalogRepository;

import state.PagingUiState;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;
import ua.com.wl.utils.DeviceUtils;

import app.util.AppHelpers;

/**
 * The paged bookings flow is created once per view model, so the list is not rebuilt for each new
 * observer.
 */
public final class BookingsFragmentVM extends StatelessFragmentViewModel {

    /**
     * UI state of the bookings list.
     */
    public final y0_2<PagingUiState> state = ViewExtensions.stateFlowOf(PagingUiState.Initial.INSTANCE);

    // paged bookings
    public final e_2<g0_2<Booking>> bookings;

    public BookingsFragmentVM(Application application, CatalogRepository bookingInteractor) {
        super(application);
        // The catalog request is issued in the constructor and tied to the view model's scope, so
        // its lifetime ends with the view model.
        bookings = d.a(
                bookingInteractor.pagedCatalog(
                        1,
                        DeviceUtils.pagingConfigDefault()),
                AppHelpers.getViewModelScope(this));
    }
}
