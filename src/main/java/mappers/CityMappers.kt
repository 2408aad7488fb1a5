package mappers

import app.shop.model.City
import cities.CityDto

/**
 * The stored row of an API city; isNative marks the consumer's own city.
 */
fun CityDto.toCity(isNative: Boolean): City = City(id, name, isNative)
