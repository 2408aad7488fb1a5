/*
 * Stores shop-chain responses in the Room database, with each entry point running its whole write
 * inside one transaction. For every shop in a group it first upserts the shop's city, then the
 * shop row, and after all the shops it writes the chain row, which in turn upserts one ShopChain
 * link per shop. One entry point takes a single detailed group. The other takes a paginated list
 * of groups and gives each chain an id computed from the page number, the page size and the
 * group's index. Each helper checks stored state through a DAO, builds an entity from the response
 * (merged with the stored one when present) and then inserts or updates it.
 */
package ua.com.wl.dlp.domain.interactors.internal.assistants

import androidx.room.withTransaction
import api.response.Pagination
import app.data.shop.DetailedShopGroup
import app.data.shop.ShopGroup
import app.shop.ShopCityDto
import app.shop.model.Shop
import app.shop.model.ShopChain
import app.shop.model.copy
import com.afollestad.materialdialogs.utils.a_2
import com.facebook.appevents.ml.d
import com.facebook.internal.e_2
import com.google.android.play.core.assetpacks.d1_2
import response.ChainShopResponse
import response.ShopResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts
import ua.com.wl.dlp.data.db.entities.embedded.shop.copy
import ua.com.wl.dlp.data.db.cartDao
import ua.com.wl.dlp.data.db.offerDao
import ua.com.wl.dlp.data.db.settingsDao

internal class ChainsAssistant(private val database: UployalDatabase) {

    /**
     * These are getters, not stored fields, so each access calls the database's DAO accessor again
     * instead of keeping one instance.
     */
    private val cityDao get() = database.offerDao()
    private val shopDao get() = database.settingsDao()

    private suspend fun insertOrUpdateChain(
        page: Int,
        pageSize: Int,
        groupIndex: Int,
        group: ShopGroup<ShopResponse>
    ) {
        // Chain id is derived from the page position of the group
        val id = d.f(page, pageSize, groupIndex)
        // The countChainShops result picks both the DAO write and the third argument given to
        // e_2.S: null for updateChain, or whatever deleteCity returns for insertChain.
        if (!shopDao.countChainShops(group.id)) {
            shopDao.updateChain(e_2.S(group, id, null))
        } else {
            shopDao.insertChain(e_2.S(group, id, shopDao.deleteCity(group.id)))
        }
        // Each link gets group.id as its chainId, not the id computed above, together with the
        // shop's own city id and pending flag.
        group.shops.forEach { shop ->
            insertOrUpdateShopChain(shop.id, shop.city.id, group.id, shop.isPending)
        }
    }

    /**
     * Works like the paged overload, except that no position-based id is computed and the entity
     * comes from a_2.y0 applied to the group.
     */
    private suspend fun insertOrUpdateChain(group: DetailedShopGroup) {
        if (!shopDao.countChainShops(group.id)) {
            shopDao.updateChain(a_2.y0(group, null))
        } else {
            shopDao.insertChain(a_2.y0(group, shopDao.deleteCity(group.id)))
        }
        group.shops.forEach { shop ->
            insertOrUpdateShopChain(shop.id, shop.city.id, group.id, shop.isPending)
        }
    }

    private suspend fun insertOrUpdateCity(cityDto: ShopCityDto) {
        val city = when {
            // For an unknown city, the entity is built with d.A of the first row from cartDao, and
            // the result is inserted.
            !cityDao.exists(cityDto.id) -> {
                val profile = database.cartDao().getFirst()
                d1_2.u0(cityDto, d.A(profile, cityDto.id)).also { cityDao.insert(it) }
            }
            else -> cityDao
                .getById(cityDto.id)
                .let { channel ->
                    d1_2.u0(cityDto, a_2.T(channel)).also { city ->
                        if (city != channel) {
                            // An existing city is rebuilt from the DTO and a_2.T of the stored
                            // row, and it is written back only when the result differs from that
                            // row. This skips redundant updates.
                            cityDao.update(city)
                        }
                    }
                }
        }
        // Only a city whose built entity is native goes on, and setNative runs only when the
        // stored flag is not already set.
        if (!city.isNative) return
        if (!cityDao.isNativeById(city.cityId)) {
            cityDao.setNative(city.cityId)
        }
    }

    /**
     * Both branches build the same fields, but only a ChainShopResponse supplies thumbPhotoUrls,
     * copied into a new ArrayList.
     */
    private suspend fun insertOrUpdateShop(shop: ShopResponse) {
        insertOrUpdate(shop.id) { channel ->
            // Only chain shop responses carry the photo list
            if (shop is ChainShopResponse) {
                // A new shop gets contacts holding only the phone and permissions from a_2.I0. An
                // existing shop keeps its other contact fields, and a null contacts stays null.
                // Its permissions come from a_2.G0 combined with the stored ones.
                when (channel) {
                    null -> Shop(
                        shopId = shop.id,
                        name = shop.name,
                        address = shop.address,
                        location = a_2.F0(shop.location),
                        schedule = shop.schedule,
                        contacts = Contacts(phone = shop.phone),
                        isPending = shop.isPending,
                        permissions = a_2.I0(shop.permissions, null, 1),
                        thumbLogoUrl = shop.thumbLogoUrl,
                        thumbPhotoUrl = shop.thumbPhotoUrl,
                        thumbPhotoUrls = ArrayList(shop.thumbPhotos)
                    )
                    else -> channel.copy(
                        shopId = shop.id,
                        name = shop.name,
                        address = shop.address,
                        location = a_2.F0(shop.location),
                        schedule = shop.schedule,
                        contacts = channel.contacts?.copy(phone = shop.phone),
                        isPending = shop.isPending,
                        permissions = a_2.G0(shop.permissions, channel.permissions),
                        thumbLogoUrl = shop.thumbLogoUrl,
                        thumbPhotoUrl = shop.thumbPhotoUrl,
                        thumbPhotoUrls = ArrayList(shop.thumbPhotos)
                    ).apply {
                        // The copy call does not take position, details or stats, so they are set
                        // from the stored shop afterwards. Details and stats are copied rather
                        // than shared with the stored object.
                        position = channel.position
                        details = channel.details?.copy()
                        stats = channel.stats?.copy()
                    }
                }
            } else {
                // Same mapping as above, with thumbPhotoUrls left out in both the new and the
                // updated shop.
                when (channel) {
                    null -> Shop(
                        shopId = shop.id,
                        name = shop.name,
                        address = shop.address,
                        location = a_2.F0(shop.location),
                        schedule = shop.schedule,
                        contacts = Contacts(phone = shop.phone),
                        isPending = shop.isPending,
                        permissions = a_2.I0(shop.permissions, null, 1),
                        thumbLogoUrl = shop.thumbLogoUrl,
                        thumbPhotoUrl = shop.thumbPhotoUrl
                    )
                    else -> channel.copy(
                        shopId = shop.id,
                        name = shop.name,
                        address = shop.address,
                        location = a_2.F0(shop.location),
                        schedule = shop.schedule,
                        contacts = channel.contacts?.copy(phone = shop.phone),
                        isPending = shop.isPending,
                        permissions = a_2.G0(shop.permissions, channel.permissions),
                        thumbLogoUrl = shop.thumbLogoUrl,
                        thumbPhotoUrl = shop.thumbPhotoUrl
                    ).apply {
                        position = channel.position
                        details = channel.details?.copy()
                        stats = channel.stats?.copy()
                    }
                }
            }
        }
    }

    // Builds the shop from the stored one (or null when there is none) and writes it back
    private suspend fun insertOrUpdate(
        shopId: Int,
        creator: (channel: Shop?) -> Shop
    ) {
        // When hasShopChain is false, the creator gets null and its result goes to updateShop.
        // Otherwise the stored shop is read, passed in, and the result goes to insertShop.
        when {
            !shopDao.hasShopChain(shopId) -> {
                shopDao.updateShop(creator(null))
            }
            else -> shopDao.insertShop(creator(shopDao.getShop(shopId)))
        }
    }

    private suspend fun insertOrUpdateShopChain(
        shopId: Int,
        cityId: Int,
        chainId: Int?,
        isPending: Boolean
    ) {
        // If the check returns false, a fresh link is inserted. Any other result goes through the
        // stored-row path below.
        when (shopDao.getShopChainById(shopId)) {
            false -> {
                val entity = ShopChain(
                    shopId = shopId,
                    cityId = cityId,
                    chainId = chainId,
                    isPendingShop = isPending
                )
                shopDao.insertShopChain(entity)
            }
            else -> {
                // If deleteShopChain returns null, nothing is written. Otherwise the returned row
                // is copied with the new values, and updateShopChain runs only when something
                // changed.
                shopDao.deleteShopChain(shopId)?.let { cached ->
                    val actual = cached.copy(
                        shopId = shopId,
                        cityId = cityId,
                        chainId = chainId,
                        isPendingShop = isPending
                    )
                    if (cached != actual) {
                        shopDao.updateShopChain(actual)
                    }
                }
            }
        }
    }

    suspend fun processChainResponse(chainResponse: DetailedShopGroup) {
        // Cities are written before the shops that refer to them, and shops before the chain. If
        // anything throws, the transaction rolls back all of it together.
        database.withTransaction {
            chainResponse.shops.forEach { shopResponse ->
                insertOrUpdateCity(shopResponse.city)
                insertOrUpdateShop(shopResponse)
            }
            insertOrUpdateChain(chainResponse)
        }
    }

    suspend fun processChainsResponse(pagedResponse: Pagination<ShopGroup<ShopResponse>>) {
        database.withTransaction {
            // A missing page number or page size ends the block early and nothing from the page is
            // written, because the chain id needs both values.
            val page = pagedResponse.pageNumber ?: return@withTransaction
            val pageSize = pagedResponse.pageSize ?: return@withTransaction
            // The position is the group's index within this page's data list and is passed on as
            // groupIndex.
            pagedResponse.data.forEachIndexed { position, group ->
                group.shops.forEach { shopResponse ->
                    insertOrUpdateCity(shopResponse.city)
                    insertOrUpdateShop(shopResponse)
                }
                insertOrUpdateChain(page, pageSize, position, group)
            }
        }
    }
}
