/*
 * Upserts every city of a paged response into the local database and marks cities flagged native.
 * processCitiesResponse runs all insertOrUpdateCity calls in one transaction, so a failure rolls
 * back the whole page.
 */
package ua.com.wl.dlp.domain.interactors.internal.assistants

import androidx.room.withTransaction
import app.shop.dao.CityDao
import cities.CityDto
import com.afollestad.materialdialogs.utils.a_2
import com.facebook.appevents.ml.d
import mappers.toCity
import ua.com.wl.dlp.data.db.UployalDatabase
import api.response.Pagination

class CitiesAssistant(
    private val database: UployalDatabase
) {
    private val cityDao: CityDao get() = database.getOfferDao()

    private suspend fun insertOrUpdateCity(city: CityDto) {
        val createdCity = if (!cityDao.exists(city.id)) {
            val firstCartItem = database.getCartDao().getFirst()
            val newCity = city.toCity(d.A(firstCartItem, city.id))
            cityDao.insert(newCity)
            newCity
        } else {
            val localCity = cityDao.getById(city.id)
            val newCity = city.toCity(a_2.T(localCity))
            // The stored row is rewritten only when the rebuilt city differs from it, so unchanged
            // cities cause no update.
            if (newCity != localCity) {
                cityDao.update(newCity)
            }
            newCity
        }
        // A native city is marked only if it is not marked already
        if (createdCity.isNative && !cityDao.isNativeById(createdCity.cityId)) {
            cityDao.setNative(createdCity.cityId)
        }
    }

    suspend fun processCitiesResponse(pagedResponse: Pagination<CityDto>) {
        database.withTransaction {
            // Items are handled in response order; an empty page writes nothing.
            pagedResponse.data.forEach { insertOrUpdateCity(it) }
        }
    }
}
