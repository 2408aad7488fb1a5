/*
 * Sets a profile request builder's city id to a supplier that reads the cityId at the captured
 * index of the city list.
 */
package ua.com.wl.presentation.screens.other

import app.shop.model.City
import app.data.profile.ProfileRequest

internal data class CityRequestBuilder(
    private val cities: List<City>,
    private val index: Int
) : (ProfileRequest.ProfileRequestBuilder) -> Unit {
    override fun invoke(profileRequest: ProfileRequest.ProfileRequestBuilder) {
        profileRequest.setCityId(CityIdProvider(cities, index))
    }
}
