package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType

suspend fun checkDeepLinkExist(vm: OrderingFragmentVM) {
    vm.fetchShop()?.let {
        // IN_PLACE is sent only when the fetched shop matches vm.shopId.
        if (it.shopId == vm.shopId) {
            a_2.g0(vm.uiEvents, OrderingEvent.DeliveryType(PreOrderDeliveryType.IN_PLACE))
        }
    }
}
