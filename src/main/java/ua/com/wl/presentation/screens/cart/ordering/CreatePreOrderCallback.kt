package ua.com.wl.presentation.screens.cart.ordering

import state.UiState
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offer.Offer
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.toPreOrderRequest
import ua.com.wl.utils.CoroutineDispatchers.defaultDispatcher
import ua.com.wl.utils.formatDate
import ua.com.wl.utils.DateTimeUtils.nowPlusMinutes
import androidx.lifecycle.viewModelScope

// создаёт предзаказ и обрабатывает результат
class CreatePreOrderCallback(
    private val vm: OrderingFragmentVM
) : (Int, ShopPreOrderParams, List<Offer>) -> Unit {
    override fun invoke(shopId: Int, preOrderParams: ShopPreOrderParams, cart: List<Offer>) {
        vm.viewModelScope.launch {
            d1_2.h0(vm.alerts, UiState.Loading(false))
            // Building the request and creating the payment run on defaultDispatcher, so this work
            // stays off the coroutine's own dispatcher.
            withContext(defaultDispatcher) {
                // A null guest count falls back to the configurator's default.
                val guestCount = vm.guestCount.value ?: vm.configurator.defaultGuestCount()
                val preOrder = preOrderParams.toPreOrderRequest(
                    time = nowPlusMinutes(guestCount + 1).formatDate(),
                    shopId = shopId,
                    offers = cart
                )
                vm.ordersInteractor.createPayment(preOrder)
            }.onLoading {
                d1_2.G(vm.alerts)
            }.onSuccess { preOrder ->
                preOrder?.message?.let { vm.message.value = it }
                // Only the DELIVERY type is logged; other delivery types are not logged.
                preOrder?.params?.deliveryType?.value?.let {
                    if (it == PreOrderDeliveryType.DELIVERY.value) vm.analytics.logDeliveryType(it)
                }
                // Counted for every success, including a null preOrder.
                vm.analytics.logOrderCreated()

                // Only an ONLINE payment method opens the payment dialog; a null preOrder or any
                // other method takes the else branch.
                if (preOrder?.params?.paymentMethod == PreOrderPaymentMethodEnum.ONLINE) {
                    d1_2.p0(
                        vm.alerts,
                        DialogAction.OnlinePayment(preOrder.orderId, t_2.l0(preOrder.payload))
                    )
                } else
                    d1_2.p0(vm.alerts, null)
            }.onError {
                d1_2.h0(vm.alerts, UiState.Error(it))
            }.onLoading {
                d1_2.s(vm.alerts)
            }
        }
    }
}
