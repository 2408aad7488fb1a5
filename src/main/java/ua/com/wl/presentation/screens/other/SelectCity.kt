/*
 * Shows the city picker with the profile's city marked and picks sent to CitySelectionCallback,
 * returning early when the view model or the city list is null.
 */
package ua.com.wl.presentation.screens.other

import io.uployal.chilltime.R
import app.shop.model.City
import ua.com.wl.utils.showCityDialog

internal suspend fun OtherFragment.selectCity() {
    val vm: OtherFragmentVM = this@selectCity.viewModel ?: return
    val cities: List<City> = vm.fetchCities() ?: return
    // indexOfFirst gives -1 when no city matches the profile's cityId.
    val currentIndex = cities.indexOfFirst { it.cityId == viewModel?.fetchProfile()?.cityId }
    val headers: String = getString(R.string.profile_hint_city)
    val cityNames = ArrayList(cities.map { it.cityName })
    dismissDialog()
    dialog = showCityDialog(
        context = requireContext(),
        header = headers,
        currentIndex = currentIndex,
        list = cityNames,
        listener = CitySelectionCallback(currentIndex, cities, this)
    )
}
