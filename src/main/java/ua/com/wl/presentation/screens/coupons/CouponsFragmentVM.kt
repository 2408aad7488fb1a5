package ua.com.wl.presentation.screens.coupons

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import coupon.AvailableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl
import ua.com.wl.utils.DeviceUtils

/**
 * The consumer's coupons, page by page. cachedIn keeps the loaded pages for the screen when it
 * comes back.
 */
class CouponsFragmentVM(
    application: Application,
    private val couponsInteractor: CouponsInteractorImpl,
) : StatelessFragmentViewModel(application) {

    /** The paging state of the coupons list, which the binding's progress, list and stubs follow. */
    @JvmField
    val uiState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    val pagingData: Flow<PagingData<AvailableItem>> =
        couponsInteractor.pagedCoupons(-1, DeviceUtils.pagingConfigDefault()).cachedIn(viewModelScope)
}
