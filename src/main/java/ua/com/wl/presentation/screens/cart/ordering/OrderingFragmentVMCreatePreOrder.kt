/*
 * Checks the shop's stored pre-order date, time and delivery type, and the cart, then either shows
 * one alert or submits the pre-order. It raises a same-day time to the earliest allowed slot,
 * compares the chosen moment with now, and then runs an else-if chain: lead time, the a_2.d0
 * result, whether the cart has items, each item's delivery permission and the delivery minimum
 * total. Only when no alert title and message were set does CreatePreOrderCallback receive the
 * shop id, the stats and the cart.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.utils.a_2
import com.google.android.play.core.appupdate.t_2
import io.uployal.chilltime.R
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.utils.DateTimeUtils
import ua.com.wl.utils.DatesComparison
import schedule.WorkScheduleStatus

/**
 * Several inputs end the call with no alert and no submission: a null shop, null stats, a
 * comparison error or null difference, and a null or empty cart.
 */
internal suspend fun OrderingFragmentVM.createPreOrder() {
    val shop = fetchShop() ?: return
    // Readiness minutes, or the configured default when they are null, plus one, added to now;
    // e.g. 30 readiness minutes at 14:10 gives 14:41.
    val minCurrentTime = DateTimeUtils.formatHourMinute(
        DateTimeUtils.nowPlusMinutes((readinessMinutes.value ?: configurator.defaultPreOrderTimeOffset()) + 1)
    )
    val context = context()
    // The same offset as a plain minute count, used against difference.minutes and shown in the
    // lead-time alert text.
    val minPreOrderTime = (readinessMinutes.value ?: configurator.defaultPreOrderTimeOffset()) + 1

    val maxPreOrderMinutes = configurator.getInt(
        "DLP_PRE_ORDER_TIME_OFFSET_MAX",
        2880
    )

    val cart = fetchCart()
    val preOrderParams = shop.stats ?: return

    val date = preOrderParams.date
    // A chosen time today below minCurrentTime is raised to it before validation.
    val time = preOrderParams.time?.let {
        // Times are compared as strings, and only when date equals today formatted as yyyy-MM-dd;
        // any other date keeps its chosen time unchanged.
        if (it > minCurrentTime || date != DateTimeUtils.formatShifted("yyyy-MM-dd", null)) it else minCurrentTime
    }

    var alertMessageTitle: String? = null
    var alertMessage: String? = null

    // A missing date or time shows an alert and stops before any time comparison.
    if (date == null || time == null) {
        alertMessageTitle = context.getString(R.string.alert_attention)
        alertMessage = context.getString(R.string.ordering_alert_message_date_time_require)
        ShowAlertAction(this)(alertMessageTitle, alertMessage)
        return
    }

    val now = DateTimeUtils.`currentDateTime$default`(null, 0)
    val chosenDateTime = "$date $time"
    val datesComparison = DateTimeUtils.compareDates(
        "yyyy-MM-dd HH:mm",
        chosenDateTime,
        now
    )

    // For BEFORE the chosen moment is passed first and now second; for AFTER or EQUALS the order
    // is reversed, and any other result leaves difference null.
    val difference = when (datesComparison) {
        DatesComparison.BEFORE -> DateTimeUtils.getDifference(
            "yyyy-MM-dd HH:mm",
            chosenDateTime,
            now,
            false,
            0
        )
        DatesComparison.AFTER, DatesComparison.EQUALS -> DateTimeUtils.getDifference(
            "yyyy-MM-dd HH:mm",
            now,
            chosenDateTime,
            false,
            0
        )
        else -> null
    }

    if (datesComparison.error() || difference == null)
        return

    // A moment at or before now fails the lead-time check whatever the difference is.
    if (datesComparison.nowOrBefore()) {
        alertMessageTitle = context.getString(R.string.ordering_alert_title_date_time)
        alertMessage = context.getString(
            R.string.ordering_alert_message_date_time_is_less_than_required,
            DateTimeUtils.formatDurationMinutes(minPreOrderTime, context)
        )
    } else if (datesComparison.after() && difference.minutes < minPreOrderTime) {
        // A future moment closer than minPreOrderTime gets the same alert; e.g. 20 minutes ahead
        // against a minimum of 31.
        alertMessageTitle = context.getString(R.string.ordering_alert_title_date_time)
        alertMessage = context.getString(
            R.string.ordering_alert_message_date_time_is_less_than_required,
            DateTimeUtils.formatDurationMinutes(minPreOrderTime, context)
        )
    } else if (a_2.d0(shop, date, time) is WorkScheduleStatus.Closed) {
        // Checked only after both time checks pass; a Closed result for this date and time shows
        // the schedule alert, filled with the text from a_2.c.
        alertMessageTitle = context.getString(R.string.ordering_alert_title_shop_work_schedule)
        alertMessage =
            context.getString(R.string.ordering_alert_message_shop_work_schedule, a_2.c(shop, context))
    } else if (cart.isNullOrEmpty()) {
        return
    } else if (preOrderParams.deliveryType == PreOrderDeliveryType.DELIVERY) {
        // True when any item has deliveryAllowed explicitly false; null permissions or a null flag
        // count as allowed.
        val isValidRequestPrefsPresent = cart.find { it.permissions?.deliveryAllowed?.not() ?: false } != null

        if (isValidRequestPrefsPresent) {
            alertMessageTitle = context.getString(R.string.alert_attention)
            alertMessage =
                context.getString(R.string.ordering_alert_message_offer_not_supported_delivery)
        } else {
            var totalPrice = 0f
            for (item in cart) {
                // the unit price is taken from the field matching the variant type
                val variant = item.variant
                val itemPrice = when (variant?.type) {
                    OfferVariantType.PRODUCT -> t_2.x(variant?.price)
                    OfferVariantType.TRADE_ITEM -> t_2.x(variant?.tradeItemPrice)
                    else -> 0f
                }
                totalPrice += item.count * itemPrice
            }
            // Only a total strictly below the shop minimum fails, so a total equal to the minimum
            // passes.
            val isValidMinimumTotalPrice = !(totalPrice < t_2.x(shop.permissions?.preOrderDeliveryMinimalAmount))

            if (!isValidMinimumTotalPrice) {
                alertMessageTitle = context.getString(R.string.alert_attention)
                alertMessage =
                    context.getString(
                        R.string.ordering_alert_message_minimal_total_price_required,
                        shop.permissions?.preOrderDeliveryMinimalAmount
                    )
            }
        }
    }

    // Every alert branch sets title and message together, so either both are set or both are null.
    if (alertMessageTitle != null && alertMessage != null) {
        ShowAlertAction(this)(alertMessageTitle, alertMessage)
    } else {
        CreatePreOrderCallback(this)(shop.shopId, preOrderParams, cart ?: return)
    }
}
