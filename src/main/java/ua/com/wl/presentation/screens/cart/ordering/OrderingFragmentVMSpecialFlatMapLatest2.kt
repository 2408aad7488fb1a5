package ua.com.wl.presentation.screens.cart.ordering

import com.google.android.play.core.appupdate.t_2
import kotlinx.coroutines.flow.FlowCollector
import app.shop.model.ShopChain

/**
 * A null chain switches to kotlinx.coroutines.flow.d.s instead of observing a cart.
 */
private suspend fun OrderingFragmentVM.`access$specialFlatMapLatest2`(`$this$specialFlatMapLatest2`: FlowCollector<Any?>, it: ShopChain?) = t_2.t(`$this$specialFlatMapLatest2`, if (it != null) {
    cartInteractor.observeCart(it.shopId)
} else {
    kotlinx.coroutines.flow.d.s
})
