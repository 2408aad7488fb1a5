package ua.com.wl.presentation.screens.cart

import android.app.Application
import androidx.lifecycle.MutableLiveData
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
import w5.ColorAlpha

class CartFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: SocialRepository,
) : StatelessFragmentViewModel(application) {
    @OptIn(ExperimentalCoroutinesApi::class)
    val shop =
        shopsInteractor
            .observeShopChain(configurator.isCityChosen, configurator.isChainChosen)
            .flatMapLatest { chain ->
                if (chain == null) return@flatMapLatest DeviceUtils.nullFlow()
                shopsInteractor.observeSocialPost(chain.shopId)
            }.asLiveData(viewModelScope.coroutineContext)

    @OptIn(ExperimentalCoroutinesApi::class)
    val cartItems =
        shopsInteractor
            .observeShopChain(configurator.isCityChosen, configurator.isChainChosen)
            .flatMapLatest { chain ->
                if (chain == null) return@flatMapLatest emptyFlow()
                cartInteractor.observeCartItems(chain.shopId)
            }.asLiveData(viewModelScope.coroutineContext)
    val cartStatus =
        cartInteractor.observeCartSummary().asLiveData(viewModelScope.coroutineContext)

    val viewState = MutableLiveData<CartViewState>()
    val isRefreshing = MutableLiveData(false)

    /**
     * An empty list maps to Empty, any other list to Content; viewState stays unset until the
     * first list arrives.
     */
    private val cartItemsObserver = Observer<List<Offer>> {
        viewState.value =
            if (it.isEmpty()) CartViewState.Empty
            else CartViewState.Content
    }

    init {
        // observeForever keeps cartItems collected with no lifecycle owner, so viewState tracks
        // the cart even before any view subscribes; it must be removed in onCleared.
        cartItems.observeForever(cartItemsObserver)
    }

    // Runs the action with the id of the current shop.
    private suspend fun <T> fetchCurrentShopId(action: suspend (Int) -> Result<T>) {
        shopsInteractor
            .getShopChain(configurator.isCityChosen, configurator.isChainChosen)
            .flatMap { chain ->
                if (chain == null) return@flatMap ColorAlpha.emptyResult()
                action(chain.shopId)
            }
    }

    suspend fun fetchCart(): List<Offer>? =
        shopsInteractor
            .getShopChain(configurator.isCityChosen, configurator.isChainChosen)
            .data
            ?.run { cartInteractor.getCartItems(shopId).data }

    suspend fun fetchShop(): Shop? =
        shopsInteractor
            .getShopChain(configurator.isCityChosen, configurator.isChainChosen)
            .data
            ?.run { shopsInteractor.getSocialPost(shopId).data }

    fun clearCart() {
        viewModelScope.launch {
            fetchCurrentShopId { shopId -> cartInteractor.removeCartItem(shopId) }
        }
    }

    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            fetchCurrentShopId { shopId -> cartInteractor.updateCartItem(shopId, offerId, offerWeight) }
        }
    }

    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            fetchCurrentShopId { shopId -> cartInteractor.addCartItem(shopId, offerId, offerWeight) }
        }
    }

    override fun onCleared() {
        cartItems.removeObserver(cartItemsObserver)
    }
}
