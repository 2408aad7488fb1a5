/*
 * Returns the cityId of the city at the captured index when invoked.
 */
package ua.com.wl.presentation.screens.other

import app.shop.model.City

internal data class CityIdProvider(
    private val cities: List<City>,
    private val index: Int
) : () -> Int? {
    override fun invoke(): Int? = cities.get(index).cityId
}
