package com.facebook.appevents.ml

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.data.profile.ProfileRequest
import app.data.promotion.OrderPromotion
import app.shop.model.Shop
import booking.Booking
import bookingresponse.BookingResponse
import com.afollestad.materialdialogs.utils.a_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.facebook.internal.e_2
import io.uployal.chilltime.R
import items.ShopPageItemDto
import kotlinx.coroutines.Dispatchers
import orders.Order
import profile.Profile
import promotions2.OrderPromotionDto
import retrofit2.HttpException
import shop.BookingDetails
import shops.ShopPageDto
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon
import ua.com.wl.dlp.domain.exceptions.CoreException
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.presentation.screens.shop.ShopDeliveryPriceAdapter
import ua.com.wl.presentation.screens.shop.ShopWorkScheduleAdapter
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.CoroutineContext

/**
 * The item animator the app's lists use (changed items are not cross-faded, so a refreshed item
 * does not blink), merged with the app's static helpers: view-model coroutine contexts, the shared
 * Gson, error classification and messages, the profile-request builder, paging positions, DTO to
 * Room mappers, the delivery/takeaway sheet of a shop and data binding setters.
 */
class d : DefaultItemAnimator() {

    init {
        supportsChangeAnimations = false
    }

    companion object {

        private val gson = Gson()

        /** The view model's coroutine context (main thread), for liveData builders. */
        @JvmStatic
        fun x(viewModel: ViewModel): CoroutineContext = viewModel.viewModelScope.coroutineContext

        /**
         * The view model's coroutine context on the default dispatcher, for flows turned into
         * LiveData.
         */
        @JvmStatic
        fun s(viewModel: ViewModel): CoroutineContext = viewModel.viewModelScope.coroutineContext + Dispatchers.Default

        /** The app's shared Gson. */
        @JvmStatic
        fun q(): Gson = gson

        /** The int extra key of extras. */
        @JvmStatic
        fun Q(extras: Bundle, key: String): Int = extras.getInt(key)

        /** Whether the device runs API level sdk or later. */
        @JvmStatic
        fun z(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

        /** The query parameter name of url, if any. */
        @JvmStatic
        fun u(url: String?, name: String): String? = url?.let { Uri.parse(it).getQueryParameter(name) }

        /** Position of the index-th item of page (from 1) in the whole list. */
        @JvmStatic
        fun f(page: Int, pageSize: Int, index: Int): Int = (page - 1) * pageSize + index

        //
        // Errors
        //

        /** The kind of failure behind cause, or null when it is none of the known ones. */
        @JvmStatic
        fun p(cause: Throwable?): ApiErrorType? = when (cause) {
            is HttpException -> if (cause.code() >= 500) ApiErrorType.INTERNAL_SERVER_ERROR else null
            is JsonParseException, is MalformedJsonException -> ApiErrorType.RESPONSE_PARSING
            is SSLException -> ApiErrorType.SSL_CERTIFICATE
            is SocketTimeoutException, is ConnectException -> ApiErrorType.SERVER_UNREACHABLE
            is UnknownHostException, is IOException -> ApiErrorType.NETWORK_CONNECTION
            else -> null
        }

        /** The kind of failure of error, looking through the app's ApiException to its cause. */
        @JvmStatic
        fun o(error: Throwable?): ApiErrorType? = p((error as? ApiException)?.cause ?: error)

        /** The text to show the user for error. */
        @JvmStatic
        fun B(context: Context, error: Throwable?): String =
            (error as? CoreException ?: ApiException(cause = error)).getLocalizedMessage(context)

        //
        // Profile
        //

        /** Builds a profile update; language and timezone come from the device. */
        @JvmStatic
        fun E(block: ProfileRequest.ProfileRequestBuilder.() -> Unit): ProfileRequest {
            val builder = ProfileRequest.ProfileRequestBuilder().apply(block)
            return ProfileRequest(
                builder.firstName,
                builder.patronymic,
                builder.lastName,
                builder.email,
                null,
                builder.cityId,
                null,
                builder.address,
                builder.gender,
                null,
                null,
                builder.language,
                builder.timezone,
                builder.comment
            )
        }

        /** Same as [E]. */
        @JvmStatic
        fun profileRequest(block: ProfileRequest.ProfileRequestBuilder.() -> Unit): ProfileRequest = E(block)

        /** Whether the profile's city is cityId (the city is the user's native one). */
        @JvmStatic
        fun A(profile: Profile?, cityId: Int): Boolean = profile?.cityId == cityId

        //
        // Mappers
        //

        /**
         * Room shop of a shop list item at position in the list; the stored shop's selection,
         * booking draft and pre-order draft stay.
         */
        @JvmStatic
        fun U(dto: ShopPageDto<*>, position: Int, stored: Shop?): Shop =
            Shop(
                dto.id,
                dto.name,
                dto.about,
                dto.address,
                a_2.F0(dto.location),
                dto.schedule,
                dto.contacts,
                dto.isPending,
                a_2.G0(dto.permissions, stored?.permissions),
                dto.thumbLogoUrl,
                dto.thumbPhotoUrl,
                dto.thumbPhotoUrls,
                dto.services?.mapNotNull { (it as? ShopPageItemDto)?.let { item -> ShopIcon(item.name, item.thumbIconUrl) } },
                dto.distance
            ).apply {
                this.position = position
                if (stored != null) {
                    selected = stored.selected
                    details = stored.details
                    stats = stored.stats
                }
            }

        /** Room booking of a reservation; the stored booking's list position stays. */
        @JvmStatic
        fun R(response: BookingResponse, stored: Booking?): Booking =
            Booking(
                response.id,
                response.status,
                response.dateTimeFrom,
                response.dateTimeTo,
                response.tablesCount,
                response.isSingleTable,
                response.guestsCount,
                response.childGuestsCount,
                response.isPreOrderedExists,
                response.isSmokingPlaceNeeds,
                response.comment,
                response.shop?.let { BookingDetails(it.id, it.name, it.city, it.address, it.thumbLogoUrl) } ?: stored?.shop
            ).apply { position = stored?.position ?: 0 }

        /** Order promotions of the API's. */
        @JvmStatic
        fun T(items: List<OrderPromotionDto>): List<OrderPromotion> = items.map { a_2.E0(it) }

        //
        // Screens
        //

        /**
         * Shows the shop's delivery (isDelivery) or takeaway conditions in a bottom sheet: its
         * pre-order hours, for delivery the prices and minimal order, and the payment methods.
         * shown is true while the sheet is open.
         */
        @JvmStatic
        fun O(activity: Activity, configurator: Configurator, shop: Shop, isDelivery: Boolean, shown: MutableLiveData<Boolean>?) {
            val permissions = shop.permissions
            val sheet = LayoutInflater.from(activity).inflate(R.layout.delivery_bottom_sheet_dialog, null)
            sheet.findViewById<TextView>(R.id.deliveryTypeTitle).setText(
                if (isDelivery) R.string.ordering_text_delivery_type_delivery else R.string.ordering_text_delivery_type_takeaway
            )

            val schedule = permissions?.preOrderAvailableWorkSchedule.orEmpty()
            sheet.findViewById<View>(R.id.workScheduleBlock).visibility = if (schedule.isEmpty()) View.GONE else View.VISIBLE
            sheet.findViewById<RecyclerView>(R.id.shop_order_schedule_recycler_view).adapter =
                ShopWorkScheduleAdapter(configurator).apply { submitData2(schedule, false) }

            val prices = if (isDelivery) e_2.P(shop) else emptyList()
            sheet.findViewById<View>(R.id.availablePaymentMethodBlock).visibility = if (prices.isEmpty()) View.GONE else View.VISIBLE
            sheet.findViewById<RecyclerView>(R.id.delivery_prices_recycler_view).adapter =
                ShopDeliveryPriceAdapter().apply { submitData2(prices, false) }

            val minimalAmount = if (isDelivery) permissions?.preOrderDeliveryMinimalAmount else null
            sheet.findViewById<View>(R.id.shopOrderMinimumCheckForDeliveryBlock).visibility =
                if (minimalAmount.isNullOrEmpty()) View.GONE else View.VISIBLE
            sheet.findViewById<TextView>(R.id.shopOrderMinimumCheckForDelivery).text =
                minimalAmount?.let { activity.getString(R.string.format_string_currency, it) }

            val payment = permissions?.preOrderPaymentOptions?.let { if (isDelivery) it.b else it.c }
            sheet.findViewById<View>(R.id.shop_order_payment_method_cash).visibility = visibleIf(payment?.byCash)
            sheet.findViewById<View>(R.id.shop_order_payment_method_terminal).visibility = visibleIf(payment?.byCard)
            sheet.findViewById<View>(R.id.shop_order_payment_method_online).visibility = visibleIf(payment?.online)
            sheet.findViewById<View>(R.id.shopOrderPaymentMethodsBlock).visibility =
                visibleIf(payment?.byCash == true || payment?.byCard == true || payment?.online == true)

            BottomSheetDialog(activity).apply {
                setContentView(sheet)
                setOnDismissListener { shown?.value = false }
                shown?.value = true
                show()
            }
        }

        private fun visibleIf(flag: Boolean?): Int = if (flag == true) View.VISIBLE else View.GONE

        /** Shows the dialog fragment's content without a title bar. */
        @JvmStatic
        fun y(fragment: DialogFragment) = fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0)

        //
        // Data binding setters
        //

        /** Progress visibility. */
        @JvmStatic
        fun Z(progressBar: ProgressBar, visibility: Int) {
            progressBar.visibility = visibility
        }

        /**
         * Makes view open value on click: a phone number is dialled, an e-mail address gets a new
         * message and anything else opens as a link. A null value removes the click.
         */
        @JvmStatic
        fun c(view: View, value: String?) {
            if (value.isNullOrEmpty()) {
                view.setOnClickListener(null)
                return
            }
            view.setOnClickListener {
                val context = it.context
                when {
                    Patterns.EMAIL_ADDRESS.matcher(value).matches() ->
                        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$value")))
                    Patterns.PHONE.matcher(value).matches() -> e_2.e(context, value)
                    else -> e_2.g(context, value)
                }
            }
        }

        /** The order's discount. */
        @JvmStatic
        fun J(view: TextView, order: Order?) {
            view.text = order?.receipt?.discountTotalPrice?.let { view.context.getString(R.string.format_string_currency, it) }
        }

        /** What the order cost in money. */
        @JvmStatic
        fun K(view: TextView, order: Order?) {
            view.text = order?.receipt?.totalPriceInMoney?.let { view.context.getString(R.string.format_string_currency, it) }
        }

        /** What of the order was paid with bonuses. */
        @JvmStatic
        fun L(view: TextView, order: Order?) {
            view.text = order?.receipt?.totalPriceInBonuses?.toString()
        }

        /** The order's total price. */
        @JvmStatic
        fun M(view: TextView, order: Order?) {
            view.text = order?.receipt?.totalPrice?.let { view.context.getString(R.string.format_string_currency, it) }
        }

        /** The bonuses the order brought back. */
        @JvmStatic
        fun N(view: TextView, order: Order?) {
            view.text = order?.bonusesCashBack?.let { view.context.getString(R.string.order_text_item_bonuses_cash_back, it.toString()) }
        }
    }
}

/** The view model's coroutine context (main thread); same as [d.x]. */
fun ViewModel.x(): CoroutineContext = d.x(this)

/** The view model's coroutine context on the default dispatcher; same as [d.s]. */
fun ViewModel.s(): CoroutineContext = d.s(this)

/** Builds a profile update; same as [d.E]. */
fun E(block: ProfileRequest.ProfileRequestBuilder.() -> Unit): ProfileRequest = d.E(block)
