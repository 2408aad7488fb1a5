@file:JvmName("DaoAccessors")

package ua.com.wl.dlp.data.db

import app.shop.dao.CartRepository
import app.shop.dao.CityDao
import app.shop.dao.ConfigDao
import app.shop.dao.EventDao
import app.shop.dao.RegionDao
import app.shop.dao.ShopRepository

/*
 * The DAOs of [UployalDatabase] under the names the interactors and assistants reach them by;
 * each one is the database's own getter.
 */

/** Offers. */
val UployalDatabase.productDao: EventDao get() = getProductDao()

fun UployalDatabase.offersDao(): EventDao = getProductDao()

fun UployalDatabase.eventDao(): EventDao = getProductDao()

/** Cities. */
val UployalDatabase.offerDao: CityDao get() = getOfferDao()

fun UployalDatabase.offerDao(): CityDao = getOfferDao()

val UployalDatabase.cityDao: CityDao get() = getOfferDao()

fun UployalDatabase.cityDao(): CityDao = getOfferDao()

/** The consumer's profile and rank. */
val UployalDatabase.cartDao: ConfigDao get() = getCartDao()

fun UployalDatabase.cartDao(): ConfigDao = getCartDao()

val UployalDatabase.profileDao: ConfigDao get() = getCartDao()

fun UployalDatabase.profileDao(): ConfigDao = getCartDao()

fun UployalDatabase.configDao(): ConfigDao = getCartDao()

/** Shops, chains and the cities they stand in. */
val UployalDatabase.settingsDao: ShopRepository get() = getSettingsDao()

fun UployalDatabase.settingsDao(): ShopRepository = getSettingsDao()

/** Orders. */
val UployalDatabase.userDao: CartRepository get() = getUserDao()

/** Table bookings. */
val UployalDatabase.shopDao: RegionDao get() = getShopDao()

fun UployalDatabase.shopDao(): RegionDao = getShopDao()
