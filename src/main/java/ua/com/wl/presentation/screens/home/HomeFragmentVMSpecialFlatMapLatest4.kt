/*
 * Emits paged offers for the given shop into a flow collector, or a default paging flow when the
 * shop is null. The shop's flow is cached in the view model's scope, so it outlives any one
 * collector.
 */
package ua.com.wl.presentation.screens.home

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.shop.model.ShopChain
import offer.Offer
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.utils.DeviceUtils

internal suspend fun collectShopOffers(
    self: HomeFragmentVM,
    collector: FlowCollector<PagingData<Offer>>,
    shop: ShopChain?
) {
    val s = shop
    val pagingFlow =
        if (s == null) {
            DeviceUtils.defaultPagingFlow<Offer>()
        } else {
            // cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them rather
            // than reloading.
            self.offersInteractor.pagedOffers(
                OffersSource.SHOP,
                s.shopId,
                -1,
                1,
                DeviceUtils.shortPagingConfig()
            ).cachedIn(self.viewModelScope)
        }
    collector.emitAll(pagingFlow)
}
