package ua.com.wl.presentation.screens.home

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.PromoRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.shop.model.ShopChain
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.utils.DeviceUtils

@Suppress("unused")
private suspend fun HomeFragmentVM.collectShopPromos(
    collector: FlowCollector<PagingData<*>>,
    shop: ShopChain?,
    promotionsInteractor: PromoRepository
) {
    // As with offers, no shop yields the default flow. With a shop, promotions are ordered by
    // descending percent and cached in viewModelScope, so re-collection reuses pages already
    // loaded.
    val pagingFlow =
        if (shop == null) {
            DeviceUtils.defaultPagingFlow()
        } else {
            promotionsInteractor.getPromotions(
                source = PromoSource.SHOP,
                shopId = shop.shopId,
                orderBy = PromoOrderBy.PERCENT_DESC,
                pagingConfig = DeviceUtils.shortPagingConfig()
            ).cachedIn(viewModelScope)
        }
    collector.emitAll(pagingFlow)
}
