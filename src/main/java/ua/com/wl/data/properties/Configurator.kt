package ua.com.wl.data.properties

import android.content.Context
import java.util.Properties
import com.google.zxing.BarcodeFormat as ZxingBarcodeFormat

/**
 * The app's build configuration: the key/value pairs of the `configurations.properties` asset,
 * read once when the DI graph builds this singleton, with typed accessors and the feature flags
 * the screens ask for.
 */
class Configurator(context: Context) {

    /** Barcode symbology the loyalty card is drawn in (`DLP_BARCODE_FORMAT`). */
    enum class BarcodeFormat(private val zxingFormat: ZxingBarcodeFormat) {
        QR(ZxingBarcodeFormat.QR_CODE),
        CODE_128(ZxingBarcodeFormat.CODE_128),
        EAN_13(ZxingBarcodeFormat.EAN_13);

        /** The zxing format this symbology is encoded with. */
        fun toZxingFormat(): ZxingBarcodeFormat = zxingFormat
    }

    /** Every key and value of the configuration asset, as loaded. */
    val properties: Properties = Properties().apply {
        context.assets.open(FILE_NAME).use { load(it) }
    }

    /** The string under [key], or [default] when the key is absent. */
    fun getString(key: String, default: String): String = properties.getProperty(key, default)

    /** The string under [key], or [default] when the key is absent. */
    fun stringOrDefault(key: String, default: String): String = getString(key, default)

    /** The string under [key], or [default] when the key is absent. */
    fun getProperty(key: String, default: String): String = getString(key, default)

    /** The flag under [key] ("true"/"false"), or [default] when the key is absent. */
    fun getBoolean(key: String, default: Boolean): Boolean =
        properties.getProperty(key)?.trim()?.toBoolean() ?: default

    /** The flag under [key], or [default] when the key is absent. */
    fun boolOrDefault(key: String, default: Boolean): Boolean = getBoolean(key, default)

    /** Whether the feature switched by [key] is on, or [default] when the key is absent. */
    fun isEnabled(key: String, default: Boolean): Boolean = getBoolean(key, default)

    /** The whole number under [key], or [default] when the key is absent or not a number. */
    fun getLong(key: String, default: Long): Long =
        properties.getProperty(key)?.trim()?.toLongOrNull() ?: default

    /** The whole number under [key], or [default] when the key is absent or not a number. */
    fun getInt(key: String, default: Int): Int =
        properties.getProperty(key)?.trim()?.toIntOrNull() ?: default

    /** Whether the current shop is looked up within the current chain. */
    private val shopChainSupported: Boolean get() = getBoolean(KEY_SHOP_CHAIN_SUPPORTED, false)

    /** Whether pending (not yet opened) shops may be listed and made current. */
    private val pendingShopAllowed: Boolean get() = getBoolean(KEY_PENDING_SHOP_ALLOWED, false)

    /** Whether times are shown on the 12-hour clock with AM/PM. */
    private val twelveHourClock: Boolean get() = getBoolean(KEY_12_HOUR_FORMAT, false)

    /** Default lead time of a pre-order, in minutes from now. */
    private val preOrderTimeOffset: Int get() = getInt(KEY_PRE_ORDER_TIME_OFFSET, 30)

    /** The business plan the app runs under (`DLP_TEMPLATE`). */
    val template: Template
        @JvmName("templateValue") get() = Template.valueOf(getString("DLP_TEMPLATE", Template.PREMIUM.name))

    /** The business plan the app runs under (`DLP_TEMPLATE`). */
    fun getTemplate(): Template = template

    /** Whether the card tab is part of the bottom navigation (`DLP_SHOW_CARD_TAB`). */
    fun isDefault(): Boolean = getBoolean("DLP_SHOW_CARD_TAB", true)

    /** Symbology the loyalty card barcode is drawn in (`DLP_BARCODE_FORMAT`). */
    val barcodeFormat: BarcodeFormat
        get() = BarcodeFormat.valueOf(getString("DLP_BARCODE_FORMAT", BarcodeFormat.QR.name))

    /** Whether the cart is offered (cart button, pre-orders) (`DLP_CART_ENABLED`). */
    val isCartEnabled: Boolean get() = getBoolean("DLP_CART_ENABLED", true)

    /** Whether the home screen shows the current shop header (`DLP_HOME_SHOW_HEADER`). */
    val isHeaderEnabled: Boolean get() = getBoolean("DLP_HOME_SHOW_HEADER", true)

    /** Whether the menu toolbar shows a back button instead of the logo (`DLP_TOOLBAR_USE_LEFT_BACK_BUTTON`). */
    fun useLeftBackButton(): Boolean = getBoolean("DLP_TOOLBAR_USE_LEFT_BACK_BUTTON", false)

    /** Whether the email typed at registration is sent to the backend (`DLP_AUTH_SEND_EMAIL`). */
    fun shouldSendEmail(): Boolean = getBoolean("DLP_AUTH_SEND_EMAIL", true)

    /** Whether referral codes are in use: sent at sign-up and shown on the other screen (`DLP_REFERRAL_CODE_ENABLED`). */
    fun isEnabled(): Boolean = getBoolean("DLP_REFERRAL_CODE_ENABLED", true)

    /** Whether sign-up shows the referral code field and requires a valid code in it (`DLP_AUTH_REFERRAL_CODE_REQUIRED`). */
    val isDropDownCitiesOn: Boolean get() = getBoolean("DLP_AUTH_REFERRAL_CODE_REQUIRED", false)

    /** Whether the current shop is looked up within the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    val cityId: Boolean
        @JvmName("cityIdValue") get() = shopChainSupported

    /** Whether the current shop is looked up within the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    fun cityId(): Boolean = shopChainSupported

    /** Whether the current shop is looked up within the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    fun getCityId(): Boolean = shopChainSupported

    /** Whether the current shop is looked up within the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    val isCityChosen: Boolean get() = shopChainSupported

    /** Whether the current shop is looked up within the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    fun isCityPersisted(): Boolean = shopChainSupported

    /** Whether the current shop is looked up within the current chain; the worker then skips the city shop sync (`DLP_SHOP_CHAIN_SUPPORTED`). */
    val citiesLoaded: Boolean get() = shopChainSupported

    /** Whether the current shop is looked up within the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    fun latestShop(): Boolean = shopChainSupported

    /** Whether the current shop is looked up within the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    fun isDeliveryAvailable(): Boolean = shopChainSupported

    /** Whether the current shop is looked up within the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    fun isPrimaryShopFlag(): Boolean = shopChainSupported

    /** Whether the current shop is looked up within the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    fun isMultiShop(): Boolean = shopChainSupported

    /** Whether shop lists and selection are limited to the current chain (`DLP_SHOP_CHAIN_SUPPORTED`). */
    fun isFilterByChains(): Boolean = shopChainSupported

    /** Whether the app works with shop chains (`DLP_SHOP_CHAIN_SUPPORTED`). */
    fun hasChain(): Boolean = shopChainSupported

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    val chainId: Boolean get() = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun chainId(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun getChannel(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    val isChainChosen: Boolean get() = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun isChainPersisted(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    val shopsLoaded: Boolean get() = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun currentShop(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun chainName(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun shopId(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun isPickupAvailable(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun isSecondaryShopFlag(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun isChainMode(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun isExcludeSelectedShops(): Boolean = pendingShopAllowed

    /** Whether pending shops may be listed and made current (`DLP_PENDING_SHOP_ALLOWED`). */
    fun hasSocial(): Boolean = pendingShopAllowed

    /** Whether shop lists include pending shops (`DLP_PENDING_SHOP_ALLOWED`). */
    fun shopsFilter(): Boolean = pendingShopAllowed

    /** Whether shop lists include pending shops (`DLP_PENDING_SHOP_ALLOWED`). */
    fun isLocationEnabled(): Boolean = pendingShopAllowed

    /** Whether times are shown on the 12-hour clock with AM/PM (`DLP_USE_12_HOUR_FORMAT`). */
    fun is12HourFormat(): Boolean = twelveHourClock

    /** Whether times are shown on the 12-hour clock with AM/PM (`DLP_USE_12_HOUR_FORMAT`). */
    fun uses12HourClock(): Boolean = twelveHourClock

    /** Whether time pickers use the 12-hour clock with an AM/PM column (`DLP_USE_12_HOUR_FORMAT`). */
    fun useAmPm(): Boolean = twelveHourClock

    /** Whether times are shown on the 12-hour clock with AM/PM (`DLP_USE_12_HOUR_FORMAT`). */
    val timeFormat: Boolean get() = twelveHourClock

    /** Whether picked booking times are in 12-hour form and need converting back to 24-hour (`DLP_USE_12_HOUR_FORMAT`). */
    val timeZone: Boolean get() = twelveHourClock

    /** Whether pre-order dates and times are shown on the 12-hour clock (`DLP_USE_12_HOUR_FORMAT`). */
    fun localeMode(): Boolean = twelveHourClock

    /** Whether dates with a time show it on the 12-hour clock (`DLP_USE_12_HOUR_FORMAT`). */
    val isShortDateFormat: Boolean get() = twelveHourClock

    /** Whether dates with a time show it on the 12-hour clock (`DLP_USE_12_HOUR_FORMAT`). */
    val isFullDateFormat: Boolean get() = twelveHourClock

    /** Whether dates with a time show it on the 12-hour clock (`DLP_USE_12_HOUR_FORMAT`). */
    val isExtendedDateFormat: Boolean get() = twelveHourClock

    /** Whether reservation time slots are listed on the 12-hour clock (`DLP_USE_12_HOUR_FORMAT`). */
    fun backStep(): Boolean = twelveHourClock

    /** Whether reservation time slots are listed on the 12-hour clock (`DLP_USE_12_HOUR_FORMAT`). */
    val reservationSettings: Boolean get() = twelveHourClock

    /** Default pre-order lead time in minutes, used until the shop gives its own (`DLP_PRE_ORDER_TIME_OFFSET`). */
    fun defaultPreOrderTimeOffset(): Int = preOrderTimeOffset

    /** Default pre-order lead time in minutes, used until the shop gives its own (`DLP_PRE_ORDER_TIME_OFFSET`). */
    fun defaultGuestCount(): Int = preOrderTimeOffset

    /** Default pre-order lead time in minutes, used until the shop gives its own (`DLP_PRE_ORDER_TIME_OFFSET`). */
    fun getGuestsDefaultCount(): Int = preOrderTimeOffset

    /** Default pre-order lead time in minutes, used until the shop gives its own (`DLP_PRE_ORDER_TIME_OFFSET`). */
    fun defaultDeliveryTime(): Int = preOrderTimeOffset

    private companion object {
        private const val FILE_NAME = "configurations.properties"
        private const val KEY_SHOP_CHAIN_SUPPORTED = "DLP_SHOP_CHAIN_SUPPORTED"
        private const val KEY_PENDING_SHOP_ALLOWED = "DLP_PENDING_SHOP_ALLOWED"
        private const val KEY_12_HOUR_FORMAT = "DLP_USE_12_HOUR_FORMAT"
        private const val KEY_PRE_ORDER_TIME_OFFSET = "DLP_PRE_ORDER_TIME_OFFSET"
    }
}
