/*
 * Picks the social-post flow of the chain's shop, or DeviceUtils.nullFlow() for a null chain, and
 * passes it with the collector to t_2.t.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.google.android.play.core.appupdate.t_2
import kotlinx.coroutines.flow.FlowCollector
import app.shop.model.ShopChain
import ua.com.wl.utils.DeviceUtils

private suspend fun OrderingFragmentVM.`access$specialFlatMapLatest1`(`$this$specialFlatMapLatest1`: FlowCollector<Any?>, it: ShopChain?) = t_2.t(`$this$specialFlatMapLatest1`, if (it != null) {
    shopsInteractor.observeSocialPost(it.shopId)
} else {
    DeviceUtils.nullFlow()
})
