/*
 * Models each checkout step as a sealed hierarchy, so a when over CheckoutStep can be exhaustive.
 * Signals with no parameters are singleton objects, while steps that carry input are data classes
 * compared by value, most of them holding a nullable String.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

sealed class CheckoutStep {

    /**
     * These objects carry no data, so each is one shared instance and matches by identity.
     */
    object Proceed : CheckoutStep()
    object Cancel : CheckoutStep()
    object Retry : CheckoutStep()
    data class DateTime(val date: String, val time: String) : CheckoutStep()
    object Skip : CheckoutStep()
    data class Comment(val comment: String?) : CheckoutStep()
    data class NumberTable(val number: String?) : CheckoutStep()
    data class DeliveryType(val type: PreOrderDeliveryType) : CheckoutStep()
    data class StreetName(val name: String?) : CheckoutStep()
    data class HouseNumber(val number: String?) : CheckoutStep()
    data class HouseEntrance(val entrance: String?) : CheckoutStep()
    data class IntercomCode(val code: String?) : CheckoutStep()
    data class FloorNumber(val number: String?) : CheckoutStep()
    data class OfficeNumber(val number: String?) : CheckoutStep()
    data class PersonsCount(val count: String?) : CheckoutStep()
    /**
     * The null default lets PaymentMethod() be built with no method chosen, and two such instances
     * are equal.
     */
    data class PaymentMethod(val method: PreOrderPaymentMethod? = null) : CheckoutStep()
    data class PaymentBanknote(val banknote: String?) : CheckoutStep()
    data class OperatorCallback(val callback: PreOrderOperatorCallback) : CheckoutStep()
}
