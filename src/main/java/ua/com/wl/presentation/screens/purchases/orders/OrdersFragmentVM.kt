/*
 * Holds the orders screen state: a guest flag, a paging UI state and a paged order stream from the
 * payment repository. The fragment collects pagedOrders and submits each page to its adapter,
 * while authInteractor is read by the sign-out extension.
 */
package ua.com.wl.presentation.screens.purchases.orders

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import state.PagingUiState
import app.repository.AuthRepository
import app.repository.PaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.utils.DeviceUtils

class OrdersFragmentVM(
    application: Application,
    ordersInteractor: PaymentRepository,
    val authInteractor: AuthRepository,
) : StatelessFragmentViewModel(application) {

    /** The app runs without an account (guest): the login stub shows instead of the list. */
    @JvmField
    val loginRequired = MutableLiveData(false)

    @JvmField
    val uiState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /**
     * cachedIn shares the loaded pages between collectors and keeps them until viewModelScope is
     * cleared.
     */
    val pagedOrders = ordersInteractor
        .pagedTransactions(
            1,
            DeviceUtils.pagingConfigDefault()
        )
        .cachedIn(viewModelScope)
}
