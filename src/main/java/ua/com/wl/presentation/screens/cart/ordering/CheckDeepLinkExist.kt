package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType

suspend fun checkDeepLinkExist(vm: OrderingFragmentVM) {
    vm.fetchShop()?.let {
        // IN_PLACE is sent only when the fetched shop matches vm.tableShopId.
        if (it.shopId == vm.tableShopId) {
            a_2.g0(vm.uiEvents, CheckoutStep.DeliveryType(PreOrderDeliveryType.IN_PLACE))
        }
    }
}
