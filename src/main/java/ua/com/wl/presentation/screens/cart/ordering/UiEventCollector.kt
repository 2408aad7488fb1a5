/*
 * Applies each checkout step from the ordering screen to the view model's pre-order parameters.
 * Proceed and Retry start createPreOrder or deletePreOrder in viewModelScope and return, and
 * Cancel resets state directly. Every other step fetches the shop, copies its stats with the one
 * field the step carries, and ends in a single updatePreOrderParams call. When the shop or its
 * stats are missing, that call gets defaultPreOrderParams instead.
 */
package ua.com.wl.presentation.screens.cart.ordering

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.copy
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType

class UiEventCollector(private val vm: OrderingFragmentVM) : FlowCollector<CheckoutStep?> {

    override suspend fun emit(value: CheckoutStep?) {
        when (value) {
            // A null step changes nothing.
            null -> return
            is CheckoutStep.Proceed -> {
                // Launching lets emit return without waiting for createPreOrder, so the next step
                // can be collected while it runs.
                vm.viewModelScope.launch {
                    vm.createPreOrder()
                }
                return
            }
            is CheckoutStep.Cancel -> {
                // Cancel resets the readiness time and the params, and passes false as the changed
                // flag.
                vm.readinessMinutes.value = vm.configurator.defaultGuestCount()
                vm.updatePreOrderParams(false, vm.defaultPreOrderParams())
                return
            }
            is CheckoutStep.Retry -> {
                vm.viewModelScope.launch {
                    vm.deletePreOrder()
                }
                return
            }
            else -> Unit
        }

        // Only DateTime sets this to true, and every other step reports its params as unchanged.
        var paramsChanged = false
        var newParams: ShopPreOrderParams? = null
        // A null shop skips this block, which leaves newParams null, so the final call sends the
        // defaults.
        vm.fetchShop()?.let { shop ->
            newParams = when (value) {
                is CheckoutStep.DateTime -> {
                    paramsChanged = true
                    // Because of the safe call, null stats make copy yield null, which also falls
                    // back to the defaults below.
                    shop.stats?.copy(date = value.date, time = value.time)
                }

                is CheckoutStep.Skip -> {
                    // Skip rebuilds date and time from the current readiness time, or the default if
                    // that is unset.
                    val readinessMinutes = vm.readinessMinutes.value ?: vm.configurator.defaultGuestCount()
                    // For example, a readiness of 30 calls buildDeliveryTime(shop, 30), and the
                    // date and time it returns replace the stored ones.
                    val (date, time) = vm.buildDeliveryTime(shop, readinessMinutes)
                    shop.stats?.copy(date = date, time = time)
                }

                is CheckoutStep.Comment -> shop.stats?.copy(comment = value.comment)
                is CheckoutStep.DeliveryType -> {
                    val deliveryOptions = shop.permissions?.preOrderDeliveryOptions
                    // The readiness time is taken from the chosen type's expectedReadiness, with the
                    // default as a fallback.
                    vm.readinessMinutes.value = when (value.type.value) {
                        PreOrderDeliveryType.DELIVERY.value -> deliveryOptions?.delivery?.expectedReadiness ?: vm.configurator.defaultGuestCount()
                        PreOrderDeliveryType.TAKEAWAY.value -> deliveryOptions?.takeaway?.expectedReadiness ?: vm.configurator.defaultGuestCount()
                        PreOrderDeliveryType.IN_PLACE.value -> deliveryOptions?.inPlace?.expectedReadiness ?: vm.configurator.defaultGuestCount()
                        else -> vm.configurator.defaultGuestCount()
                    }
                    // Reads back the minutes chosen above, so the date and time are built from the
                    // new delivery type's readiness.
                    val readinessMinutes = vm.readinessMinutes.value ?: vm.configurator.defaultGuestCount()
                    val (date, time) = vm.buildDeliveryTime(shop, readinessMinutes)
                    // Changing the delivery type also clears the chosen payment method
                    shop.stats?.copy(date = date, time = time, deliveryType = value.type, paymentMethod = null)
                }

                is CheckoutStep.StreetName -> shop.stats?.copy(streetName = value.name)
                is CheckoutStep.HouseNumber -> shop.stats?.copy(houseNumber = value.number)
                is CheckoutStep.HouseEntrance -> shop.stats?.copy(houseEntrance = value.entrance)
                is CheckoutStep.IntercomCode -> shop.stats?.copy(intercomCode = value.code)
                is CheckoutStep.FloorNumber -> shop.stats?.copy(floorNumber = value.number)
                is CheckoutStep.OfficeNumber -> shop.stats?.copy(officeNumber = value.number)
                is CheckoutStep.NumberTable -> shop.stats?.copy(tableNumber = value.number)
                is CheckoutStep.PersonsCount -> shop.stats?.copy(personsCount = value.count)
                is CheckoutStep.PaymentMethod -> shop.stats?.copy(paymentMethod = value.method)
                is CheckoutStep.PaymentBanknote -> shop.stats?.copy(paymentBanknote = value.banknote)
                is CheckoutStep.OperatorCallback -> shop.stats?.copy(operatorCallback = value.callback)
                else -> vm.defaultPreOrderParams()
            }
        }
        // Runs after the shop fetch finishes, since newParams is only set inside the let block.
        vm.updatePreOrderParams(paramsChanged, newParams ?: vm.defaultPreOrderParams())
    }
}
