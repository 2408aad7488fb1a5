package ua.com.wl.presentation.screens.offer

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.ml.d
import com.google.android.play.core.assetpacks.d1_2
import app.rank.Rank
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offer.Offer
import app.repository.CartRepository
import app.repository.OfferRepository
import app.repository.ProfileRepository
import app.repository.SocialRepository
import app.shop.model.Cart
import app.shop.model.Shop
import analytics.EcommerceTracker
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessData
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.NetworkStatusTracker
import ua.com.wl.utils.noDataFlow
import ui.UiEvent
import state.UiState

class OfferFragmentVM(
    extras: Bundle,
    application: Application,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: SocialRepository,
    private val offersInteractor: OfferRepository,
    consumerInteractor: ProfileRepository,
    businessDataStore: BusinessDataStore,
    private val analytics: EcommerceTracker,
    val configurator: Configurator,
    networkStatusTracker: NetworkStatusTracker
) : StatelessFragmentViewModel(application) {

    // Mirrors the network availability reported by the tracker
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    val businessData: LiveData<BusinessData> = businessDataStore.businessInfoFlow()
        .asLiveData(d.s(this))

    val progress = MutableLiveData(false)

    private val shopId: Int = extras.getInt("shop_id")
    private val offerId: Int = extras.getInt("offer_id")

    /**
     * Starts as ClickEvent, so the first observer of uiState triggers a load without delay;
     * collectLatest cancels a running load or bonus collection when a newer event arrives.
     */
    private val stateFlow: MutableStateFlow<UiEvent> = MutableStateFlow(UiEvent.ClickEvent)
    val uiState: LiveData<UiState<Unit>> = liveData(d.x(this)) {
        stateFlow.collectLatest { state ->
            when (state) {
                is UiEvent.ClickEvent -> loadOffer(false, this@liveData)
                is UiEvent.UiEventDefault -> loadOffer(true, this@liveData)
                is OfferState.Idle -> collectBonuses(this@liveData)
            }
        }
    }

    /**
     * flowOf emits one fixed shop id, so flatMapLatest switches only once for the life of this
     * view model.
     */
    val offer: LiveData<Cart> = flowOf(shopIdOrNull())
        .flatMapLatest { id ->
            if (id == null) noDataFlow() else cartInteractor.flatMapLatestOffer(id, offerId)
        }
        .asLiveData(d.s(this))

    val shop: LiveData<Shop> = flowOf(shopIdOrNull())
        .flatMapLatest { id ->
            if (id == null) noDataFlow() else shopsInteractor.flatMapLatestShop(id)
        }
        .asLiveData(d.s(this))

    val consumer: LiveData<Rank> = consumerInteractor.observeNotifications()
        .asLiveData(d.s(this))

    val offerPreOrder: LiveData<Offer> = offersInteractor.observeOffer(offerId)
        .asLiveData(d.s(this))

    /**
     * getBoolean yields false when the key is absent; the value never changes afterwards.
     */
    val preOrderAllowed: LiveData<Boolean> = MutableLiveData(
        extras.getBoolean("is_pre_order_allowed")
    )

    init {
        viewModelScope.launch {
            networkStatusTracker.availability.collectLatest {
                loading.value = it
            }
        }
    }

    fun incOfferPreOrderCounter(shopId: Int) {
        viewModelScope.launch {
            // Price is null while offerPreOrder has not emitted.
            cartInteractor.incrementPreOrder(shopId, offerId, offerPreOrder.value?.price)
            offerPreOrder.value?.let { offer ->
                if (offer.preOrderCount == 0) {
                    analytics.logAddToCart(offer.id, offer.name ?: "")
                }
            }
        }
    }

    fun decOfferPreOrderCounter(shopId: Int) {
        viewModelScope.launch {
            cartInteractor.decrementPreOrder(shopId, offerId, offerPreOrder.value?.price)
            offerPreOrder.value?.let { offer ->
                if (offer.preOrderCount == 1) {
                    analytics.logRemoveFromCart(offer.id, offer.name ?: "")
                }
            }
        }
    }

    private fun shopIdOrNull(): Int? {
        // Bundle.getInt yields 0 when "shop_id" is absent, so 0 is treated as no shop and offer
        // and shop emit no data.
        return if (shopId == 0) null else shopId
    }

    suspend fun fetchShop(): Shop? {
        val shopId = shopIdOrNull() ?: return null
        return shopsInteractor.getSocialPost(shopId).getOrNull()
    }

    private suspend fun collectBonuses(liveDataScope: LiveDataScope<UiState<Unit>>) {
        // Bonus collection does nothing when this returns null.
        val lastState = d1_2.C(uiState) ?: return
        d1_2.k0(liveDataScope, lastState, BonusesCollectState.Loading)
        withContext(CoroutineDispatchers.background) {
            offersInteractor.collectOfferBonuses(offerId)
        }
            .onSuccess { transaction ->
                transaction?.item?.details?.name?.let {
                    analytics.logEarnVirtualCurrency(it)
                }
                d1_2.k0(liveDataScope, lastState, BonusesCollectState.BonusesCollected())
            }
            .onFailure {
                // The failure is carried inside BonusesCollected rather than a separate error
                // state.
                d1_2.k0(liveDataScope, lastState, BonusesCollectState.BonusesCollected(it))
            }
            .onComplete {
                d1_2.e0(stateFlow)
                d1_2.u(liveDataScope, lastState)
            }
    }

    private suspend fun loadOffer(withDelay: Boolean, liveDataScope: LiveDataScope<UiState<Unit>>) {
        d1_2.W(liveDataScope, withDelay)
        withContext(CoroutineDispatchers.background) {
            offersInteractor.getOfferDetails(offerId, shopIdOrNull())
        }
            .onComplete {
                d1_2.H(liveDataScope)
            }
            .onSuccess {
                it?.let {
                    analytics.logViewItem(it.id, it.name)
                }
                d1_2.q0(liveDataScope)
            }
            .onFailure {
                d1_2.w(liveDataScope, it)
            }
            .onComplete {
                d1_2.e0(stateFlow)
                d1_2.t(liveDataScope)
            }
    }
}
