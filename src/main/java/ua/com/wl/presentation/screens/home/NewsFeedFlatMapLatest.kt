/*
 * Picks the paged feed for a shop: a default paging flow when there is no shop, otherwise the
 * repository's paged orders for the shop's city and id.
 */
package ua.com.wl.presentation.screens.home

import androidx.paging.cachedIn
import app.repository.OrderRepository
import app.shop.model.ShopChain
import app.offers.Offer
import ua.com.wl.utils.DeviceUtils
import androidx.lifecycle.viewModelScope

/**
 * The paged orders are cached in viewModelScope, so collectors share the loaded pages while the
 * view model lives.
 */
internal suspend fun HomeFragmentVM.`newsFeedFlatMapLatest`(
    shop: ShopChain?,
    newsFeedInteractor: OrderRepository
) =
        if (shop == null) DeviceUtils.defaultPagingFlow<Offer>()
        else newsFeedInteractor.pagedOrders(
            shop.cityId,
            shop.shopId,
            -1,
            1,
            DeviceUtils.shortPagingConfig()
        ).cachedIn(viewModelScope)
