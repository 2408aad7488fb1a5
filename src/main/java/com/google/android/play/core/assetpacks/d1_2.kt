package com.google.android.play.core.assetpacks

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.livedata.MergeObserver
import app.livedata.MergeObserverCopy
import app.shop.ShopCityDto
import app.shop.model.City
import app.shop.model.Shop
import checks.Check
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.common.detector.MathUtils
import io.uployal.chilltime.R
import kotlinx.coroutines.flow.MutableStateFlow
import orderinfo.OrderRsInfo
import orderinfo.OrderShop
import orders.Order
import rates.OrderRate
import shops.ShopDto
import state.UiState
import state.beginUpdate
import state.currentValue
import state.endUpdate
import state.setEffect
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams
import ua.com.wl.utils.ChoiceItem
import ua.com.wl.utils.NameWrapper
import ui.UiEvent

/**
 * The app's helpers in their Java-static form (one class in the shrunk build; not Play Core API):
 * screen-state helpers (delegating to the extensions of UiStateHelpers.kt and state), context and
 * view helpers, DTO to Room mappers and the ZXing math the barcode code uses.
 *
 * A trailing `defaults` argument is the bit mask of the arguments left at their default value, as
 * the callers of the Kotlin default-argument forms pass it (bit 1 for the first argument after the
 * receiver one).
 */
object d1_2 {

    //
    // MutableStateFlow<UiState> of a request
    //

    @JvmStatic
    fun <T> V(state: MutableStateFlow<UiState<T>>, isRefresh: Boolean = false, defaults: Int = 0) =
        state.V(if (defaults and 1 != 0) false else isRefresh)

    @JvmStatic
    fun <T> F(state: MutableStateFlow<UiState<T>>) = state.stopLoading()

    @JvmStatic
    fun <T> o0(state: MutableStateFlow<UiState<T>>, result: T? = null, defaults: Int = 0) =
        state.o0(if (defaults and 1 != 0) null else result)

    @JvmStatic
    fun <T> n0(state: MutableStateFlow<UiState<T>>, data: T) = state.emitData(data)

    @JvmStatic
    fun <T> v(state: MutableStateFlow<UiState<T>>, error: Throwable?) = state.emitError(error)

    @JvmStatic
    fun <T> r(state: MutableStateFlow<UiState<T>>) = state.resetState()

    @JvmStatic
    fun e0(actions: MutableStateFlow<UiEvent>?) = actions!!.resetActions()

    //
    // LiveDataScope<UiState> of a liveData { } screen
    //

    @JvmStatic
    suspend fun <T> W(scope: LiveDataScope<UiState<T>>, isRefresh: Boolean) = scope.emitLoading(isRefresh)

    @JvmStatic
    suspend fun <T> H(scope: LiveDataScope<UiState<T>>) = scope.emitLoaded()

    @JvmStatic
    suspend fun <T> q0(scope: LiveDataScope<UiState<T>>) = scope.emitSuccess()

    @JvmStatic
    suspend fun <T> w(scope: LiveDataScope<UiState<T>>, error: Throwable?) = scope.emitError(error)

    @JvmStatic
    suspend fun <T> t(scope: LiveDataScope<UiState<T>>) = scope.emitComplete()

    @JvmStatic
    suspend fun <T> k0(scope: LiveDataScope<UiState<T>>, state: UiState<T>, effect: Any?) = scope.k0(state, effect)

    @JvmStatic
    suspend fun <T> u(scope: LiveDataScope<UiState<T>>, state: UiState<T>) = scope.u(state)

    //
    // MutableLiveData<UiState> and LiveData values
    //

    @JvmStatic
    fun <T> C(liveData: LiveData<UiState<T>>?): UiState<T>? = liveData?.currentValue()

    @JvmStatic
    fun <E> G(liveData: MutableLiveData<UiState<E>>) = liveData.beginUpdate()

    @JvmStatic
    fun <E> p0(liveData: MutableLiveData<UiState<E>>, effect: E?) = liveData.setEffect(effect)

    @JvmStatic
    fun <E> s(liveData: MutableLiveData<UiState<E>>) = liveData.endUpdate()

    @JvmStatic
    fun <T> h0(liveData: MutableLiveData<T>?, value: T?) = liveData!!.updateValue(value)

    @JvmStatic
    fun D(liveData: LiveData<out String?>?): String = liveData!!.requireValue()

    /** True when the LiveData holds a value. */
    @JvmStatic
    fun P(liveData: LiveData<*>?): Boolean = liveData?.value != null

    /**
     * A LiveData of [transformation] applied to the current values of [first] and [second] (null
     * until one has a value), recomputed whenever either changes.
     */
    @JvmStatic
    fun <A, B, R> Y(first: LiveData<A>, second: LiveData<B>, transformation: (A?, B?) -> R): LiveData<R> {
        val mediator = MediatorLiveData<R>()
        mediator.addSource(first, MergeObserver(mediator, transformation, first, second))
        mediator.addSource(second, MergeObserverCopy(mediator, transformation, first, second))
        return mediator
    }

    //
    // Context, resources and views
    //

    @JvmStatic
    fun l(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun x(context: Context, @DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    @JvmStatic
    fun d0(context: Context, @DimenRes dimenRes: Int): Float = context.resources.getDimension(dimenRes)

    /** The string resource named [key] (a push message's loc key), or null when there is none. */
    @JvmStatic
    fun l0(context: Context, key: String?): String? = stringRes(context, key)?.let { context.getString(it) }

    /** The string resource named [key] formatted with [args], or null when there is none. */
    @JvmStatic
    fun m0(context: Context, key: String?, args: Array<out Any?>?): String? =
        stringRes(context, key)?.let { context.getString(it, *args.orEmpty()) }

    private fun stringRes(context: Context, key: String?): Int? =
        key?.let { context.resources.getIdentifier(it, "string", context.packageName) }?.takeIf { it != 0 }

    /** Focuses [view] and opens the keyboard for it. */
    @JvmStatic
    fun j0(context: Context, view: View) {
        view.requestFocus()
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The resend-code label of the sign-in and sign-up screens: the action once the timer is done,
     * the seconds left ([timerText]) while it runs.
     */
    @JvmStatic
    fun i0(view: TextView, isResendEnabled: Boolean, timerText: String?) {
        view.text = if (isResendEnabled) {
            view.context.getString(R.string.auth_action_resend_sms_code)
        } else {
            view.context.getString(R.string.auth_tip_resend_sms_code_in, timerText)
        }
    }

    /** Selects the bottom navigation tab [itemId], as a tap on it would. */
    @JvmStatic
    fun g0(navigationView: BottomNavigationView, itemId: Int) {
        navigationView.selectedItemId = itemId
    }

    /** The NavHostFragment of a bottom navigation tab: the one added under [tag], else a new one. */
    @JvmStatic
    fun b0(navGraphId: Int, containerId: Int, tag: String, fragmentManager: FragmentManager): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        val navHostFragment = NavHostFragment.create(navGraphId)
        fragmentManager.beginTransaction()
            .add(containerId, navHostFragment, tag)
            .commitNow()
        return navHostFragment
    }

    /** The genders to choose from, in the order male, female (display name and enum name). */
    @JvmStatic
    fun B(context: Context): List<ChoiceItem> = listOf(
        ChoiceItem(context.getString(R.string.const_gender_male), Gender.MALE.name),
        ChoiceItem(context.getString(R.string.const_gender_female), Gender.FEMALE.name),
    )

    /** A typed full name split into first name and family name (the rest); all null when blank. */
    @JvmStatic
    fun a0(fullName: String?): NameWrapper {
        val parts = fullName?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
        return when (parts.size) {
            0 -> NameWrapper()
            1 -> NameWrapper(parts[0], null, null)
            else -> NameWrapper(parts[0], null, parts.drop(1).joinToString(" "))
        }
    }

    //
    // DTO to Room mappers
    //

    /** Room city of a shop's city; [isNative] says whether it is the consumer's own city. */
    @JvmStatic
    fun u0(dto: ShopCityDto, isNative: Boolean): City = City(dto.id, dto.name, isNative)

    /**
     * Room shop of a shop response; the stored shop's list position, selection, booking draft,
     * pre-order draft and distance stay.
     */
    @JvmStatic
    fun y0(dto: ShopDto, stored: Shop?): Shop =
        Shop(
            dto.id,
            dto.name,
            dto.about,
            dto.address,
            com.afollestad.materialdialogs.utils.a_2.F0(dto.location),
            dto.schedule,
            dto.contacts,
            dto.isPending,
            com.afollestad.materialdialogs.utils.a_2.G0(dto.permissions, stored?.permissions),
            dto.thumbLogoUrl,
            dto.thumbPhotoUrl,
            dto.thumbPhotoUrls,
            dto.services,
            stored?.distance
        ).apply {
            if (stored != null) {
                position = stored.position
                selected = stored.selected
                details = stored.details
                stats = stored.stats
            }
        }

    /** Sets the shop's pre-order draft. */
    @JvmStatic
    fun C0(shop: Shop, preOrderParams: ShopPreOrderParams?) = shop.setStats(preOrderParams)

    /**
     * Room order of a check of the paged order list at [number] in that list. The list has no
     * comment, staff member, receipt or promotions: those of the stored (detailed) order stay.
     */
    @JvmStatic
    fun w0(check: Check, number: Int, stored: Order?): Order =
        Order(
            check.id,
            check.openedAt,
            check.closedAt,
            check.cashBackAmountInBonusesMoney,
            check.cashBackAmountInBonuses,
            stored?.comment,
            check.rating?.let { OrderRate(it.rating, it.comment) },
            check.shop?.let { OrderShop(it.id, it.name, it.address, it.thumbLogoUrl) },
            stored?.staff,
            check.rsOrder?.let {
                OrderRsInfo(it.orderId, it.priceInMoney, it.priceInBonuses, it.changeInBonuses, it.changeInMoney)
            },
            stored?.receipt,
            stored?.promotions
        ).apply { indexInResponse = number }

    //
    // ZXing detector math
    //

    @JvmStatic
    fun p(aX: Float, aY: Float, bX: Float, bY: Float): Float = MathUtils.distance(aX, aY, bX, bY)

    @JvmStatic
    fun q(aX: Int, aY: Int, bX: Int, bY: Int): Float = MathUtils.distance(aX, aY, bX, bY)

    @JvmStatic
    fun f0(d: Float): Int = MathUtils.round(d)
}
