/*
 * Builds a paged stream of shops that follows the selected city. onCreate collects the
 * repository's city stream and writes each cityId into filteredCityId. On a real change, that
 * delegated property launches a job that sets cityIdState. shopsPagingFlow then switches, via
 * flatMapLatest, to a new query for that city, and each query emits a default paging flow before
 * its pages.
 */
package ua.com.wl.presentation.screens.establishments.shops

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.repository.SocialRepository
import app.shop.model.Shop
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils

class ShopsFragmentVM(
    application: Application,
    configurator: Configurator,
    private val shopsInteractor: SocialRepository,
) : StatelessFragmentViewModel(application) {

    @JvmField
    val filterState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)
    /**
     * Holds the last update launched by FilteredCityIdObserver, so a newer change can cancel one
     * that has not run yet.
     */
    private var cityUpdateJob: Job? = null

    /**
     * The starting null is never pushed, because afterChange runs only on assignment.
     */
    var filteredCityId: Int? by FilteredCityIdObserver(null, this)
    val cityIdState = MutableStateFlow<Int?>(null)
    /**
     * flatMapLatest drops the previous city's flow, so only the latest city's pages arrive. For
     * example, null gives the default flow only, -1 queries with a null city, and 5 queries with
     * city 5.
     */
    val shopsPagingFlow = cityIdState.flatMapLatest {
        when (it) {
            null -> DeviceUtils.defaultPagingFlow<Shop>()
            -1 -> {
                val statePagingFlow = DeviceUtils.defaultPagingFlow<Shop>()
                // cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them
                // instead of starting a fresh load.
                val pagingDataFlow = shopsInteractor.pagedSocialPosts(
                    null, null, null, null, null,
                    configurator.isLocationEnabled(),
                    true,
                    1,
                    DeviceUtils.pagingConfigDefault(),
                ).cachedIn(viewModelScope)
                // The empty list first, then the pages: collected one after the other, the empty
                // data can't come after the pages.
                flowOf(statePagingFlow, pagingDataFlow).flattenConcat()
            }
            else -> {
                val statePagingFlow = DeviceUtils.defaultPagingFlow<Shop>()
                // Same query as the -1 branch, except that the city id is the first argument.
                val pagingDataFlow = shopsInteractor.pagedSocialPosts(
                    it, null, null, null, null,
                    configurator.isLocationEnabled(),
                    true,
                    1,
                    DeviceUtils.pagingConfigDefault(),
                ).cachedIn(viewModelScope)
                flowOf(statePagingFlow, pagingDataFlow).flattenConcat()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch(CoroutineDispatchers.defaultDispatcher) {
            shopsInteractor.observeCities().collectLatest {
                // A null city maps to null, which switches paging to the default flow with no
                // query.
                filteredCityId = it?.cityId
            }
        }
    }

    // Pushes a changed city id into cityIdState, cancelling any pending update
    class FilteredCityIdObserver(
        initialValue: Int?,
        private val vm: ShopsFragmentVM
    ) : ObservableProperty<Int?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            // Equal values are skipped, so assigning the same city again starts no job.
            if (newValue != oldValue) {
                vm.cityUpdateJob?.cancel()
                vm.cityUpdateJob = vm.viewModelScope.launch(CoroutineDispatchers.defaultDispatcher) {
                    vm.cityIdState.value = newValue
                }
            }
        }
    }
}
