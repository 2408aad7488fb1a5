package ua.com.wl.presentation.screens.coupons

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.ShopRepository
import coupon.AvailableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource
import ua.com.wl.utils.DeviceUtils

/**
 * The consumer's coupons, page by page (ShopRepository is the coupons repository: its one call
 * gives a page of coupons). cachedIn keeps the loaded pages for the screen when it comes back.
 */
class CouponsFragmentVM(
    application: Application,
    private val couponsInteractor: ShopRepository,
) : StatelessFragmentViewModel(application) {

    /** The paging state of the coupons list, which the binding's progress, list and stubs follow. */
    @JvmField
    val uiState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    val pagingData: Flow<PagingData<AvailableItem>> =
        Pager(DeviceUtils.pagingConfigDefault(), 1) {
            object : AbsPagingSource<AvailableItem>() {
                override suspend fun fetchPage(page: Int, pageSize: Int) =
                    couponsInteractor.getShopList(page, pageSize)
            }
        }.flow.cachedIn(viewModelScope)
}
