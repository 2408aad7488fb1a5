/*
 * Cart screen view model that follows the current shop, picked with the configurator's city and
 * chain flags, and re-subscribes to that shop's post and cart items whenever the shop changes. The
 * cart item list drives viewState, which the fragment reads as Content or Empty through
 * isCartEmpty. Cart edits run in viewModelScope and look up the current shop id once before
 * calling the cart repository. The observer registered in init must be removed in onCleared,
 * because observeForever holds it with no lifecycle.
 */
package ua.com.wl.presentation.screens.cart

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository.CartRepository
import app.repository.SocialRepository
import app.shop.model.Shop
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import offer.Offer
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.DeviceUtils
import w5.Results

class CartFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: SocialRepository,
) : StatelessFragmentViewModel(application) {
    /**
     * flatMapLatest cancels the previous shop's post flow as soon as another shop arrives; a null
     * shop maps to DeviceUtils.nullFlow() instead.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField
    val shop =
        shopsInteractor
            .observeCurrentShop(configurator.isCityChosen, configurator.isChainChosen)
            .flatMapLatest { chain ->
                if (chain == null) return@flatMapLatest DeviceUtils.nullFlow()
                shopsInteractor.observeSocialPost(chain.shopId)
            }.asLiveData(viewModelScope.coroutineContext)

    /**
     * A null shop maps to emptyFlow, which emits nothing, so the LiveData keeps whatever list it
     * last held.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val cartItems =
        shopsInteractor
            .observeCurrentShop(configurator.isCityChosen, configurator.isChainChosen)
            .flatMapLatest { chain ->
                if (chain == null) return@flatMapLatest emptyFlow()
                cartInteractor.observeCartItems(chain.shopId)
            }.asLiveData(viewModelScope.coroutineContext)
    /**
     * Unlike cartItems, the summary is observed without a shop id.
     */
    @JvmField
    val cartStatus =
        cartInteractor.observeCartSummary().asLiveData(viewModelScope.coroutineContext)

    val viewState = MutableLiveData<CartViewState>()

    /** The empty-cart page shows while the cart of the current shop has no items. */
    @JvmField
    val isCartEmpty: LiveData<Boolean> = viewState.map { it == CartViewState.Empty }

    /** Clicks of the screen (the empty-cart page's action), handled by the fragment. */
    @JvmField
    val events = MutableLiveData<CartEvent>()
    val isRefreshing = MutableLiveData(false)

    /**
     * Maps each list to a state: a list of 3 offers gives Content, and an empty list gives Empty.
     */
    private val cartItemsObserver = Observer<List<Offer>> {
        viewState.value =
            if (it.isEmpty()) CartViewState.Empty
            else CartViewState.Content
    }

    init {
        // observeForever keeps cartItems collecting even when no view observes it, so viewState
        // stays current.
        cartItems.observeForever(cartItemsObserver)
    }

    // Runs the action with the id of the current shop.
    private suspend fun <T> fetchCurrentShopId(action: suspend (Int) -> Result<T>) {
        shopsInteractor
            .fetchCurrentShop(configurator.isCityChosen, configurator.isChainChosen)
            .sFlatMap { chain ->
                if (chain == null) return@sFlatMap Results.empty()
                action(chain.shopId)
            }
    }

    /**
     * Returns null if the shop lookup fails, if there is no shop, or if the cart fetch fails.
     */
    suspend fun fetchCart(): List<Offer>? =
        shopsInteractor
            .fetchCurrentShop(configurator.isCityChosen, configurator.isChainChosen)
            .getOrNull()
            ?.run { cartInteractor.getCartItems(shopId).getOrNull() }

    /**
     * Follows the same null rules as fetchCart, but reads the shop's social post.
     */
    suspend fun fetchShop(): Shop? =
        shopsInteractor
            .fetchCurrentShop(configurator.isCityChosen, configurator.isChainChosen)
            .getOrNull()
            ?.run { shopsInteractor.getSocialPost(shopId).getOrNull() }

    fun clearCart() {
        viewModelScope.launch {
            fetchCurrentShopId { shopId -> cartInteractor.removeCartItem(shopId) }
        }
    }

    /**
     * The weight is passed through as given and may be null.
     */
    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            fetchCurrentShopId { shopId -> cartInteractor.addCartItem(shopId, offerId, offerWeight) }
        }
    }

    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            fetchCurrentShopId { shopId -> cartInteractor.updateCartItem(shopId, offerId, offerWeight) }
        }
    }

    override fun onCleared() {
        // Pairs with the registration in init.
        cartItems.removeObserver(cartItemsObserver)
    }
}
