/*
 * Exposes the current shop's offers as a paged list and lets the screen add or change cart items
 * for that shop. The offers flow follows the shop reported by observeCurrentShop and switches to
 * that shop's paged offers whenever a new value arrives. Cart actions and fetchShop each look up
 * the current shop again on their own. pagingState only holds the value the view last reported
 * through onPagingUiStateChanged.
 */
package ua.com.wl.presentation.screens.offers.novelty

import state.PagingUiState
import android.app.Application
import androidx.paging.PagingData
import androidx.paging.cachedIn
import offer.Offer
import app.shop.model.Shop
import app.repository.CartRepository
import app.repository.OfferRepository
import app.repository.SocialRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.utils.DeviceUtils.defaultPagingFlow
import ua.com.wl.utils.DeviceUtils.pagingConfigDefault
import androidx.lifecycle.viewModelScope
import w5.Results

class NoveltyOffersFragmentVM(
    application: Application,
    offersInteractor: OfferRepository,
    val configurator: Configurator,
    val cartInteractor: CartRepository,
    val shopsInteractor: SocialRepository
) : StatelessFragmentViewModel(application) {

    @JvmField
    val pagingState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /** The list's paging state, shown by the layout (progress, empty and error pages). */
    fun onPagingUiStateChanged(state: PagingUiState) {
        pagingState.value = state
    }

    /**
     * flatMapLatest drops the previous shop's pages when a new shop arrives, and cachedIn lets
     * collectors share loaded pages for as long as the view model lives.
     */
    val offers: Flow<PagingData<Offer>> =
        shopsInteractor.observeCurrentShop(configurator.cityId(), configurator.chainId()).flatMapLatest { shopChain ->
            when (shopChain) {
                // Without a current shop the list comes from defaultPagingFlow rather than from a
                // shop query.
                null -> defaultPagingFlow()
                else ->
                    // -1 and 1 are the defaults OfferRepository.DefaultImpls gives the left-out arguments.
                    offersInteractor.pagedOffers(
                        OffersSource.SHOP,
                        shopChain.shopId,
                        -1,
                        1,
                        pagingConfigDefault()
                    )
                        .cachedIn(viewModelScope)
            }
        }

    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        // The cart call's result is not returned, so callers get no success or failure signal.
        viewModelScope.launch {
            fetchCurrentShopId { shopId ->
                cartInteractor.addCartItem(shopId, offerId, offerWeight)
            }
        }
    }

    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            fetchCurrentShopId { shopId ->
                cartInteractor.updateCartItem(shopId, offerId, offerWeight)
            }
        }
    }

    /** Runs [action] with the current shop's id; without a current shop the result comes from [Results.empty]. */
    private suspend fun <T> fetchCurrentShopId(
        action: suspend (shopId: Int) -> Result<T>
    ) {
        // sFlatMap runs the lambda on the fetched shop and chains its Result, and that final
        // Result is not used.
        shopsInteractor.fetchCurrentShop(configurator.cityId(), configurator.chainId())
            .sFlatMap { chain ->
                when (chain) {
                    null -> Results.empty()
                    else -> action(chain.shopId)
                }
            }
    }

    /**
     * Returns null when the shop lookup or the getSocialPost lookup gives no value.
     */
    suspend fun fetchShop(): Shop? =
        shopsInteractor.fetchCurrentShop(configurator.cityId(), configurator.chainId()).getOrNull()?.let {
            shopsInteractor.getSocialPost(it.shopId).getOrNull()
        }
}
