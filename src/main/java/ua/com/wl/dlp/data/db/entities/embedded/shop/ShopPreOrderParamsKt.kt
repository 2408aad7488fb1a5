/*
 * Turns stored shop pre-order parameters into a CreatePreOrderRequest, and gives them a copy with
 * per-field overrides. toPreOrderRequest fills CreatePreOrderRequest.Builder and
 * PreOrderParams.Builder inside apply and also blocks, then passes each builder's fields to the
 * matching constructor. Date, time, delivery type, payment method and operator callback must be
 * set, or requireNotNull throws IllegalArgumentException. Stored enums map to request enums by
 * constant, and each offer becomes one receipt item.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import java.math.BigDecimal
import java.math.RoundingMode
import extensions.toIntValue
import offer.Offer
import preorder.CreatePreOrderRequest
import preorder.PreOrderReceiptItem
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.utils.DateTimeUtils

/**
 * These params with the named fields replaced and the others kept (the Kotlin form of the static
 * ShopPreOrderParams.copy).
 */
fun ShopPreOrderParams.copy(
    date: String? = this.date,
    time: String? = this.time,
    comment: String? = this.comment,
    deliveryType: PreOrderDeliveryType? = this.deliveryType,
    streetName: String? = this.streetName,
    houseNumber: String? = this.houseNumber,
    houseEntrance: String? = this.houseEntrance,
    intercomCode: String? = this.intercomCode,
    floorNumber: String? = this.floorNumber,
    officeNumber: String? = this.officeNumber,
    tableNumber: String? = this.tableNumber,
    personsCount: String? = this.personsCount,
    paymentMethod: PreOrderPaymentMethod? = this.paymentMethod,
    useBonuses: Boolean? = this.useBonuses,
    bonusesAmount: String? = this.bonusesAmount,
    paymentBanknote: String? = this.paymentBanknote,
    operatorCallback: PreOrderOperatorCallback? = this.operatorCallback
): ShopPreOrderParams = ShopPreOrderParams(
    date, time, comment, deliveryType, streetName, houseNumber, houseEntrance, intercomCode,
    floorNumber, officeNumber, tableNumber, personsCount, paymentMethod, useBonuses, bonusesAmount,
    paymentBanknote, operatorCallback
)

/**
 * Takes a fallback time for the request, the shop id and the offers to list as receipt items.
 */
fun ShopPreOrderParams.toPreOrderRequest(time: String?, shopId: Int, offers: List<Offer>): CreatePreOrderRequest =
    CreatePreOrderRequest.Builder().apply {
        this.shopId = shopId
        date = requireNotNull(this@toPreOrderRequest.date)
        // A time already past today is replaced by the given time
        this.time = requireNotNull(
            if (requireNotNull(this@toPreOrderRequest.time) < requireNotNull(time) &&
                this@toPreOrderRequest.date == DateTimeUtils.formatShifted("yyyy-MM-dd", null)
            ) {
                // The times are compared as strings, so with stored "09:30" and given "10:00" this
                // yields "10:00"; the swap happens only when the stored date equals the string
                // DateTimeUtils.formatShifted returns for "yyyy-MM-dd".
                time
            } else {
                // Otherwise, for a stored time not earlier than the given one or for any other
                // date, the stored time is kept.
                this@toPreOrderRequest.time
            }
        )
        // Surrounding whitespace is trimmed; a null comment stays null.
        comment = this@toPreOrderRequest.comment?.trim()

        with(requireNotNull(this@toPreOrderRequest.deliveryType)) {
            // valueOf matches by constant name and throws IllegalArgumentException if the request
            // enum has no constant of that name; the payment method mapping below works the same
            // way.
            val deliveryType = PreOrderParams.DeliveryType.valueOf(name)
            preOrderParams = PreOrderParams.Builder().also { b ->
                b.deliveryType = deliveryType

                // Address fields are copied only for DELIVERY and the table number only for
                // IN_PLACE; for any other type they keep the builder's defaults.
                if (deliveryType == PreOrderParams.DeliveryType.DELIVERY) {
                    b.street = this@toPreOrderRequest.streetName?.trim()
                    b.houseNumber = this@toPreOrderRequest.houseNumber?.trim()
                    b.entrance = this@toPreOrderRequest.houseEntrance?.trim()
                    b.intercom = this@toPreOrderRequest.intercomCode?.trim()
                    b.floor = this@toPreOrderRequest.floorNumber?.trim()
                    b.officeNumber = this@toPreOrderRequest.officeNumber?.trim()
                }
                if (deliveryType == PreOrderParams.DeliveryType.IN_PLACE) {
                    b.tableNumber = this@toPreOrderRequest.tableNumber?.trim()
                }
                b.personsCount = this@toPreOrderRequest.personsCount.toIntValue()
                with(requireNotNull(this@toPreOrderRequest.paymentMethod)) {
                    val paymentMethod = PreOrderParams.PaymentMethod.valueOf(name)
                    b.paymentMethod = paymentMethod
                    // The banknote is sent only with CASH payment and is left unset for every
                    // other method.
                    if (paymentMethod == PreOrderParams.PaymentMethod.CASH) {
                        b.paymentBanknote = this@toPreOrderRequest.paymentBanknote?.trim()
                    }
                }
                with(requireNotNull(this@toPreOrderRequest.operatorCallback)) {
                    // Unlike the two other mappings, this lookup uses the stored callback's value
                    // property rather than its enum name, and throws IllegalArgumentException if
                    // no constant matches.
                    b.operatorCallback = PreOrderParams.OperatorCallback.valueOf(value)
                }
            }.let { b ->
                PreOrderParams(
                    b.deliveryType,
                    b.street,
                    b.houseNumber,
                    b.entrance,
                    b.intercom,
                    b.floor,
                    b.officeNumber,
                    b.tableNumber,
                    b.personsCount,
                    b.paymentMethod,
                    b.paymentBanknote,
                    b.operatorCallback
                )
            }
        }

        // Items follow the order of offers; an empty list adds nothing to the builder's items.
        offers.forEach {
            items.add(
                PreOrderReceiptItem.Builder().also { ib ->
                    ib.id = it.id
                    // A null isWeight counts as not weighed, so the plain count is sent. Weighed
                    // offers send selectedWeight rounded half-even: two decimals when weightUnit
                    // is 0.05, one otherwise, so 0.25 becomes 0.2 at one decimal.
                    ib.count = if (it.isWeight == true) {
                        when (it.weightUnit) {
                            0.05f -> BigDecimal(it.selectedWeight.toDouble()).setScale(
                                2,
                                RoundingMode.HALF_EVEN
                            ).toFloat()

                            else -> BigDecimal(it.selectedWeight.toDouble()).setScale(
                                1,
                                RoundingMode.HALF_EVEN
                            ).toFloat()
                        }
                    } else {
                        it.count
                    }
                }.let { ib -> PreOrderReceiptItem(ib.id, ib.count) }
            )
        }
    }.let {
        // Builder fields are passed by position, so their order must match the constructor's
        // parameters.
        CreatePreOrderRequest(
            it.shopId,
            it.date,
            it.time,
            false,
            0L,
            it.comment,
            it.preOrderParams,
            it.items
        )
    }
