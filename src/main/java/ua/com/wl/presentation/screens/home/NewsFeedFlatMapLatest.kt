package ua.com.wl.presentation.screens.home

import androidx.paging.cachedIn
import app.repository.OrderRepository
import app.shop.model.ShopChain
import ua.com.wl.utils.DeviceUtils
import androidx.lifecycle.viewModelScope

internal suspend fun HomeFragmentVM.`newsFeedFlatMapLatest`(
    shop: ShopChain?,
    newsFeedInteractor: OrderRepository
) =
        if (shop == null) DeviceUtils.defaultPagingFlow()
        else newsFeedInteractor.pagedOrdersDefault(
            shopId = shop.shopId,
            pagedSourceAssembler = DeviceUtils.shortPagingConfig()
        ).cachedIn(viewModelScope)
