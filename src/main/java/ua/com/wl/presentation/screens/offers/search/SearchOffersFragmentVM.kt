/*
 * Turns the text in searchQuery into a paged stream of matching offers, starting a new paging
 * source each time the query changes. Queries shorter than the minimum length give the default
 * empty paging flow, and no search is logged for them. The same shop id from the arguments limits
 * the search and is sent with every cart call. Cart changes and the shop lookup run in coroutines,
 * and the cart calls are launched in the view model scope.
 */
package ua.com.wl.presentation.screens.offers.search

import android.app.Application
import android.os.Bundle
import analytics.EcommerceTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.CartRepository
import app.repository.OfferRepository
import app.repository.SocialRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import offer.Offer
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.utils.DeviceUtils

class SearchOffersFragmentVM(
    extras: Bundle,
    application: Application,
    private val offersInteractor: OfferRepository,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: SocialRepository,
    private val analytics: EcommerceTracker,
) : StatelessFragmentViewModel(application) {

    /**
     * A missing "shop_id" gives 0.
     */
    private val shopId = extras.getInt("shop_id")

    /**
     * The query is null until the first text is set, and searchQueryLiveData and searchQueryFlow
     * both read this same state.
     */
    val searchQuery = MutableStateFlow<String?>(null)
    val searchQueryLiveData = searchQuery.asLiveData(viewModelScope.coroutineContext)
    val searchQueryFlow: Flow<String?> = searchQuery
    /**
     * Starts as Initial, and getShopState exposes it to views.
     */
    val shopStateFlow = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /**
     * flatMapLatest cancels the previous query's paging when a new query arrives, so for example
     * "ab" (2 characters) gives the default flow and "abc" starts a real search.
     */
    val offersPagingFlow: Flow<PagingData<Offer>> = searchQueryFlow.flatMapLatest {
        when {
            (it?.length ?: 0) >= SearchOffersConfig.MIN_SEARCH_QUERY_LENGTH -> {
                // The search is logged once for each query that reaches the minimum length, and
                // because a StateFlow skips equal values, setting the same text again logs
                // nothing.
                it?.let { analytics.logSearch(it) }
                // A shop id of 0 (also what a missing "shop_id" gives) is sent as null, so the
                // search is not limited to one shop. cachedIn keeps the loaded pages for this
                // query in the view model scope.
                // The promotion and rubric are left out (null) and paging starts at page 1, as
                // OfferRepository.DefaultImpls gives them.
                offersInteractor.pagedOffersByQuery(
                    OffersSource.SHOP,
                    if (shopId == 0) null else shopId,
                    null,
                    null,
                    it,
                    1,
                    DeviceUtils.pagingConfigDefault()
                ).cachedIn(viewModelScope)
            }
            else -> DeviceUtils.defaultPagingFlow<Offer>()
        }
    }

    /**
     * getOrNull turns a failed lookup into null.
     */
    suspend fun fetchShop() = shopsInteractor.getSocialPost(shopId).getOrNull()

    /**
     * Each call makes a new LiveData over the same state flow.
     */
    fun getShopState(): LiveData<PagingUiState> = shopStateFlow.asLiveData(viewModelScope.coroutineContext)

    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            // Lowering the count calls updateCartItem with the offer and its weight, and the
            // launched coroutine is cancelled if the view model is cleared first.
            cartInteractor.updateCartItem(shopId, offerId, offerWeight)
        }
    }

    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            // Raising the count adds the item to the cart of the same shop id.
            cartInteractor.addCartItem(shopId, offerId, offerWeight)
        }
    }
}
