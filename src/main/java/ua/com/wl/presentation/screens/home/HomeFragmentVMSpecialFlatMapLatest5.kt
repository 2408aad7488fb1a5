/*
 * Emits a shop's paged promotions, ordered by descending percent, into a flow collector, or a
 * default paging flow when no shop is given. It extends the view model for its scope, and the
 * caller supplies the repository.
 */
package ua.com.wl.presentation.screens.home

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.PromoRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.shop.model.ShopChain
import promotions.PromotionResponse
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.utils.DeviceUtils

internal suspend fun HomeFragmentVM.collectShopPromos(
    collector: FlowCollector<PagingData<PromotionResponse>>,
    shop: ShopChain?,
    promotionsInteractor: PromoRepository
) {
    val pagingFlow =
        if (shop == null) {
            DeviceUtils.defaultPagingFlow<PromotionResponse>()
        } else {
            // The four nulls leave the optional filters unset, so only source, shop and order
            // narrow the query.
            promotionsInteractor.pagedPromos(
                PromoSource.SHOP,
                shop.shopId,
                null,
                null,
                null,
                null,
                PromoOrderBy.PERCENT_DESC,
                -1,
                1,
                DeviceUtils.shortPagingConfig()
            ).cachedIn(viewModelScope)
        }
    // emitAll collects the chosen flow until it ends or the caller is cancelled.
    collector.emitAll(pagingFlow)
}
