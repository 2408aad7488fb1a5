@file:JvmName("ModelCopies")

package app.shop.model

import shop.permissions.ShopPermissions
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation

/*
 * The named-value constructors and copies the Kotlin assistants build the stored shop rows with.
 */

/**
 * A shop's link to its city and chain; it is neither the current shop nor of the current chain.
 */
fun ShopChain(shopId: Int, cityId: Int, chainId: Int?, isPendingShop: Boolean): ShopChain =
    ShopChain(shopId, cityId, chainId, isPendingShop, false, null)

/**
 * This link with the values given changed, the others kept.
 */
fun ShopChain.copy(
    shopId: Int = this.shopId,
    cityId: Int = this.cityId,
    chainId: Int? = this.chainId,
    isPendingShop: Boolean = this.isPendingShop,
    isCurrentShop: Boolean = this.isCurrentShop,
    isCurrentChain: Boolean? = this.isCurrentChain
): ShopChain = ShopChain(shopId, cityId, chainId, isPendingShop, isCurrentShop, isCurrentChain)

/**
 * A new shop row from the values a shop response gives; description, services and distance start
 * empty.
 */
fun Shop(
    shopId: Int,
    name: String?,
    address: String?,
    location: ShopLocation?,
    schedule: String?,
    contacts: Contacts?,
    isPending: Boolean?,
    permissions: ShopPermissions?,
    thumbLogoUrl: String?,
    thumbPhotoUrl: String?,
    thumbPhotoUrls: List<String>? = null
): Shop = Shop(
    shopId, name, null, address, location, schedule, contacts, isPending, permissions, thumbLogoUrl,
    thumbPhotoUrl, thumbPhotoUrls, null, null
)

/**
 * This shop with the values given changed, the others kept; like every new Shop, the copy's
 * position, selection, booking and pre-order drafts start afresh.
 */
fun Shop.copy(
    shopId: Int = this.shopId,
    name: String? = this.name,
    about: String? = this.about,
    address: String? = this.address,
    location: ShopLocation? = this.location,
    schedule: String? = this.schedule,
    contacts: Contacts? = this.contacts,
    isPending: Boolean? = this.isPending,
    permissions: ShopPermissions? = this.permissions,
    thumbLogoUrl: String? = this.thumbLogoUrl,
    thumbPhotoUrl: String? = this.thumbPhotoUrl,
    thumbPhotoUrls: List<String>? = this.thumbPhotoUrls,
    availableServices: List<ShopIcon>? = this.availableServices,
    distance: String? = this.distance
): Shop = Shop(
    shopId, name, about, address, location, schedule, contacts, isPending, permissions, thumbLogoUrl,
    thumbPhotoUrl, thumbPhotoUrls, availableServices, distance
)
