/*
 * View model for the "other" screen: it exposes the profile, business info and network state as
 * LiveData and runs a city-then-shop selection flow through the uiEvents flow. The collector that
 * onCreate starts sends CheckShopCountInCity to fetchShops and UpdateShop to selectShop.
 * updateProfile and fetchShops emit those events, so they only take effect after onCreate has run.
 * isUpdating and updateState are shared progress state along that path. isUpdating is set when a
 * save without chains starts and is cleared by selectShop, by a save without a city, or by any
 * error.
 */
package ua.com.wl.presentation.screens.other

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.Profile
import app.rank.Rank
import app.repository.AuthRepository
import app.repository.ProfileRepository
import app.repository.SocialRepository
import app.data.profile.ProfileRequest
import app.shop.model.City
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.presentation.screens.profile.ProfileOperation
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.NetworkStatusTracker
import ui.UiEvent
import ua.com.wl.presentation.screens.other.OtherFragmentEvent as OtherScreenEvent
import state.UiState

class OtherFragmentVM(
    application: Application,
    private val authInteractor: AuthRepository,
    private val shopsInteractor: SocialRepository,
    private val consumerInteractor: ProfileRepository,
    businessDataStore: BusinessDataStore,
    @JvmField val configurator: Configurator,
    networkStatusTracker: NetworkStatusTracker
) :
    StatelessFragmentViewModel(application) {

    /**
     * Holds the latest availability value, pushed by the collector started in init.
     */
    val networkConnected = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData(false)

    /**
     * Guest mode (signed in without registration): isLoading under the names the fragment sets
     * and the layout reads.
     */
    val loginWithoutRegistration get() = isLoading
    @JvmField
    val isDemoUser: MutableLiveData<Boolean> = isLoading
    val updateState = MutableStateFlow<UiState<ProfileOperation>>(UiState.Idle)
    @JvmField
    val isUpdating = MutableStateFlow(false)
    /**
     * A StateFlow drops a value equal to the current one, so selectShop resets this to Idle to let
     * a repeated UpdateShop for the same id go through again.
     */
    val uiEvents = MutableStateFlow<UiEvent>(UiEvent.Idle)
    /**
     * Tied to viewModelScope's context, so collection stops once the view model's scope is
     * cancelled.
     */
    @JvmField
    val rank = consumerInteractor.observeNotifications()
        .asLiveData(context = viewModelScope.coroutineContext)
    @JvmField
    val profile = consumerInteractor.observeProfile()
        .asLiveData(context = viewModelScope.coroutineContext)
    val businessInfo = businessDataStore.businessInfoFlow()
        .asLiveData(context = viewModelScope.coroutineContext)

    /** The business info under the name the layout reads. */
    @JvmField
    val businessData = businessInfo

    init {
        viewModelScope.launch {
            // collectLatest cancels handling of an old value when a new one arrives, so only the
            // newest availability is written.
            networkStatusTracker.availability.collectLatest {
                networkConnected.value = it
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Each onCreate call starts another collector that runs until viewModelScope ends. Because
        // collection is sequential and conflated, events emitted while fetchShops or selectShop is
        // suspended reach it only as the latest value.
        viewModelScope.launch {
            uiEvents.collect {
                // Other values, such as Idle or ShopSelectionRequested, match no branch and are
                // ignored here.
                when (it) {
                    is OtherScreenEvent.CheckShopCountInCity -> {
                        fetchShops(cityId = it.cityId)
                    }

                    is OtherScreenEvent.UpdateShop -> {
                        selectShop(shopId = it.shopId)
                    }
                }
            }
        }

        viewModelScope.launch(CoroutineDispatchers.defaultDispatcher) {
            // The result is not used here; the call runs off the main thread.
            shopsInteractor.loadCities(1, 128)
        }
    }

    override fun onResume() {
        viewModelScope.launch {
            // Profile and privacy settings are requested in two separate coroutines, so they run
            // concurrently; their results are not read here.
            withContext(CoroutineDispatchers.defaultDispatcher) {
                consumerInteractor.getProfileSettings()
            }
        }
        viewModelScope.launch {
            withContext(CoroutineDispatchers.defaultDispatcher) {
                consumerInteractor.getPrivacySettings()
            }
        }
    }

    private suspend fun fetchShops(cityId: Int) {
        val shops = withContext(CoroutineDispatchers.defaultDispatcher) {
            shopsInteractor.getSocialPostPage(
                cityId,
                fetchCurrentChainId(),
                configurator.hasSocial(),
                1,
                2
            )
        }
        shops.doOnLoading {
            d1_2.F(updateState)
        }.doOnSuccess {
            // A city with exactly one shop selects it directly, otherwise the user has to pick one
            if (it?.data?.size == 1) {
                uiEvents.value = OtherScreenEvent.UpdateShop(it.data.single().id)
            } else {
                // A result with no data, an empty list or two entries all land here. For example,
                // size 2 leads to ShopSelectionRequested.
                uiEvents.value = OtherScreenEvent.ShopSelectionRequested
            }
            d1_2.o0(updateState, null, 1)
        }.doOnError { throwable ->
            d1_2.v(updateState, throwable)
            // Clears the flag set by updateProfile, since no shop selection will follow.
            isUpdating.value = false
        }.doOnLoading {
            d1_2.r(updateState)
        }
    }

    suspend fun selectShop(shopId: Int) {
        // The stats result is discarded. Only the call to markShopAsCurrent, made after it,
        // changes which shop is current.
        shopsInteractor.getSocialStats(shopId)
        shopsInteractor.markShopAsCurrent(
            shopId = shopId,
            isShopChainSupported = configurator.hasChain(),
            isPendingShopAllowed = configurator.hasSocial()
        )
        uiEvents.value = UiEvent.Idle
        isUpdating.value = false
    }

    /**
     * getOrNull turns a failed result into null, so callers cannot tell a failure from an empty
     * answer.
     */
    suspend fun fetchCities(): List<City>? = shopsInteractor.fetchCities().getOrNull()

    suspend fun fetchProfile(): Profile? = consumerInteractor.getProfileSummary().getOrNull()

    suspend fun fetchRank(): Rank? = consumerInteractor.getNotifications().getOrNull()

    // The chain id is only looked up when chains are enabled
    private suspend fun fetchCurrentChainId(): Int? = if (configurator.hasChain()) {
        // A failed lookup also yields null, so the shop page is then requested without a chain id.
        shopsInteractor.fetchCurrentChain().getOrNull()
    } else {
        null
    }?.chainId

    suspend fun signOut() {
        withContext(CoroutineDispatchers.defaultDispatcher) {
            authInteractor.setNotificationsEnabled(true)
        }
    }

    suspend fun updateProfile(request: ProfileRequest) {
        d1_2.V(updateState, false, 1)
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            // The flag is only raised when chains are off, because only that path continues to
            // selectShop, which clears it.
            if (!configurator.hasChain()) {
                isUpdating.value = true
            }
            consumerInteractor.saveProfileSettings(request)
        }
        result.doOnLoading { d1_2.F(updateState) }.doOnSuccess {
            // For example, saving with city id 5 and no chains emits CheckShopCountInCity(5),
            // which the onCreate collector passes to fetchShops(5). With chains, refresh runs in
            // its own coroutine and is not awaited.
            it?.city?.id?.let { cityId ->
                if (!configurator.hasChain()) {
                    uiEvents.value = OtherScreenEvent.CheckShopCountInCity(cityId = cityId)
                } else {
                    viewModelScope.launch {
                        shopsInteractor.refresh()
                    }
                }
            }
            // With no city, no shop step follows, so the flag is cleared here.
            if (it?.city?.id == null) isUpdating.value = false
            d1_2.o0(updateState, null, 1)
        }.doOnError { throwable ->
            d1_2.v(updateState, throwable)
            isUpdating.value = false
        }.doOnLoading {
            d1_2.r(updateState)
        }
    }
}
