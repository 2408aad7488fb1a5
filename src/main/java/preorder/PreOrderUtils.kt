/*
 * Builds a Shop's pre-order choices: delivery types and payment methods, each as a pair of
 * selected index and option list, plus pre-order params with a date and time filled in. Delivery
 * items follow the permission flags in the fixed order DELIVERY, TAKEAWAY, IN_PLACE. Payment items
 * depend on stats.deliveryType being set already. Each selected index is where the stats value
 * sits in the list, or -1.
 */
@file:JvmName("PreOrderUtils")

package preorder

import android.content.Context
import app.shop.model.Shop
import com.afollestad.materialdialogs.utils.a_2
import io.uployal.chilltime.R
import kotlin.jvm.internal.Ref
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.copy
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.utils.DateTimeUtils
import java.util.Calendar

/**
 * Returns (-1, empty) when permissions are null or isPreOrderAllowed is false; a null
 * isPreOrderAllowed does not stop the list. Example: delivery false, takeaway and in-place true,
 * and stats.deliveryType IN_PLACE give (1, [TAKEAWAY, IN_PLACE]).
 */
internal fun Shop.getDeliveryOptions(context: Context): Pair<Int, List<DeliveryItem>> {
    val selectedIndex: Int
    val deliveryItems = mutableListOf<DeliveryItem>()

    if (permissions == null) return Pair(-1, emptyList())

    if (permissions.isPreOrderAllowed == false) return -1 to emptyList()

    if (permissions.isDeliveryAllowed == true) {
        deliveryItems.add(
            DeliveryItem(
                context.getString(R.string.ordering_text_delivery_type_delivery),
                PreOrderDeliveryType.DELIVERY
            )
        )
    }

    if (permissions.isTakeawayAllowed == true) {
        deliveryItems.add(
            DeliveryItem(
                context.getString(R.string.ordering_text_delivery_type_takeaway),
                PreOrderDeliveryType.TAKEAWAY
            )
        )
    }

    if (permissions.isInPlaceAllowed == true) {
        deliveryItems.add(
            DeliveryItem(
                context.getString(R.string.ordering_text_delivery_type_table),
                PreOrderDeliveryType.IN_PLACE
            )
        )
    }

    // indexOfFirst gives -1 when stats or its deliveryType is null or that type was not added, so
    // callers must read -1 as no selection.
    selectedIndex = deliveryItems.indexOfFirst { it.type == stats?.deliveryType }

    return Pair(selectedIndex, deliveryItems)

}

/**
 * Null permissions give (-1, empty), but null payment options give cash alone, preselected at 0.
 * Otherwise the branch for stats.deliveryType adds cash, card and online in that order.
 */
internal fun Shop.getPaymentOptions(context: Context): Pair<Int, List<PreOrderPaymentOption>> {
    val selectedIndex: Int
    val paymentItems = mutableListOf<PreOrderPaymentOption>()

    if (permissions == null) return Pair(-1, emptyList())

    val paymentOptions = permissions.preOrderPaymentOptions
    if (paymentOptions == null) return Pair(
        0,
        listOf(
            PreOrderPaymentOption(
                context.getString(R.string.ordering_text_payment_method_cash),
                PreOrderPaymentMethod.CASH
            )
        )
    )

    // DELIVERY reads b, TAKEAWAY reads c and IN_PLACE reads a; with no delivery type the null
    // branch falls through to (-1, empty).
    when (stats?.deliveryType) {
        PreOrderDeliveryType.DELIVERY -> {
            // A null b returns -1 with the still-empty paymentItems.
            val deliveryPreOrderOptions = paymentOptions.b ?: return Pair(-1, paymentItems)
            if (deliveryPreOrderOptions.byCash == true) {
                paymentItems.add(
                    PreOrderPaymentOption(
                        context.getString(R.string.ordering_text_payment_method_cash),
                        PreOrderPaymentMethod.CASH
                    )
                )
            }
            if (deliveryPreOrderOptions.byCard == true) {
                paymentItems.add(
                    PreOrderPaymentOption(
                        context.getString(R.string.ordering_text_payment_method_card),
                        PreOrderPaymentMethod.CARD
                    )
                )
            }
            // Online also needs the shop-level isOnlinePaymentAvailable to be true. Example:
            // byCash true, byCard false, online true but availability null gives [CASH]; if
            // stats.paymentMethod is CARD the index is -1.
            if (deliveryPreOrderOptions.online == true && permissions.isOnlinePaymentAvailable == true) {
                paymentItems.add(
                    PreOrderPaymentOption(
                        context.getString(R.string.ordering_text_payment_method_online),
                        PreOrderPaymentMethod.ONLINE
                    )
                )
            }
            selectedIndex = paymentItems.indexOfFirst { it.method == stats?.paymentMethod }
            return Pair(selectedIndex, paymentItems)
        }
        PreOrderDeliveryType.TAKEAWAY -> {
            val takeawayPreOrderOptions = paymentOptions.c ?: return Pair(-1, paymentItems)
            if (takeawayPreOrderOptions.byCash == true) {
                paymentItems.add(
                    PreOrderPaymentOption(
                        context.getString(R.string.ordering_text_payment_method_cash),
                        PreOrderPaymentMethod.CASH
                    )
                )
            }
            if (takeawayPreOrderOptions.byCard == true) {
                paymentItems.add(
                    PreOrderPaymentOption(
                        context.getString(R.string.ordering_text_payment_method_card),
                        PreOrderPaymentMethod.CARD
                    )
                )
            }
            if (takeawayPreOrderOptions.online == true && permissions.isOnlinePaymentAvailable == true) {
                paymentItems.add(
                    PreOrderPaymentOption(
                        context.getString(R.string.ordering_text_payment_method_online),
                        PreOrderPaymentMethod.ONLINE
                    )
                )
            }
            selectedIndex = paymentItems.indexOfFirst { it.method == stats?.paymentMethod }
            return Pair(selectedIndex, paymentItems)
        }
        PreOrderDeliveryType.IN_PLACE -> {
            val inPlacePreOrderOptions = paymentOptions.a ?: return Pair(-1, paymentItems)
            if (inPlacePreOrderOptions.byCash == true) {
                paymentItems.add(
                    PreOrderPaymentOption(
                        context.getString(R.string.ordering_text_payment_method_cash),
                        PreOrderPaymentMethod.CASH
                    )
                )
            }
            if (inPlacePreOrderOptions.byCard == true) {
                paymentItems.add(
                    PreOrderPaymentOption(
                        context.getString(R.string.ordering_text_payment_method_card),
                        PreOrderPaymentMethod.CARD
                    )
                )
            }
            if (inPlacePreOrderOptions.online == true && permissions.isOnlinePaymentAvailable == true) {
                paymentItems.add(
                    PreOrderPaymentOption(
                        context.getString(R.string.ordering_text_payment_method_online),
                        PreOrderPaymentMethod.ONLINE
                    )
                )
            }

            selectedIndex = paymentItems.indexOfFirst { it.method == stats?.paymentMethod }
            return Pair(selectedIndex, paymentItems)
        }
        null -> Unit
    }

    return Pair(-1, emptyList())
}

/** [getDeliveryOptions] under the name the ordering screen's binding calls. */
internal fun Shop.deliveryTypeOptions(context: Context): Pair<Int, List<DeliveryItem>> = getDeliveryOptions(context)

/** [getPaymentOptions] under the name the ordering screen's binding calls. */
internal fun Shop.paymentMethodOptions(context: Context): Pair<Int, List<PreOrderPaymentOption>> = getPaymentOptions(context)

internal fun Shop.buildShopWithDate(context: Context, minutesAhead: Int, shopPreOrderParams: Ref.ObjectRef<ShopPreOrderParams>): ShopPreOrderParams {
    // Indexing dates[0] below throws if this result is empty.
    val dates = a_2.d(this@buildShopWithDate, context)
    val nowTime = Calendar.getInstance()

    // Always based on the first available date
    val date = dates[0].serverFormatDate
    // Today's date keeps timeFrom only while the current time is still before it; otherwise the
    // time is now plus minutesAhead.
    val time = if (dates[0].serverFormatDate == DateTimeUtils.formatCalendarDate(nowTime)) {
        // Example: if now formats to 09:40 and timeFrom is 10:00, timeFrom is kept; at 10:15 with
        // minutesAhead 30, the time comes from now plus 30 minutes through formatHourMinute.
        if (dates[0].timeFrom != null && DateTimeUtils.formatCalendarTime(nowTime) < dates[0].timeFrom!!) {
            dates[0].timeFrom
        } else {
            DateTimeUtils.formatHourMinute(DateTimeUtils.nowPlusMinutes(minutesAhead))
        }
    } else {
        // On any later date timeFrom is used as it is, so a null timeFrom gives a null time.
        dates[0].timeFrom
    }

    // The ref's element is not reassigned here; the result of copy with the new date and time is
    // what gets returned.
    return shopPreOrderParams.element.copy(date = date, time = time)
}
