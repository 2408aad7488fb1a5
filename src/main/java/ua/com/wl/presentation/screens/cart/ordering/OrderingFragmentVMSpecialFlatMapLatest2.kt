package ua.com.wl.presentation.screens.cart.ordering

import com.google.android.play.core.appupdate.t_2
import kotlinx.coroutines.flow.FlowCollector
import app.shop.model.ShopChain

/**
 * A null chain switches to an empty flow instead of observing a cart.
 */
private suspend fun OrderingFragmentVM.`access$specialFlatMapLatest2`(`$this$specialFlatMapLatest2`: FlowCollector<Any?>, it: ShopChain?) = t_2.t(`$this$specialFlatMapLatest2`, if (it != null) {
    cartInteractor.observeCartItems(it.shopId)
} else {
    kotlinx.coroutines.flow.emptyFlow()
})
