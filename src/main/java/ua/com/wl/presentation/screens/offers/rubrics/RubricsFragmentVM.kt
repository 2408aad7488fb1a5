package ua.com.wl.presentation.screens.offers.rubrics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.offers2.OffersRubric
import app.repository.AuthRepository
import app.repository.CartRepository
import app.repository.OfferRepository
import app.repository.ProfileRepository
import app.repository.SocialRepository
import app.shop.model.CartStatus
import app.shop.model.Shop
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.NetworkStatusTracker
import ua.com.wl.utils.noDataFlow

/**
 * View model of the menu tab (RubricsFragment): the current shop and its rubrics, one offers page
 * per rubric, the cart summary shown over the pages, the shop's delivery and takeaway sheets and
 * the guest (signed in without registration) state. The layout reads [currentShop], [cartState],
 * [pagingState], [isEmptyState] and [isRefreshing].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RubricsFragmentVM internal constructor(
    application: Application,
    private val configurator: Configurator,
    private val cartRepository: CartRepository,
    private val socialRepository: SocialRepository,
    private val offerRepository: OfferRepository,
    profileRepository: ProfileRepository,
    businessDataStore: BusinessDataStore,
    networkStatusTracker: NetworkStatusTracker,
    private val authRepository: AuthRepository,
) : StatelessFragmentViewModel(application) {

    /** Id of the current shop; null while none is chosen. */
    val shopId: Flow<Int?> =
        socialRepository
            .observeCurrentShop(configurator.isCityChosen, configurator.isChainChosen)
            .map { it?.shopId }
            .distinctUntilChanged()

    @JvmField
    val currentShop: LiveData<Shop> =
        shopId
            .flatMapLatest { id -> if (id == null) noDataFlow() else socialRepository.observeSocialPost(id) }
            .asLiveData(viewModelScope.coroutineContext)

    /** Number and price of the offers in the current shop's cart. */
    @JvmField
    val cartState: LiveData<CartStatus> = cartRepository.observeCartSummary().asLiveData(viewModelScope.coroutineContext)

    /** State of the rubrics load: the progress, error and empty pages follow it. */
    @JvmField
    val pagingState = MutableLiveData<PagingUiState>(PagingUiState.Initial)

    /** True while the shop's takeaway conditions are shown. */
    @JvmField
    val isEmptyState = MutableLiveData(false)

    /** True while the shop's delivery conditions are shown. */
    @JvmField
    val isRefreshing = MutableLiveData(false)

    /** True for a guest (signed in without registration), from the launching intent. */
    val isLoading = MutableLiveData(false)

    /** Each new value loads the rubrics of the current shop again. */
    private val reloads = MutableStateFlow(0)

    /** Rubrics of the current shop, in the backend's order; empty without a shop. */
    val rubrics: LiveData<List<OffersRubric>> =
        shopId
            .combine(reloads) { id, _ -> id }
            .mapLatest { id -> if (id == null) emptyList() else loadRubrics(id) }
            .asLiveData(viewModelScope.coroutineContext)

    init {
        // The cart summary is published for each shop that becomes current.
        shopId.onEach { cartRepository.setCartCount(it) }.launchIn(viewModelScope)
        // A load that failed for want of a network is repeated once the network is back.
        networkStatusTracker.isAvailable
            .filter { it && pagingState.value is PagingUiState.Error }
            .onEach { reloads.value++ }
            .launchIn(viewModelScope)
    }

    /** All pages of the shop's rubrics in the device language; the page states go to [pagingState]. */
    private suspend fun loadRubrics(shopId: Int): List<OffersRubric> {
        pagingState.value = PagingUiState.Loading(true)
        val rubrics = ArrayList<OffersRubric>()
        var page: Int? = 1
        while (page != null) {
            val result = withContext(CoroutineDispatchers.defaultDispatcher) {
                offerRepository.searchOffers(shopId, Locale.getDefault().language, page!!, RUBRICS_PAGE_SIZE)
            }
            when (result) {
                is Result.Success -> {
                    rubrics += result.value.data
                    page = result.value.nextPage
                }
                is Result.Failure -> {
                    pagingState.value = PagingUiState.Error(result.throwable)
                    return emptyList()
                }
            }
        }
        pagingState.value = PagingUiState.NotLoading(rubrics.isEmpty(), true)
        return rubrics
    }

    /** The current shop, read once; null without one. */
    suspend fun fetchShop(): Shop? =
        socialRepository
            .fetchCurrentShop(configurator.isCityChosen, configurator.isChainChosen)
            .getOrNull()
            ?.let { socialRepository.getSocialPost(it.shopId).getOrNull() }

    /** A guest gets the first city of the business as the city to browse. */
    fun getShopWhenLoginWithoutRegistration() {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.defaultDispatcher) {
                socialRepository.loadCities(1, 1)
            }.getOrNull()?.data?.firstOrNull()?.let { socialRepository.reportSocialPost(it) }
        }
    }

    /** Ends the guest session, so the guest can sign in or register. */
    suspend fun signOut(): Result<Boolean> =
        withContext(CoroutineDispatchers.defaultDispatcher) { authRepository.setNotificationsEnabled(true) }

    private companion object {
        const val RUBRICS_PAGE_SIZE = 50
    }
}
