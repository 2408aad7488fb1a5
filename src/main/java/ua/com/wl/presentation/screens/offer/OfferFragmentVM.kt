/*
 * Backs the offer details screen. It reads the shop id, offer id and pre-order flag from the
 * launch Bundle, exposes the offer, cart, shop, rank and business data as LiveData, and drives
 * loading through one event flow. uiState collects stateFlow with collectLatest: a click event
 * loads the offer with withDelay false, the default event set by refresh loads it with withDelay
 * true, and Idle collects per-view bonuses. Each new event cancels the branch still running. A
 * successful load of an offer that pays per-view bonuses sets Idle itself, so the bonus request
 * follows the load. The counter methods change the cart and log add or remove events, with
 * processing true during each cart call.
 */
package ua.com.wl.presentation.screens.offer

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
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

class OfferFragmentVM internal constructor(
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
    val isNetworkAvailable: MutableLiveData<Boolean> = MutableLiveData()

    val businessData: LiveData<BusinessData> = businessDataStore.businessInfoFlow
        .asLiveData(d.s(this))

    /**
     * True while a cart add or update runs. The counter methods set it before each cart call and
     * clear it after, on the main thread.
     */
    val processing = MutableLiveData(false)

    /** True for a guest (signed in without registration), from the launching intent. */
    val isLoginWithoutRegistration = MutableLiveData(false)

    /** One-off screen events (the pre-order click); reset to UiEventDefault when the screen resumes. */
    val screenEvent = MutableLiveData<UiEvent>()

    /**
     * Bundle.getInt yields 0 for a missing key, which shopIdOrNull treats as no shop. These ids
     * must stay declared above cart, shop and offer, whose initializers read them during
     * construction.
     */
    private val shopId: Int = extras.getInt("shop_id")
    private val offerId: Int = extras.getInt("offer_id")

    /**
     * Starts as ClickEvent, so the first observer of uiState triggers the initial load.
     */
    @JvmField
    val stateFlow: MutableStateFlow<UiEvent> = MutableStateFlow(UiEvent.ClickEvent)
    val uiState: LiveData<UiState<Unit>> = liveData(d.x(this)) {
        // collectLatest cancels the running load or bonus request when a new event arrives.
        stateFlow.collectLatest { state ->
            when (state) {
                is UiEvent.ClickEvent -> loadOffer(false, this@liveData)
                is UiEvent.UiEventDefault -> loadOffer(true, this@liveData)
                is OfferState.Idle -> collectBonuses(this@liveData)
            }
        }
    }

    /**
     * The flow is built once from the id at construction. With no shop id it is noDataFlow, so no
     * cart is observed.
     */
    val cart: LiveData<Cart> = flowOf(shopIdOrNull())
        .flatMapLatest { id ->
            if (id == null) noDataFlow() else cartInteractor.observeCartItemsByType(id, offerId)
        }
        .asLiveData(d.s(this))

    val shop: LiveData<Shop> = flowOf(shopIdOrNull())
        .flatMapLatest { id ->
            if (id == null) noDataFlow() else shopsInteractor.observeSocialPost(id)
        }
        .asLiveData(d.s(this))

    val rank: LiveData<Rank> = consumerInteractor.observeNotifications()
        .asLiveData(d.s(this))

    val offer: LiveData<Offer> = offersInteractor.observeOffer(offerId)
        .asLiveData(d.s(this))

    /**
     * getBoolean returns false when the key is absent, so ordering is off by default.
     */
    val orderingEnabled: LiveData<Boolean> = MutableLiveData(
        extras.getBoolean("is_pre_order_allowed")
    )

    init {
        // Setting value directly works because viewModelScope runs on the main dispatcher.
        // Collection lasts until the view model is cleared.
        viewModelScope.launch {
            networkStatusTracker.isAvailable.collectLatest {
                isNetworkAvailable.value = it
            }
        }
    }

    fun incOfferPreOrderCounter(shopId: Int) {
        viewModelScope.launch {
            // The weight is null while offer has not emitted. The counter buttons stay disabled
            // while the cart changes.
            processing.value = true
            cartInteractor.addCartItem(shopId, offerId, offer.value?.weightUnit)
            processing.value = false
            // offer.value is read after the cart call returns. The add event is logged only when
            // that value shows count 0, and the remove event below only at count 1.
            offer.value?.let { offer ->
                if (offer.count == 0) {
                    analytics.logAddToCart(offer.id, offer.name ?: "")
                }
            }
        }
    }

    fun decOfferPreOrderCounter(shopId: Int) {
        viewModelScope.launch {
            processing.value = true
            cartInteractor.updateCartItem(shopId, offerId, offer.value?.weightUnit)
            processing.value = false
            offer.value?.let { offer ->
                if (offer.count == 1) {
                    analytics.logRemoveFromCart(offer.id, offer.name ?: "")
                }
            }
        }
    }

    /**
     * Example: extras without shop_id give 0, so this returns null.
     */
    fun shopIdOrNull(): Int? {
        return if (shopId == 0) null else shopId
    }

    /**
     * Returns null both when there is no shop id and when the request result holds no value.
     */
    suspend fun fetchShop(): Shop? {
        val shopId = shopIdOrNull() ?: return null
        return shopsInteractor.getSocialPost(shopId).getOrNull()
    }

    private suspend fun collectBonuses(liveDataScope: LiveDataScope<UiState<Unit>>) {
        val lastState = d1_2.C(uiState) ?: return
        d1_2.k0(liveDataScope, lastState, BonusesCollectState.Loading)
        // The request runs on the default dispatcher, and the callbacks after it run back in the
        // liveData coroutine. The earn event is logged only when the transaction carries an offer
        // name. A failure still emits BonusesCollected, holding the error.
        withContext(CoroutineDispatchers.defaultDispatcher) {
            offersInteractor.getOfferDetails(offerId)
        }
            .onSuccess { transaction ->
                transaction?.detail?.offer?.name?.let {
                    analytics.logEarnVirtualCurrency(it)
                }
                d1_2.k0(liveDataScope, lastState, BonusesCollectState.BonusesCollected())
            }
            .onFailure {
                d1_2.k0(liveDataScope, lastState, BonusesCollectState.BonusesCollected(it))
            }
            .onStatus {
                d1_2.e0(stateFlow)
                d1_2.u(liveDataScope, lastState)
            }
    }

    private suspend fun loadOffer(withDelay: Boolean, liveDataScope: LiveDataScope<UiState<Unit>>) {
        d1_2.W(liveDataScope, withDelay)
        // Set only inside onSuccess, so a failed load never leads to bonus collection.
        var isBonusesPerViewPending = false
        withContext(CoroutineDispatchers.defaultDispatcher) {
            offersInteractor.getOfferRating(offerId, shopIdOrNull())
        }
            .onStatus {
                d1_2.H(liveDataScope)
            }
            .onSuccess {
                it?.let {
                    analytics.logViewItem(it.id, it.name)
                    // Example: givesBonusesPerView true and payedPerView false gives true, while
                    // payedPerView true gives false.
                    isBonusesPerViewPending = it.givesBonusesPerView && !it.payedPerView
                }
                d1_2.q0(liveDataScope)
            }
            .onFailure {
                d1_2.w(liveDataScope, it)
            }
            .onStatus {
                d1_2.e0(stateFlow)
                d1_2.t(liveDataScope)
            }
        // Viewing the offer earns its bonuses per view, once, for a registered consumer.
        if (isBonusesPerViewPending && isLoginWithoutRegistration.value != true) {
            stateFlow.value = OfferState.Idle
        }
    }

    /** Swipe to refresh: the offer is loaded again under the refresh indicator. */
    fun refresh() {
        // Has no effect while the value is already UiEventDefault, since StateFlow skips a value
        // equal to the current one.
        stateFlow.value = UiEvent.UiEventDefault
    }

    /** True while the offer reloads under the refresh indicator. */
    val isLoading: LiveData<Boolean> = uiState.map { it.current().isRefreshing }
}
