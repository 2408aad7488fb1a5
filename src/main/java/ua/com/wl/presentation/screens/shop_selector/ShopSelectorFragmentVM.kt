/*
 * Feeds a debounced, paged shop search to the selector screen and marks a chosen shop as current.
 * Queries written to searchQueryState settle for a second, then join the observed city and, when
 * chain filtering is on, the current chain id to pick a paged source. Each newer query or city
 * replaces the previous source. Selection runs under a mutex.
 */
package ua.com.wl.presentation.screens.shop_selector

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.SocialRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.shop.model.Shop
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.DeviceUtils.defaultPagingFlow
import ua.com.wl.utils.DeviceUtils.nullFlow
import ua.com.wl.utils.DeviceUtils.pagingConfigDefault

class ShopSelectorFragmentVM(
    application: Application,
    val configurator: Configurator,
    val shopsInteractor: SocialRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * This is read only when a paging source is built, so assigning it alone does not reload the
     * list; only searchQueryState does that.
     */
    var searchQuery: String? = null

    /**
     * Serializes selectShop so overlapping calls cannot interleave their stats fetch and
     * mark-as-current steps.
     */
    val selectionMutex = Mutex()
    @JvmField
    val shopSelectionState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /**
     * Writing here drives the whole pipeline; null goes to nullFlow with no delay.
     */
    val searchQueryState = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val debouncedQuery: Flow<String?> =
        searchQueryState.flatMapLatest {
            // A newer query cancels the previous query's inner flow while it waits its second.
            if (it == null) nullFlow()
            else flowOf(it).onEach { delay(1000L) }
        }

    /**
     * The chain id is fetched again on every query or city change. cachedIn keeps each paging
     * flow's loaded pages in viewModelScope, so a collector that comes back reuses them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val filteredShopsData: Flow<PagingData<Shop>> =
        debouncedQuery.flatMapLatest { query ->
            shopsInteractor.observeCities().flatMapLatest {selectedCity ->
                val selectedChainId = fetchCurrentChainId()

                // With no city, or with chain filtering on but no current chain, the default
                // paging flow replaces the repository query. For example, a selected city with
                // filtering off always reaches the repository.
                if (selectedCity == null
                    || (configurator.isFilterByChains()
                            && selectedChainId == null)
                ) defaultPagingFlow()
                else shopsInteractor.pagedSocialPosts(
                    selectedCity.cityId,
                    fetchCurrentChainId(),
                    "distance,-id",
                    query,
                    searchQuery,
                    configurator.isExcludeSelectedShops(),
                    configurator.isFilterByChains(),
                    1,
                    pagingConfigDefault()
                )
                    .cachedIn(this@ShopSelectorFragmentVM.viewModelScope)
            }
        }

    /**Returns the current chain id when chain filtering is enabled, else null*/
    private suspend fun fetchCurrentChainId() =
        if (configurator.isFilterByChains()) shopsInteractor.fetchCurrentChain().getOrNull()?.chainId
        else null

    /**
     * Fetches the shop's stats first, then marks it current using the configured chain and
     * exclusion flags. Any exception leaves the lock released and reaches the caller.
     */
    suspend fun selectShop(shopId: Int) {
        selectionMutex.withLock {
            shopsInteractor.getSocialStats(shopId)
            shopsInteractor.markShopAsCurrent(
                shopId,
                configurator.isFilterByChains(),
                configurator.isExcludeSelectedShops()
            )
        }
    }

}
