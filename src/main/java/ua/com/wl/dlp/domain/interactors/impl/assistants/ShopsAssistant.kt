/*
 * Stores shop and city data from server responses in the local Room database, each response inside
 * one transaction. For each shop, the city is written first, then the shop, then its chain if
 * there is one, and last the link row joining shop, city and chain. Each private helper asks a DAO
 * whether a row exists, reads the stored row in that case and merges the DTO with it. The two DAO
 * getters read from the database on every access.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.lifecycle.asLiveData
import androidx.room.withTransaction
import kotlinx.coroutines.flow.first
import com.afollestad.materialdialogs.utils.a_2
import com.facebook.appevents.ml.d
import com.google.android.play.core.assetpacks.d1_2
import app.shop.ShopChainDto
import app.shop.ShopCityDto
import app.shop.model.City
import app.shop.model.ShopChain
import app.shop.model.copy
import items.ShopPageItemDto
import mapper.toChain
import api.response.Pagination
import shops.ShopDto
import shops.ShopPageDto
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.cartDao
import ua.com.wl.dlp.data.db.offerDao
import ua.com.wl.dlp.data.db.settingsDao

internal class ShopsAssistant(val database: UployalDatabase) {

    private val cityDao get() = database.offerDao
    private val shopDao get() = database.settingsDao


    //
    // Response processing
    //

    private suspend fun insertOrUpdateCity(cityDto: ShopCityDto) {
        // Assigned in both branches, then used for the native check below.
        val city: City

        if (!cityDao.exists(cityDto.id)) {
            val oldCity = d.A(database.cartDao.getFirst(), cityDto.id)
            city = d1_2.u0(cityDto, oldCity)
            cityDao.insert(city)
        } else {
            val oldCity = cityDao.getById(cityDto.id)
            city = d1_2.u0(cityDto, a_2.T(oldCity))
            // Writes only when City's equals finds the merged row differs from the stored one.
            if (city != oldCity) cityDao.update(city)
        }

        // Sets the native flag only when the merged city is native and the DAO does not already
        // report it as native; a city that is not native is left as it is here.
        if (city.isNative && !cityDao.isNativeById(city.cityId)) {
            cityDao.setNative(city.cityId)
        }
    }

    private suspend fun insertOrUpdateShop(currentPage: Int, pageSize: Int, shopIndex: Int, dto: ShopPageDto<*>) {
        // The shop's position in the paged response (page, page size, index on the page) goes into
        // d.f, and its result is passed to d.U with the DTO.
        val shopId = d.f(currentPage, pageSize, shopIndex)

        if (!shopDao.hasShopChain(dto.id)) {
            shopDao.updateShop(d.U(dto, shopId, null))
        } else {
            val oldShop = shopDao.getShop(dto.id)
            shopDao.insertShop(d.U(dto, shopId, oldShop))
        }

        // The chain is written before the link row that refers to its id.
        dto.chain?.let { insertOrUpdateChain(it) }

        insertOrUpdateShopChain(dto.id, dto.city.id, dto.chain?.id, dto.isPending)
    }

    private suspend fun insertOrUpdateShop(dto: ShopDto) {
        if (!shopDao.hasShopChain(dto.id)) {
            shopDao.updateShop(d1_2.y0(dto, null))
        } else {
            val oldShop = shopDao.getShop(dto.id)
            shopDao.insertShop(d1_2.y0(dto, oldShop))
        }

        dto.chain?.let { insertOrUpdateChain(it) }

        insertOrUpdateShopChain(dto.id, dto.city.id, dto.chain?.id, dto.isPending)
    }

    private suspend fun insertOrUpdateChain(dto: ShopChainDto) {
        if (!shopDao.countChainShops(dto.id)) {
            shopDao.updateChain(dto.toChain(null))
        } else {
            val oldChain = shopDao.deleteCity(dto.id)
            shopDao.insertChain(dto.toChain(oldChain))
        }
    }

    private suspend fun insertOrUpdateShopChain(shopId: Int, cityId: Int, chainId: Int?, isPendingShop: Boolean) {
        if (!shopDao.getShopChainById(shopId)) {
            shopDao.insertShopChain(ShopChain(shopId, cityId, chainId, isPendingShop))
        } else {
            // If the DAO returns null, no link row is written or changed.
            val oldShp = shopDao.deleteShopChain(shopId) ?: return
            val newShp = oldShp.copy(
                shopId = shopId,
                cityId = cityId,
                chainId = chainId,
                isPendingShop = isPendingShop
            )
            // Skips the write when the copy equals the stored row.
            if (newShp != oldShp) shopDao.updateShopChain(newShp)
        }
    }

    suspend fun processShopResponse(shopResponse: ShopDto) {
        database.withTransaction {
            insertOrUpdateCity(shopResponse.city)
            insertOrUpdateShop(shopResponse)
        }
    }

    suspend fun processShopsResponse(pagedResponse: Pagination<ShopPageDto<ShopPageItemDto>>, searchQuery: String?, onlyUpdate: Boolean) {
        database.withTransaction {
            // A response without a page number or page size writes nothing, because returning from
            // the lambda skips every row.
            val currentPage = pagedResponse.currentPage ?: return@withTransaction
            val pageSize = pagedResponse.pageSize ?: return@withTransaction

            // Only page 1 of a load with no search query and onlyUpdate false deletes a row: the
            // first value from observeCities(false, false), if it is not null, is deleted by its
            // shopId.
            if (currentPage == 1 && searchQuery == null && !onlyUpdate) {
                val firstShop = shopDao.observeCities(false, false).first()
                if (firstShop != null) shopDao.deleteShop(firstShop.shopId)
            }

            // i is the index within this page, so page 2 with page size 20 and i = 3 passes 2, 20
            // and 3 to d.f.
            pagedResponse.data.forEachIndexed { i, dto ->
                insertOrUpdateCity(dto.city)
                insertOrUpdateShop(currentPage, pageSize, i, dto)
            }
        }
    }

    //
    // Log without Registration
    //

    suspend fun setCityLogWithoutRegistration(city: City) {
        // Insert and setNative run in one transaction, so either both apply or neither does.
        database.withTransaction {
            cityDao.insert(city)
            cityDao.setNative(city.cityId)
        }
    }
}
