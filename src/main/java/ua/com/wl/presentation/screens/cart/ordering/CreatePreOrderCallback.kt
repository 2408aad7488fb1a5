/*
 * Builds a pre-order request from a shop id, pre-order params and cart, and sends it through
 * vm.ordersInteractor.createPayment off the main thread. It then logs analytics and passes
 * vm.alerts either a DialogAction or an error state.
 */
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
import ua.com.wl.utils.DateTimeUtils.formatHourMinute
import ua.com.wl.utils.DateTimeUtils.nowPlusMinutes
import androidx.lifecycle.viewModelScope

// создаёт предзаказ и обрабатывает результат
class CreatePreOrderCallback(
    private val vm: OrderingFragmentVM
) : (Int, ShopPreOrderParams, List<Offer>) -> Unit {
    /**
     * Runs in viewModelScope, so the coroutine is cancelled when the ViewModel is cleared.
     */
    override fun invoke(shopId: Int, preOrderParams: ShopPreOrderParams, cart: List<Offer>) {
        vm.viewModelScope.launch {
            d1_2.h0(vm.alerts, UiState.Loading(false))
            // Request building and the createPayment call run on defaultDispatcher, and the call's
            // result becomes this block's value for the chain below.
            withContext(defaultDispatcher) {
                // A null readiness time falls back to the configurator's default.
                val readinessMinutes = vm.readinessMinutes.value ?: vm.configurator.defaultGuestCount()
                // The time is one minute past the readiness window, e.g. 30 minutes gives now plus
                // 31, formatted as hour and minute.
                val preOrder = preOrderParams.toPreOrderRequest(
                    time = formatHourMinute(nowPlusMinutes(readinessMinutes + 1)),
                    shopId = shopId,
                    offers = cart
                )
                vm.ordersInteractor.createPayment(preOrder)
            }.onStatus {
                d1_2.G(vm.alerts)
            }.onSuccess { preOrder ->
                preOrder?.params?.deliveryType?.value?.let {
                    // A null anywhere in the chain skips this, so shipping info is logged only for
                    // the DELIVERY type.
                    if (it == PreOrderDeliveryType.DELIVERY.value) vm.analytics.logAddShippingInfo(it)
                }
                vm.analytics.logPurchase()

                // The non-null enum comparison lets preOrder be used without null checks inside
                // this branch.
                if (preOrder?.params?.paymentMethod == PreOrderPaymentMethodEnum.ONLINE) {
                    d1_2.p0(
                        vm.alerts,
                        DialogAction.OnlinePayment(preOrder.id, t_2.l0(preOrder.paymentLink))
                    )
                } else
                    d1_2.p0(vm.alerts, null)
            }.onFailure {
                // The failure value is wrapped in UiState.Error before being handed to alerts.
                d1_2.h0(vm.alerts, UiState.Error(it))
            }.onStatus {
                d1_2.s(vm.alerts)
            }
        }
    }
}
