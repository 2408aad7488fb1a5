/*
 * Backs the checkout ordering form. It exposes the current shop, its cart offers, the cart status,
 * and the derived delivery and total prices as LiveData, all following whichever shop the shops
 * repository reports as current for the configured city and channel. updatePreOrderParams
 * reconciles the pre-order parameters (delivery type, date, time, persons, table) with the shop's
 * permissions and schedule, and saves them only when they differ from the stored ones. A forever
 * observer registered at construction runs that reconciliation on each shop emission, so onCleared
 * must remove it and close the event channel. onCreate launches collectUiEvents and a server
 * refresh of the shop, and each onResume launches checkDeepLinkExist.
 */
package ua.com.wl.presentation.screens.cart.ordering

import analytics.EcommerceTracker
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import deeplink.DeepLink
import app.repository.CartRepository
import app.repository.PaymentRepository
import app.repository.SocialRepository
import io.uployal.chilltime.R
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import offer.Offer
import app.shop.model.CartStatus
import app.shop.model.Shop
import app.shop.model.ShopChain
import preorder.buildShopWithDate
import schedule.WorkScheduleStatus
import state.UiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.copy
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback
import ua.com.wl.dlp.data.store.proto.BusinessData
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.utils.DatesComparison
import ua.com.wl.utils.noDataFlow
import ua.com.wl.utils.DateTimeUtils.nowPlusMinutes
import ua.com.wl.utils.DateTimeUtils.compareDates
import ua.com.wl.utils.DateTimeUtils.`currentDateTime$default`
import ua.com.wl.utils.DateTimeUtils.getDifference
import ua.com.wl.utils.DateTimeUtils.formatCalendarDate
import ua.com.wl.utils.DateTimeUtils.formatShifted
import ua.com.wl.utils.DateTimeUtils.formatCalendarTime
import ua.com.wl.utils.DateTimeUtils.formatHourMinute

/**
 * extras is read only during construction, for an optional link stored under the key data_string;
 * the repositories and configurator are used throughout the view model's life.
 */
class OrderingFragmentVM(
    extras: Bundle,
    application: Application,
    @JvmField val configurator: Configurator,
    internal val cartInteractor: CartRepository,
    internal val shopsInteractor: SocialRepository,
    internal val ordersInteractor: PaymentRepository,
    businessDataStore: BusinessDataStore,
    internal val analytics: EcommerceTracker
) : StatelessFragmentViewModel(application) {
    val businessData: LiveData<BusinessData> =
        businessDataStore.businessInfoFlow.asLiveData(com.facebook.appevents.ml.d.s(this))
    /**
     * Buffered so that events can be sent before the collector launched in onCreate is running; it
     * is closed in onCleared.
     */
    @JvmField
    val uiEvents = Channel<CheckoutStep>(Channel.BUFFERED)

    /** Minutes needed to get the order ready (the chosen delivery type's lead time). */
    val readinessMinutes = MutableLiveData<Int?>()
    /**
     * Receives only the text of schedule alerts from updatePreOrderParams; the alert title is
     * never passed on.
     */
    val message = MutableLiveData<String>()
    /** The shop of the table deep link (an order at its table), if the screen was opened by one. */
    var tableShopId: Int?
    private var tableNumber: String?

    init {
        // Deep link of the form .../shops/{shopId}/menu?table_number=...
        val link: DeepLink? = extras.getString("data_string")?.let { dataString ->
            val uri = Uri.parse(dataString)
            // Only links whose path contains both shops and menu are read; any other link, or a
            // missing data_string, leaves the screen without a table.
            if (uri.pathSegments.contains("shops") && uri.pathSegments.contains("menu")) {
                // The shop id comes from the second path segment and the table from the
                // table_number query, so /shops/12/menu?table_number=5 gives shop 12 and table 5,
                // while a non-numeric id or a missing table gives no link.
                uri.pathSegments.getOrNull(1)?.toIntOrNull()?.let { linkShopId ->
                    uri.getQueryParameter("table_number")?.let { table ->
                        DeepLink.ShopMenuLink(linkShopId, table)
                    }
                }
            } else {
                null
            }
        }
        // Trimmed, so ' 5 ' is stored as '5' before it overwrites the pre-order table number.
        tableNumber = if (link is DeepLink.ShopMenuLink) link.tableNumber.trim() else null
        tableShopId = if (link is DeepLink.ShopMenuLink) link.shopId else null
    }

    /**
     * flatMapLatest switches to the post of the newly current shop whenever the current shop
     * changes and drops the previous shop's stream; without a current shop, noDataFlow is used.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField
    val selectedShop: LiveData<Shop> = shopsInteractor.observeCurrentShop(configurator.getCityId(), configurator.getChannel())
        .flatMapLatest { cache -> if (cache == null) noDataFlow() else shopsInteractor.observeSocialPost(cache.shopId) }
        .asLiveData(com.facebook.appevents.ml.d.s(this))

    /** The offers of the order (the current shop's cart); weight offers rule out online payment. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField
    val offers: LiveData<List<Offer>> = shopsInteractor.observeCurrentShop(configurator.getCityId(), configurator.getChannel())
        .flatMapLatest { cache -> if (cache == null) noDataFlow() else cartInteractor.observeCartItems(cache.shopId) }
        .asLiveData(com.facebook.appevents.ml.d.s(this))
    /**
     * Unlike offers, this summary is not requested for a particular shop id.
     */
    @JvmField
    val cartStatus: LiveData<CartStatus> = cartInteractor.observeCartSummary().asLiveData(com.facebook.appevents.ml.d.s(this))

    /** The delivery price tier the cart reaches; -1 when the order is not delivered. */
    @JvmField
    val deliveryPrice: LiveData<Float> = com.google.android.play.core.assetpacks.d1_2.Y(
        selectedShop.map { DeliveryOptionsMapper().apply(it) },
        cartStatus
    ) { prices, status -> ua.com.wl.presentation.screens.cart.ordering.deliveryPrice(prices, status) }
    /**
     * Derived from the cart's offers price and the delivery tier through orderTotalPrice, so the
     * -1 delivery value for orders that are not delivered also reaches that function.
     */
    @JvmField
    val totalPrice: LiveData<Float> = com.google.android.play.core.assetpacks.d1_2.Y(
        cartStatus.map { it.offersPrice },
        deliveryPrice
    ) { offersPrice, delivery -> ua.com.wl.presentation.screens.cart.ordering.orderTotalPrice(offersPrice, delivery) }

    @JvmField
    val alerts = MutableLiveData<UiState<DialogAction?>>()

    /**
     * Reruns the reconciliation without the schedule check, starting from the shop's stored
     * params, or from the defaults when it has none.
     */
    private val shopObserver = Observer<Shop> { shop ->
        if (shop != null) {
            updatePreOrderParams(false, shop.stats ?: defaultPreOrderParams())
        }
    }

    init {
        // observeForever is not tied to a lifecycle, so this registration lasts until onCleared
        // removes it.
        selectedShop.observeForever(shopObserver)
    }

    /**
     * Null when no current shop is stored or when loading its cart fails, since getOrNull turns a
     * failure into null.
     */
    internal suspend fun fetchCart(): List<Offer>? {
        val shopsCache = fetchShopChain() ?: return null
        return cartInteractor.getCartItems(shopsCache.shopId).getOrNull()
    }

    /** The current shop (and chain) as kept locally, or null without one. */
    internal suspend fun fetchShopChain(): ShopChain? =
        shopsInteractor.fetchCurrentShop(configurator.getCityId(), configurator.getChannel()).getOrNull()

    /**
     * Returns the first available schedule date and the time to pre-order for.
     */
    internal fun buildDeliveryTime(shop: Shop, interval: Int): Pair<String?, String> {
        // Only index 0 of the returned list is read here, as the first day to offer.
        val scheduleDays = com.afollestad.materialdialogs.utils.a_2.d(shop, context())
        val calendar = Calendar.getInstance()
        val openingTime = scheduleDays[0].timeFrom
        val date = scheduleDays[0].serverFormatDate
        // Dates are compared as formatted strings, so the first entry counts as today only when
        // its server date equals formatCalendarDate of now.
        val isToday = scheduleDays[0].serverFormatDate == formatCalendarDate(calendar)
        val time = (
            if (isToday && !(openingTime != null && formatCalendarTime(calendar) < openingTime)) {
                formatHourMinute(nowPlusMinutes(interval))
            } else {
                scheduleDays[0].timeFrom
            }
        ).toString()
        return Pair(date, time)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Both jobs run in viewModelScope, so they are cancelled when the view model is cleared.
        viewModelScope.launch {
            collectUiEvents(this@OrderingFragmentVM)
        }
        viewModelScope.launch {
            updatedShop()
        }
    }

    /** Loads the current shop again from the server, so its pre-order settings are fresh. */
    private suspend fun updatedShop() {
        // The result of getSocialStats is discarded, and nothing is requested when no current shop
        // is stored.
        fetchShopChain()?.let { shopsInteractor.getSocialStats(it.shopId) }
    }

    override fun onResume() {
        // Launched on every resume, so the deep link check runs again each time the screen comes
        // back.
        viewModelScope.launch {
            checkDeepLinkExist(this@OrderingFragmentVM)
        }
    }

    /**
     * Fetches the current shop using the shops cache.
     */
    suspend fun fetchShop(): Shop? {
        val shopChain = fetchShopChain()
        shopChain ?: return null
        // Null both when no shop chain is stored and when the post request fails.
        return shopsInteractor.getSocialPost(shopChain.shopId).getOrNull()
    }

    override fun onCleared() {
        // Required because of observeForever in init; without it, the observer and this view model
        // would outlive the screen.
        selectedShop.removeObserver(shopObserver)
        uiEvents.close()
    }

    /**
     * Empty parameters with the operator callback set to WAITING, used when the shop has no stored
     * params.
     */
    fun defaultPreOrderParams() = ShopPreOrderParams().copy(operatorCallback = PreOrderOperatorCallback.WAITING)

    /** The application context, for strings and the shop schedule. */
    internal fun context(): Context = getApplication<Application>()

    /**
     * Verifies preOrder params against the shop settings and schedule and saves them only if they changed.
     */
    fun updatePreOrderParams(verifySchedule: Boolean, preOrderParams: ShopPreOrderParams) {
        // Runs asynchronously, so callers get no result; the outcome shows only through the saved
        // shop and message.
        viewModelScope.launch {
            fetchShop()?.let { shop ->
                val context = context()
                // The readiness time, or the configured default, is the minute interval used by every
                // lead-time check below.
                val interval = readinessMinutes.value ?: configurator.getGuestsDefaultCount()
                // Upper limit, in minutes, on how far ahead the chosen time may be; 2880, or two
                // days, is passed as the default.
                val maxOffset = configurator.getInt("DLP_PRE_ORDER_TIME_OFFSET_MAX", 2880)
                val table = tableNumber
                // The title argument is ignored; only the message text is posted.
                val onScheduleAlert: (String, String) -> Unit = { _, alertMessage -> message.value = alertMessage }
                var verifiedParams = preOrderParams
                val settings = shop.permissions
                // Without permission settings the given params pass through unchanged, and the
                // save below still happens if they differ from the stored ones.
                if (settings != null) {
                    // buildShopWithDate receives this holder, not a copy of its current
                    // value.
                    val params = Ref.ObjectRef<ShopPreOrderParams>()
                    // Working on a copy leaves preOrderParams untouched; each step below replaces
                    // params.element with a new copy.
                    params.element = verifiedParams.copy()
                    if (params.element.operatorCallback == null) {
                        params.element = params.element.copy(operatorCallback = PreOrderOperatorCallback.WAITING)
                    }
                    // Force the delivery type when the shop allows only one of them
                    if (settings.isPreOrderAllowed == true) {
                        // A flag counts as disallowed only when it is exactly false, so a null
                        // flag prevents forcing; for example, delivery true, takeaway false and in
                        // place null leaves the type as it was.
                        if (settings.isDeliveryAllowed == true && settings.isTakeawayAllowed == false && settings.isInPlaceAllowed == false &&
                            params.element.deliveryType != PreOrderDeliveryType.DELIVERY
                        ) {
                            params.element = params.element.copy(deliveryType = PreOrderDeliveryType.DELIVERY)
                        } else if (settings.isTakeawayAllowed == true && settings.isDeliveryAllowed == false && settings.isInPlaceAllowed == false &&
                            params.element.deliveryType != PreOrderDeliveryType.TAKEAWAY
                        ) {
                            params.element = params.element.copy(deliveryType = PreOrderDeliveryType.TAKEAWAY)
                        } else if (settings.isInPlaceAllowed == true && settings.isDeliveryAllowed == false && settings.isTakeawayAllowed == false &&
                            params.element.deliveryType != PreOrderDeliveryType.IN_PLACE
                        ) {
                            params.element = params.element.copy(deliveryType = PreOrderDeliveryType.IN_PLACE)
                        }
                    }
                    if (params.element.date == null || params.element.time == null) {
                        params.element = shop.buildShopWithDate(context, interval, params)
                    }

                    // Move to the next schedule day when today's working time is already over
                    val today = Calendar.getInstance()
                    val scheduleDays = com.afollestad.materialdialogs.utils.a_2.d(shop, context)
                    // The closing time comes from the schedule entry whose date equals the chosen
                    // date; without a match, nothing is moved.
                    val closingTime = scheduleDays.firstOrNull { it.serverFormatDate == params.element.date }?.timeUntil
                    if (params.element.date == formatCalendarDate(today) && closingTime != null) {
                        // Times are zero-padded HH:mm strings, so string comparison orders them;
                        // for example, a closing time of 22:00 moves the order when now is 22:15
                        // or when the chosen time is 22:30.
                        if (formatCalendarTime(today) > closingTime || closingTime < params.element.time!!) {
                            val currentParams = params.element
                            // The second list entry is used because the chosen date is today here.
                            val nextDate = scheduleDays[1].serverFormatDate
                            val nextOpeningTime = scheduleDays[1].timeFrom
                            // The next time is the next opening time plus the interval, so 09:00
                            // with 30 gives 09:30; only the hour and minute are formatted, so the
                            // date of the parsed value does not matter, and a missing opening time
                            // leaves the time null.
                            val nextTime = if (nextOpeningTime != null) {
                                val timeFormat = SimpleDateFormat("HH:mm")
                                val openingDate = timeFormat.parse(nextOpeningTime)
                                val calendar = Calendar.getInstance()
                                if (openingDate != null) {
                                    calendar.time = openingDate
                                }
                                calendar.add(Calendar.MINUTE, interval)
                                timeFormat.format(calendar.time)
                            } else {
                                null
                            }
                            params.element = currentParams.copy(date = nextDate, time = nextTime)
                        }
                    }

                    val date = params.element.date
                    val time = params.element.time
                    if (date != null && time != null) {
                        val dateTime = "$date $time"
                        val now = `currentDateTime$default`(null, 0)
                        val comparison = compareDates("yyyy-MM-dd HH:mm", dateTime, now)
                        // The two moments are passed in opposite order for BEFORE than for AFTER
                        // or EQUALS; any other result leaves the difference null.
                        val difference = when (comparison) {
                            DatesComparison.BEFORE -> getDifference("yyyy-MM-dd HH:mm", dateTime, now, false, 0)
                            DatesComparison.AFTER, DatesComparison.EQUALS -> getDifference("yyyy-MM-dd HH:mm", now, dateTime, false, 0)
                            else -> null
                        }
                        if (!comparison.error() && difference != null) {
                            // A chosen time that is now or already past is rebuilt.
                            if (comparison.nowOrBefore()) {
                                params.element = shop.buildShopWithDate(context, interval, params)
                            }
                            if (comparison.after()) {
                                // A time closer than the interval is too soon; with interval 30, a
                                // time 20 minutes ahead is rebuilt.
                                if (difference.minutes < interval) {
                                    params.element = shop.buildShopWithDate(context, interval, params)
                                }
                                // Beyond maxOffset (more than 2880 minutes ahead by default), only
                                // the time is replaced by the shifted time when the chosen date is
                                // at most one day from the shifted date; otherwise date and time
                                // are rebuilt.
                                if (difference.minutes > maxOffset) {
                                    params.element = if (getDifference(
                                            "yyyy-MM-dd",
                                            formatShifted("yyyy-MM-dd", null),
                                            params.element.date, false, 0
                                        ).days <= 1L
                                    ) {
                                        params.element.copy(time = formatShifted("HH:mm", null))
                                    } else {
                                        shop.buildShopWithDate(context, interval, params)
                                    }
                                }
                            }
                        } else {
                            // An error in the comparison, or a missing difference, also falls back
                            // to a rebuilt date and time.
                            params.element = shop.buildShopWithDate(context, interval, params)
                        }
                        // Only calls with verifySchedule set check the work schedule; the shop
                        // observer passes false. The check uses the date and time read before the
                        // adjustments above.
                        if (verifySchedule &&
                            com.afollestad.materialdialogs.utils.a_2.d0(shop, date, time) is WorkScheduleStatus.Closed
                        ) {
                            // The params are rebuilt before the alert is posted.
                            params.element = shop.buildShopWithDate(context, interval, params)
                            val title = context.getString(R.string.ordering_alert_title_shop_work_schedule)
                            val alertMessage = context.getString(
                                R.string.ordering_alert_message_shop_work_schedule,
                                com.afollestad.materialdialogs.utils.a_2.c(shop, context)
                            )
                            onScheduleAlert(title, alertMessage)
                        }
                    }

                    // A missing, non-numeric or zero persons count becomes 1; ' 3 ' parses to 3
                    // and is kept, while 'abc' gives 0 and is replaced.
                    val personsCount = params.element.personsCount
                    val persons = if (personsCount != null) {
                        try {
                            personsCount.trim().toInt()
                        } catch (e: Exception) {
                            0
                        }
                    } else {
                        0
                    }
                    if (persons == 0) {
                        params.element = params.element.copy(personsCount = "1")
                    }
                    // The deep link table always overrides any table number already in the params.
                    if (table != null) {
                        params.element = params.element.copy(tableNumber = table)
                    }
                    verifiedParams = params.element
                }
                // Because saving happens only on a change, a later pass over params that already
                // equal the stored ones writes nothing.
                if (verifiedParams != shop.stats) {
                    com.google.android.play.core.assetpacks.d1_2.C0(shop, verifiedParams)
                    shopsInteractor.savePost(shop)
                }
            }
        }
    }
}
