/*
 * Builds the paged list for a city filter. Cities from the repository are wrapped with a selected
 * flag, an all-cities row is put at the top, and the result is cached in the view-model scope so
 * collectors share pages already loaded.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.repository.SocialRepository
import io.uployal.chilltime.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import app.shop.model.City
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.utils.DeviceUtils

class CitiesFilterFragmentVM(
    extras: Bundle,
    application: Application,
    shopsInteractor: SocialRepository
) : StatelessFragmentViewModel(application) {

    @JvmField
    val uiState: MutableStateFlow<PagingUiState> = MutableStateFlow(PagingUiState.Initial)
    /**
     * A row is selected when its id equals city_id from extras, and getInt gives 0 when that key
     * is absent. With city_id 5 only city 5 is marked; with -1 only the header row is marked.
     */
    val pagedCities: Flow<PagingData<CityFilterWrapper>> =
        shopsInteractor.citiesPagingFlow(1, DeviceUtils.pagingConfigDefault())
            .map { pagingData: PagingData<City> ->
                pagingData.map { CityFilterWrapper(it.cityId, it.cityName, it.cityId == extras.getInt("city_id")) }
            }.map { pagingData: PagingData<CityFilterWrapper> ->
                pagingData.insertHeaderItem(
                    item = CityFilterWrapper(
                        CITY_ID_ALL,
                        getApplication<Application>().getString(R.string.establishments_filter_text_all_cities),
                        CITY_ID_ALL == extras.getInt("city_id")
                    )
                )
           }
            .cachedIn(viewModelScope)

    companion object {
        // Id given to the all-cities header row; city_id equal to it marks that row selected.
        private const val CITY_ID_ALL = -1
    }
}
