/*
 * Builds a paged feed of Offer items, choosing a city-wide or a shop-specific query from the
 * "source" extra, which defaults to "shop". The source becomes a stream of (source, id) pairs, and
 * each new pair cancels the previous paging stream through flatMapLatest and starts a new one
 * cached in viewModelScope. Any error in the chain ends the flow with empty paging data.
 * Separately, a one-off request loads a city and stores its id in cityId.
 */
package ua.com.wl.presentation.screens.news

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.OrderRepository
import app.repository.ProfileRepository
import app.repository.SocialRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.offers.Offer
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils

class NewsFeedFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    val consumerInteractor: ProfileRepository,
    val shopsInteractor: SocialRepository,
    val newsFeedInteractor: OrderRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Stays null until getCityWhenLoginWithoutRegistration stores the id of the first city it
     * loads.
     */
    val cityId = MutableStateFlow<Int?>(null)
    @JvmField
    val uiState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    // The feed is built either for the selected city or for the selected shop.
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData: Flow<PagingData<Offer>> = flowOf(extras.getString("source", "shop"))
        .flatMapLatest { source ->
            when (source) {
                "city" -> shopsInteractor.observeCities().mapLatest { source to it?.cityId }
                "shop" -> shopsInteractor.observeCurrentShop(configurator.cityId(), configurator.shopId())
                    .mapLatest { source to it?.shopId }
                else -> throw IllegalStateException("Unexpected news feed source")
            }
        }
        .flatMapLatest { (source, id) ->
            when {
                // A null id, such as when no current shop has been emitted, gives the default
                // paging flow instead of a query.
                id == null -> DeviceUtils.defaultPagingFlow()
                // For a city source the id only gates the query, because the city passed is the
                // profile's cityId. A null profile falls back to the default flow.
                source == "city" -> consumerInteractor.observeProfile().flatMapLatest { profile ->
                    if (profile == null) DeviceUtils.defaultPagingFlow()
                    else newsFeedInteractor.pagedOrdersDefault(
                        cityId = profile.cityId,
                        config = DeviceUtils.pagingConfigDefault()
                    ).cachedIn(viewModelScope)
                }
                // For a shop source the emitted shopId is passed straight to the query.
                source == "shop" -> newsFeedInteractor.pagedOrdersDefault(
                    shopId = id,
                    config = DeviceUtils.pagingConfigDefault()
                ).cachedIn(viewModelScope)
                else -> throw IllegalStateException("Unexpected news feed source")
            }
        }
        .catch {
            // catch ends the upstream flow, so after an error the feed stays empty until
            // pagingData is collected again.
            emit(PagingData.empty())
        }

    fun getCityWhenLoginWithoutRegistration() {
        viewModelScope.launch {
            // The load runs on the io dispatcher, and the result is handled back in
            // viewModelScope's context.
            val result = withContext(CoroutineDispatchers.io) {
                shopsInteractor.loadCities(1, 1)
            }
            // Only a success with at least one city sets cityId. A failure, null data or an empty
            // list leaves it unchanged.
            result.onSuccess { response ->
                response?.data?.firstOrNull()?.let { city ->
                    cityId.value = city.id
                }
            }
        }
    }
}
