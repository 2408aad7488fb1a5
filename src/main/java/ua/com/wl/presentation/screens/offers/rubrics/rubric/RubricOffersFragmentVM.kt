package ua.com.wl.presentation.screens.offers.rubrics.rubric

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import offer.Offer
import app.repository.CartRepository
import app.repository.OfferRepository
import app.repository.SocialRepository
import ua.com.wl.archetype.mvvm.view.fragment.StatefulFragmentViewModel
import ua.com.wl.dlp.data.store.proto.BusinessData
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig
import ua.com.wl.utils.DeviceUtils
import state.PagingUiState

class RubricOffersFragmentVM internal constructor(
    extras: Bundle,
    stateHandle: SavedStateHandle,
    application: Application,
    offersInteractor: OfferRepository,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: SocialRepository,
    businessDataStore: BusinessDataStore
) : StatefulFragmentViewModel(application, stateHandle) {

    /**
     * This runs before the offers initializer below. Without a stored value, getLiveData would
     * emit nothing, so no paging would start. Setting this key to false later restarts paging
     * through flatMapLatest.
     */
    init {
        // The cache preference starts switched off unless the saved state already holds it
        if (!savedStateHandle.contains("is_db_cache_preferred")) {
            savedStateHandle["is_db_cache_preferred"] = false
        }
    }

    val businessData: LiveData<BusinessData> =
        businessDataStore.businessInfoFlow.asLiveData(com.facebook.appevents.ml.d.s(this))

    val isGuest = MutableLiveData(false)

    suspend fun fetchShop() = shopsInteractor.getSocialPost(shopId).getOrNull()

    /**
     * Bundle.getInt yields 0 when a key is absent. fetchShop above can only run after
     * construction, once this is set.
     */
    private val shopId = extras.getInt("shop_id")
    private val rubricId = extras.getInt("rubric_id")

    /**
     * Conflated, so refresh signals sent before the list reloads collapse into one.
     */
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    @JvmField
    val uiState = MutableStateFlow<PagingUiState>(PagingUiState.Loading(true))

    // A refresh signal clears the list with empty paging data before the reloaded pages, in the
    // same flow, so the empty data can't come after them. A later switch to the cache (the state
    // saved when the screen stops) is kept for a restored view model and does not restart paging.
    val offers: Flow<PagingData<Offer>> =
        savedStateHandle.getLiveData<Boolean>("is_db_cache_preferred").asFlow()
            .distinctUntilChanged { _, isCachePreferred -> isCachePreferred }
            .flatMapLatest { isCachePreferred ->
                offersInteractor
                    .pagedOffersWithMediator(
                        OffersSource.SHOP,
                        shopId,
                        null,
                        rubricId,
                        1,
                        CacheConfig(isCachePreferred),
                        DeviceUtils.pagingConfig()
                    )
                    .cachedIn(viewModelScope)
                    .onStart { if (refreshChannel.tryReceive().isSuccess) emit(PagingData.empty()) }
            }

    /**
     * Swipe to refresh: the list is cleared and loaded again from the network, not from the cache.
     * The signal is sent first, so the reload started by the preference finds it.
     */
    fun doReload() {
        refreshChannel.trySend(Unit)
        savedStateHandle["is_db_cache_preferred"] = false
    }

    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        // The update is cancelled if the view model is cleared first, and no result reaches the
        // caller.
        viewModelScope.launch {
            cartInteractor.addCartItem(shopId, offerId, offerWeight)
        }
    }

    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            cartInteractor.updateCartItem(shopId, offerId, offerWeight)
        }
    }
}
