/*
 * Backs a promotion screen. It reads the promotion, shop and rubric ids from the fragment
 * arguments, loads the promotion into uiState and promotion, and exposes a paged offer list and
 * cart actions. Loading is driven by the events flow: uiState collects it and runs loadPromotion
 * for each new event, so the initial ClickEvent starts the first load once uiState is collected.
 * The cart actions and offers both treat a shop id of 0 as absent and fall back to the current
 * shop from shopsInteractor.
 */
package ua.com.wl.presentation.screens.promotion

import state.PagingUiState
import ui.UiEvent
import state.UiState
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.repository.CartRepository
import app.repository.OfferRepository
import app.repository.PromoRepository
import app.repository.SocialRepository
import analytics.EcommerceTracker
import com.facebook.appevents.ml.s
import com.facebook.appevents.ml.x
import com.google.android.play.core.assetpacks.emitLoaded
import com.google.android.play.core.assetpacks.emitLoading
import com.google.android.play.core.assetpacks.resetActions
import com.google.android.play.core.assetpacks.updateValue
import com.google.android.play.core.assetpacks.emitSuccess
import com.google.android.play.core.assetpacks.emitComplete
import com.google.android.play.core.assetpacks.emitError
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import promotions.PromotionResponse
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils

class PromotionFragmentVM internal constructor(
    extras: Bundle,
    application: Application,
    val cartInteractor: CartRepository,
    val configurator: Configurator,
    val shopsInteractor: SocialRepository,
    val offersInteractor: OfferRepository,
    val promotionsInteractor: PromoRepository,
    businessDataStore: BusinessDataStore,
    val analytics: EcommerceTracker
) : StatelessFragmentViewModel(application) {

    val businessData = businessDataStore.businessInfoFlow.asLiveData(s())
    val promotionId = extras.getInt("promotion_id")
    /**
     * Bundle.getInt yields 0 for a missing key, and cartShopId and offers read that 0 as no shop
     * given.
     */
    val shopId = extras.getInt("shop_id")
    /**
     * containsKey keeps a missing rubric apart from rubric 0. Arguments without rubric_id give
     * null, while rubric_id 0 gives 0, where a plain getInt would give 0 in both cases.
     */
    val rubricId = if (extras.containsKey("rubric_id")) extras.getInt("rubric_id") else null
    @JvmField
    val loadState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    @JvmField
    val events = MutableStateFlow<UiEvent>(UiEvent.ClickEvent)
    @JvmField
    val uiState: LiveData<UiState<Unit?>> = liveData(x()) {
        // collectLatest cancels a load still running when a new event arrives. UiEventDefault
        // loads with the swipe-refresh flag, ClickEvent loads without it, and other events are
        // ignored.
        events.collectLatest { event ->
            when (event) {
                is UiEvent.UiEventDefault -> loadPromotion(true)
                is UiEvent.ClickEvent -> loadPromotion()
                else -> Unit
            }
        }
    }


    /**
     * Emits to uiState in a fixed order: the loading state, then emitLoaded after the fetch, then
     * the success or error state, and last events.resetActions and emitComplete. Success stores
     * the response in promotion even when it is null, but logs a view only for a non-null
     * response.
     */
    private suspend fun LiveDataScope<UiState<Unit?>>.loadPromotion(isSwipeRefresh: Boolean = false) {
        emitLoading(isSwipeRefresh)
        val result =
            withContext(CoroutineDispatchers.defaultDispatcher) { promotionsInteractor.getPromo(promotionId) }
        result
            .onStatus { emitLoaded() }
            .onSuccess {
                it?.let { analytics.logViewPromotion(it.id, it.name) }
                promotion.updateValue(it)
                emitSuccess()
            }
            .onFailure { emitError(it) }
            .onStatus { events.resetActions(); emitComplete() }
    }

    @JvmField
    val promotion = MutableLiveData<PromotionResponse?>()

    // Resolves the current chain first, then loads its shop; null when either step yields nothing.
    suspend fun fetchShop() = shopsInteractor
        .fetchCurrentShop(configurator.isMultiShop(), configurator.isChainMode())
        .getOrNull()
        ?.let { shopsInteractor.getSocialPost(it.shopId).getOrNull() }

    // The shop of the arguments, or the current shop when they carry none (0), as offers does.
    private suspend fun cartShopId() = if (shopId == 0) {
        // For example, shopId 0 with current shop 12 gives 12. If the lookup fails or returns no
        // shop, the result stays 0.
        shopsInteractor
            .fetchCurrentShop(configurator.isMultiShop(), configurator.isChainMode())
            .getOrNull()
            ?.shopId ?: shopId
    } else shopId

    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        // Launched in viewModelScope, so the update is cancelled with the ViewModel and its result
        // is not passed back to the caller.
        viewModelScope.launch {
            cartInteractor.updateCartItem(cartShopId(), offerId, offerWeight)
        }
    }

    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            cartInteractor.addCartItem(cartShopId(), offerId, offerWeight)
        }
    }

    // Without a shop id in the arguments, the current shop is used instead.
    @OptIn(ExperimentalCoroutinesApi::class)
    val offers = shopsInteractor.observeCurrentShop(configurator.isMultiShop(), configurator.isChainMode())
        .transformLatest { profile ->
            emitAll(
                if (shopId == 0) profile?.shopId.let {
                    // A null current shop id yields the default paging flow. transformLatest
                    // replaces the previous flow on each current-shop emission, even when shopId
                    // is fixed, and cachedIn keeps the pages in viewModelScope so that collectors
                    // share them.
                    if (it == null) DeviceUtils.defaultPagingFlow()
                    else offersInteractor
                        .pagedOffersByQuery(
                            OffersSource.SHOP,
                            it,
                            promotionId,
                            rubricId,
                            null,
                            1,
                            DeviceUtils.pagingConfig()
                        )
                        .cachedIn(viewModelScope)
                }
                else offersInteractor
                    .pagedOffersByQuery(
                        OffersSource.SHOP,
                        shopId,
                        promotionId,
                        rubricId,
                        null,
                        1,
                        DeviceUtils.pagingConfig()
                    )
                    .cachedIn(viewModelScope)
            )
        }

}
