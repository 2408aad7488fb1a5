package com.afollestad.materialdialogs.utils

import android.content.Context
import android.graphics.Paint
import android.util.Patterns
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.api.order.OrderStaffMemberDto
import app.data.promotion.OrderPromotion
import app.data.shop.DetailedShopGroup
import app.shop.model.Chain
import app.shop.model.City
import app.shop.model.Shop
import app.shop.preorder.ShopPreOrderDeliveryOption
import app.shop.preorder.ShopPreOrderDeliveryPrice
import app.shop.preorder.ShopPreOrderPaymentOption
import app.shop.preorder.ShopPreOrderPaymentOptions
import app.shop.preorder.ShopPreOrderSchedule
import app.shop2.ShopDeliveryOptionDto
import app.shop2.ShopPaymentOptionDto
import booking.Booking
import bookingresponse.BookingSummary
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import dagger.internal.DaggerCollections
import delivery.PreOrderDeliveryOptions
import io.uployal.chilltime.R
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.channels.SendChannel
import orderinfo.OrderStaff
import ordering.OrderingDate
import promotions2.OrderPromotionDto
import schedule.WorkScheduleStatus
import shop.BookingDetails
import shop.permissions.ShopPermissions
import shops.ShopPermissionsDto
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation
import ua.com.wl.dlp.data.db.entities.shop.extensions.Day
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's merged static helpers: Kotlin runtime checks and small library calls (each delegating
 * in one line), data binding setters, Lottie tinting, the guest sign-in dialog, a shop's pre-order
 * work schedule and DTO to Room mappers. An instance stands for the module object the Dagger graph
 * hands to its data-store providers; the constructor argument is not used.
 */
class a_2(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    companion object {

        //
        // Library calls
        //

        /** Null-safe equality. */
        @JvmStatic
        fun g(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

        /** True when first is not null and equals second. */
        @JvmStatic
        fun f(first: Float?, second: Float): Boolean = Intrinsics.areEqual(first, second)

        /** Throws when the parameter named paramName is null. */
        @JvmStatic
        fun r(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

        /** Throws when the value of expression is null. */
        @JvmStatic
        fun q(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        /** Throws when the value of expression is null. */
        @JvmStatic
        fun o(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

        /** Throws when value is null. */
        @JvmStatic
        fun p(value: Any?) = Intrinsics.checkNotNull(value)

        /** Throws for a lateinit property read before it was set. */
        @JvmStatic
        fun t0(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

        /** Compares two nullable values, null first. */
        @JvmStatic
        fun <T : Comparable<*>> w(first: T?, second: T?): Int = compareValues(first, second)

        /** The failed result holding exception, as passed to Continuation.resumeWith. */
        @JvmStatic
        @JvmName("x")
        fun x(exception: Throwable): Result<Any?> = Result.failure(exception)

        /** A LinkedHashMap sized for expectedSize entries. */
        @JvmStatic
        fun <K : Any, V : Any> X(expectedSize: Int): LinkedHashMap<K, V> = DaggerCollections.newLinkedHashMapWithExpectedSize<K, V>(expectedSize)

        /** Sends element without suspending; it is dropped when the channel cannot take it. */
        @JvmStatic
        fun <E> g0(channel: SendChannel<E>, element: E) {
            channel.trySend(element)
        }

        /** Data binding text setter. */
        @JvmStatic
        fun n0(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

        /** Sets the picker to hour:minute. */
        @JvmStatic
        fun l0(picker: TimePicker, hour: Int, minute: Int) {
            picker.hour = hour
            picker.minute = minute
        }

        /** Leaves the fragment's destination (closes a dialog destination). */
        @JvmStatic
        fun E(fragment: Fragment): Boolean = NavHostFragment.findNavController(fragment).navigateUp()

        //
        // Views
        //

        /** The RecyclerView inside a ViewPager2. */
        @JvmStatic
        fun M(pager: ViewPager2): View = pager.getChildAt(0)

        /** Shows text, or placeholder when text is empty. */
        @JvmStatic
        fun k0(view: TextView, text: CharSequence?, placeholder: String) {
            view.text = if (text.isNullOrEmpty()) placeholder else text
        }

        /** Shows a price struck through (the price before a discount). */
        @JvmStatic
        fun j0(view: TextView, price: String?) {
            view.text = price
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        /** Clips the view's content to its (rounded) background outline. */
        @JvmStatic
        fun i0(view: View, clip: Boolean) {
            view.clipToOutline = clip
        }

        /** Tints the layers of keyPath in the animation with color. */
        @JvmStatic
        fun m(view: LottieAnimationView, @ColorInt color: Int, keyPath: KeyPath) {
            view.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(color)))
        }

        /** Tints the layers of keyPath in the animation with the color resource colorRes. */
        @JvmStatic
        fun n(view: LottieAnimationView, @ColorRes colorRes: Int, keyPath: KeyPath, context: Context) =
            m(view, ContextCompat.getColor(context, colorRes), keyPath)

        /**
         * Tells a guest (signed in without registration) that this part needs an account;
         * onSignIn runs when they choose to sign in.
         */
        @JvmStatic
        fun o0(context: Context, onSignIn: () -> Unit) {
            MaterialDialog(context).show {
                if (context is LifecycleOwner) lifecycleOwner(context)
                title(R.string.alert_attention)
                message(R.string.login_without_registration_dialog_message)
                positiveButton(R.string.action_confirm) { onSignIn() }
                negativeButton(R.string.action_close)
            }
        }

        /** Whether phone looks like a phone number. */
        @JvmStatic
        fun t(phone: String): Boolean = Patterns.PHONE.matcher(phone).matches()

        //
        // Work schedule
        //

        /** Whether the shop works now by its pre-order work schedule. */
        @JvmStatic
        fun b0(shop: Shop): WorkScheduleStatus {
            val now = Calendar.getInstance()
            return d0(shop, serverDateFormat().format(now.time), timeFormat().format(now.time))
        }

        /**
         * Whether the shop works on date (yyyy-MM-dd) at time (HH:mm) by its pre-order work
         * schedule. A shop without a schedule, or a date that does not parse, counts as open.
         */
        @JvmStatic
        fun d0(shop: Shop, date: String?, time: String?): WorkScheduleStatus {
            val schedule = shop.permissions?.preOrderAvailableWorkSchedule
            if (schedule.isNullOrEmpty() || date == null || time == null) return WorkScheduleStatus.Open
            val day = try {
                serverDateFormat().parse(date)
            } catch (e: java.text.ParseException) {
                null
            } ?: return WorkScheduleStatus.Open
            val calendar = Calendar.getInstance().apply { this.time = day }
            val at = time.take(5)
            val works = schedule.any { entry ->
                val from = entry.timeFrom?.take(5) ?: return@any false
                val until = entry.timeUntil?.take(5) ?: return@any false
                entry.coversWeekDay(weekDayOf(calendar)) &&
                    if (from <= until) at >= from && at < until else at >= from || at < until
            }
            return if (works) WorkScheduleStatus.Open else WorkScheduleStatus.Closed(schedule)
        }

        /** The shop's working hours, one line a day. */
        @JvmStatic
        fun c(shop: Shop, context: Context): String =
            WorkScheduleStatus.Closed(shop.permissions?.preOrderAvailableWorkSchedule.orEmpty()).formatMessage(context)

        /**
         * The days of the coming week on which the shop takes pre-orders, from today, with their
         * working hours.
         */
        @JvmStatic
        fun d(shop: Shop, context: Context): List<OrderingDate> {
            val schedule = shop.permissions?.preOrderAvailableWorkSchedule.orEmpty()
            val clientFormat = SimpleDateFormat("E dd MMM", Locale.getDefault())
            val calendar = Calendar.getInstance()
            val dates = ArrayList<OrderingDate>()
            for (offset in 0 until 7) {
                val entry = schedule.firstOrNull { it.coversWeekDay(weekDayOf(calendar)) }
                if (entry != null) {
                    val day = when (offset) {
                        0 -> Day.TODAY
                        1 -> Day.TOMORROW
                        else -> Day.OTHER
                    }
                    dates += OrderingDate(
                        serverDateFormat().format(calendar.time),
                        if (day == Day.TODAY) context.getString(R.string.book_date_today) else clientFormat.format(calendar.time),
                        entry.timeFrom?.take(5),
                        entry.timeUntil?.take(5),
                        day
                    )
                }
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            return dates
        }

        private fun serverDateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        private fun timeFormat() = SimpleDateFormat("HH:mm", Locale.US)

        /** WeekDay number of the calendar's day: MONDAY is 0. */
        private fun weekDayOf(calendar: Calendar): Int = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7

        /** Whether this entry holds for weekDay, taking MON_FRI and SAT_SUN into account. */
        private fun ShopPreOrderSchedule.coversWeekDay(weekDay: Int): Boolean = when (this.weekDay) {
            WeekDay.MON_FRI.number -> weekDay <= WeekDay.FRIDAY.number
            WeekDay.SAT_SUN.number -> weekDay >= WeekDay.SATURDAY.number
            else -> this.weekDay == weekDay
        }

        //
        // Mappers
        //

        /** The native flag a stored city keeps; false without one. */
        @JvmStatic
        fun T(city: City?): Boolean = city?.isNative ?: false

        /** Room copy of a shop location. */
        @JvmStatic
        fun F0(location: ShopLocation?): ShopLocation? = location?.let { ShopLocation(it.latitude, it.longitude) }

        /** G0 with no stored permissions (bit 1 of mask). */
        @JvmStatic
        fun I0(dto: ShopPermissionsDto?, stored: ShopPermissions?, mask: Int): ShopPermissions? =
            G0(dto, if (mask and 1 != 0) null else stored)

        /**
         * Room permissions of a shop from the API's; the reservation settings stay as stored when
         * the response has none.
         */
        @JvmStatic
        fun G0(dto: ShopPermissionsDto?, stored: ShopPermissions?): ShopPermissions? {
            dto ?: return null
            return ShopPermissions(
                dto.cashBack,
                dto.bookingAllowed,
                dto.preOrderAllowed,
                dto.deliveryAllowed,
                dto.takeawayAllowed,
                dto.inPlaceAllowed,
                dto.onlinePaymentAvailable,
                dto.preOrderPaymentOptions?.let {
                    ShopPreOrderPaymentOptions(it.inPlace?.toOption(), it.delivery?.toOption(), it.takeaway?.toOption())
                },
                dto.preOrderDeliveryOptions?.let {
                    PreOrderDeliveryOptions(it.inPlace?.toOption(), it.delivery?.toOption(), it.takeaway?.toOption())
                },
                dto.preOrderDeliveryMinimalAmount,
                dto.preOrderDeliveryPossiblePrices?.map { ShopPreOrderDeliveryPrice(it.price, it.totalPriceFrom) },
                dto.preOrderAvailableWorkSchedule?.map { ShopPreOrderSchedule(it.weekDay, it.timeFrom, it.timeUntil) },
                dto.reservationConfiguration ?: stored?.reservationConfiguration,
                dto.reservationWorkSchedule ?: stored?.reservationWorkSchedule
            )
        }

        private fun ShopPaymentOptionDto.toOption() = ShopPreOrderPaymentOption(cash, card, online)

        private fun ShopDeliveryOptionDto.toOption() = ShopPreOrderDeliveryOption(expectedReadiness)

        /** Room chain of a chain's details; the stored chain's list position and selection stay. */
        @JvmStatic
        fun y0(group: DetailedShopGroup, stored: Chain?): Chain =
            Chain(group.id, group.name, group.description, group.contacts, group.image, group.thumbPhoto, group.thumbPhotos).apply {
                if (stored != null) {
                    position = stored.position
                    selected = stored.selected
                }
            }

        /** Room booking of a reservation list item at position in the list. */
        @JvmStatic
        fun w0(summary: BookingSummary, position: Int, stored: Booking?): Booking =
            Booking(
                summary.id,
                summary.status,
                summary.dateTimeFrom,
                summary.dateTimeTo,
                summary.tablesCount,
                summary.isSingleTable,
                summary.guestsCount,
                summary.childGuestsCount,
                summary.isPreOrderedExists,
                summary.isSmokingPlaceNeeds,
                summary.comment ?: stored?.comment,
                summary.shop?.let { BookingDetails(it.id, it.name, it.city, it.address, it.thumbLogoUrl) } ?: stored?.shop
            ).apply { this.position = position }

        /** Order staff member of the API's. */
        @JvmStatic
        fun D0(dto: OrderStaffMemberDto): OrderStaff = OrderStaff(dto.staffMemberId, dto.fullName)

        /** Order promotion of the API's. */
        @JvmStatic
        fun E0(dto: OrderPromotionDto): OrderPromotion =
            OrderPromotion(dto.id, dto.type?.let { PromotionType.valueOf(it.name) }, dto.name, dto.percent, dto.criteria)
    }
}
