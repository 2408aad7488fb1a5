/*
 * Holds the pre-orders screen state: a cached paged payments stream, a guest flag, a paging load
 * state and the auth repository that the click action uses.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.AuthRepository
import app.repository.PaymentRepository
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.utils.DeviceUtils

class PreOrdersFragmentVM(
    application: Application,
    ordersInteractor: PaymentRepository,
    authInteractor: AuthRepository
) : StatelessFragmentViewModel(application) {

    @JvmField
    val authInteractor = authInteractor
    /** The app runs without an account (guest): the login stub shows instead of the list. */
    @JvmField
    val loginRequired = MutableLiveData(false)
    /**
     * Starts at Initial before any paging load state is reported.
     */
    @JvmField
    val loadStateFlow = MutableStateFlow<PagingUiState>(PagingUiState.Initial)
    /**
     * Caching in the view model scope keeps loaded pages when the observer collects again, so they
     * are not requested anew.
     */
    val preOrders = ordersInteractor
        .pagedPayments(
            1,
            DeviceUtils.pagingConfigDefault()
        )
        .cachedIn(viewModelScope)
}
