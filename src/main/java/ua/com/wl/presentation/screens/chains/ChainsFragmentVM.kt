package ua.com.wl.presentation.screens.chains

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.SocialRepository
import app.shop.model.Chain
import app.shop.model.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.shop.model.City
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.internal.impl.ChainsInteractorImpl
import ua.com.wl.utils.DeviceUtils.nullFlow
import ua.com.wl.utils.DeviceUtils.pagingConfigDefault

/**
 * The shop chains of the user's city: the paged list, the shops of one chain, and choosing a
 * chain (with its only shop, when it has one there).
 */
class ChainsFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: SocialRepository,
    chainsInteractor: ChainsInteractorImpl
) : StatelessFragmentViewModel(application) {

    // region Data validation
    fun Flow<City?>.nativeCityId(): Flow<Int?> = map { city -> city?.cityId }

    // The shops of the chain in the city (in every city for a null id).
    fun Flow<Int?>.chainShops(chainId: Int): Flow<List<Shop>> = flatMapLatest { cityId ->
        shopsInteractor.observeSocialPosts(cityId, chainId, configurator.isExcludeSelectedShops())
            .map { shops -> shops.orEmpty() }
    }

    /**
     * Only a null city id yields the fallback flow, and flatMapLatest cancels the previous inner
     * flow on each new id.
     */
    fun Flow<Int?>.specialShops() = flatMapLatest { cityId ->
        if (cityId != null) shopsInteractor.observeSocialPosts(cityId, null, configurator.isExcludeSelectedShops())
        else nullFlow()
    }
    // endregion Data validation

    /** The paging state of the chains list, which the binding's progress, list and stubs follow. */
    @JvmField
    val uiState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /** The chains of the user's city (every chain without one), nearest first. */
    val chains: Flow<PagingData<Chain>> = shopsInteractor.observeCities().nativeCityId()
        .flatMapLatest { cityId ->
            chainsInteractor.chainsPagingData(cityId, configurator.isExcludeSelectedShops(), pagingConfigDefault())
        }
        .cachedIn(viewModelScope)

    /** The shops of chain [chainId] in the user's city. */
    fun chainShops(chainId: Int): Flow<List<Shop>> = shopsInteractor.observeCities().nativeCityId().chainShops(chainId)

    // region User actions
    suspend fun selectChain(chainId: Int) {
        // The chosen chain becomes the current one; when it has a single shop in the city, that
        // shop is chosen too, so no shop selection follows.
        val result: Result<Unit> = shopsInteractor.markChainAsCurrent(chainId)
        result.sOnSuccess {
            chainShops(chainId).first().singleOrNull()?.let { shop ->
                shopsInteractor.markShopAsCurrent(
                    shop.shopId,
                    configurator.isFilterByChains(),
                    configurator.isExcludeSelectedShops()
                )
            }
        }
    }
    // endregion User actions
}
