package ua.com.wl.presentation.screens.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.rank.Rank
import app.repository.CartRepository
import app.repository.OfferRepository
import app.repository.OrderRepository
import app.repository.ProfileRepository
import app.repository.PromoRepository
import app.repository.SocialProjectRepository
import app.repository.SocialRepository
import app.shop.model.Shop
import app.shop.model.ShopChain
import charity.CharityCampaign
import com.facebook.appevents.ml.d
import java.util.Calendar
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offer.Offer
import profile.Profile
import promotions.PromotionResponse
import state.PagingUiState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams
import ua.com.wl.dlp.data.store.proto.BusinessData
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DateTimeUtils
import ua.com.wl.utils.DeviceUtils

/**
 * View model of the home screen: the current shop with its news, novelties and promotions, the
 * active social projects, the consumer's profile and rank, and the table booking prepared from a
 * picked time. Fields the layout reads are Java fields.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeFragmentVM(
    application: Application,
    @JvmField val configurator: Configurator,
    val newsFeedInteractor: OrderRepository,
    val promotionsInteractor: PromoRepository,
    val cartInteractor: CartRepository,
    val offersInteractor: OfferRepository,
    val shopsInteractor: SocialRepository,
    val consumerInteractor: ProfileRepository,
    val socialProjectInteractor: SocialProjectRepository,
    val businessDataStore: BusinessDataStore
) : StatelessFragmentViewModel(application) {

    /**
     * Whether the user browses without an account (the LOGIN_WITHOUT_REGISTRATION extra, set by
     * the fragment); the layout shows its demo state then.
     */
    @JvmField
    val isGuest = MutableLiveData<Boolean>()

    /** The balance card is for registered consumers only. */
    @JvmField
    val balanceEnabled: LiveData<Boolean> = isGuest.map { it != true }

    /** The merged paging state of the four home lists, handed in by the fragment. */
    @JvmField
    val uiStateFlow = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /** [uiStateFlow] for the layout's progress, error and refresh views. */
    @JvmField
    val uiState: LiveData<PagingUiState> = uiStateFlow.asLiveData(d.x(this))

    /** The locally kept current shop (and chain). */
    val currentShopChain: Flow<ShopChain?> =
        shopsInteractor.observeCurrentShop(configurator.cityId(), configurator.chainId())

    @JvmField
    val currentShop: LiveData<Shop?> =
        currentShopChain.flatMapLatest { shopFlatMapLatest(it) }.asLiveData(d.s(this))

    @JvmField
    val profile: LiveData<Profile?> = consumerInteractor.observeProfile().asLiveData(d.s(this))

    @JvmField
    val rank: LiveData<Rank?> = consumerInteractor.observeNotifications().asLiveData(d.s(this))

    /** The stored business info, once it has been loaded from the backend. */
    val businessInfo: LiveData<BusinessData> = liveData(d.s(this)) {
        loadBusinessInfoBlock().onSuccess {
            emitSource(consumerInteractor.observeProfileStore().asLiveData(coroutineContext))
        }
    }

    @Suppress("PropertyName")
    val _isBookingAllowed = MutableLiveData<Boolean>()

    /** Whether the current shop takes table bookings, as last checked with the backend. */
    val isBookingAllowed: LiveData<Boolean> = _isBookingAllowed

    /** The current shop's news. */
    val news: Flow<PagingData<app.offers.Offer>> =
        currentShopChain.flatMapLatest { newsFeedFlatMapLatest(it, newsFeedInteractor) }

    /** The current shop's offers. */
    val novelties: Flow<PagingData<Offer>> =
        currentShopChain.transformLatest<ShopChain?, PagingData<Offer>> { collectShopOffers(this@HomeFragmentVM, this, it) }

    /** The current shop's promotions, greatest percent first. */
    val promotions: Flow<PagingData<PromotionResponse>> =
        currentShopChain.transformLatest<ShopChain?, PagingData<PromotionResponse>> { collectShopPromos(this, it, promotionsInteractor) }

    /** The active social projects. */
    val socialProjects: Flow<PagingData<CharityCampaign>> =
        socialProjectInteractor.pagedSocialProjects(
            null, SocialProjectStatus.ACTIVE, -1, 1, DeviceUtils.shortPagingConfig()
        ).cachedIn(viewModelScope)

    override fun onResume() {
        viewModelScope.launch {
            // The stored profile (with its QR code) is refreshed each time home is shown.
            loadQrCodeBlock()
        }
    }

    /** The current shop; null when there is none or either lookup fails. */
    suspend fun fetchShop(): Shop? =
        shopsInteractor.fetchCurrentShop(configurator.cityId(), configurator.chainId()).getOrNull()?.let {
            shopsInteractor.getSocialPost(it.shopId).getOrNull()
        }

    /** The consumer's current rank; null for none (a guest has none). */
    suspend fun fetchRank(): Rank? =
        withContext(CoroutineDispatchers.defaultDispatcher) {
            consumerInteractor.getNotifications()
        }.getOrNull()

    /** Runs [action] with the current shop's id; without a current shop it does not run. */
    suspend fun <T> fetchCurrentShopId(action: suspend (shopId: Int) -> Result<T>): Result<T> =
        shopsInteractor.fetchCurrentShop(configurator.cityId(), configurator.chainId())
            .sFlatMap(fetchCurrentShopIdBlock(action))

    /** Adds one unit of the offer to the current shop's cart (pre-order). */
    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            incOfferPreOrderCounterBlock(offerId, offerWeight)
        }
    }

    /** Takes one unit of the offer out of the current shop's cart. */
    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            decOfferPreOrderCounterBlock(offerId, offerWeight)
        }
    }

    /**
     * Keeps [time] of today as the start of the table booking prepared for the current shop, so
     * the booking screen opens with it; the other booking details stay as they were.
     */
    suspend fun updateBookingParams(time: String) {
        val shop = fetchShop() ?: return
        val details = shop.details
        val guestsCount = details?.guestsCount
            ?: (shop.permissions?.reservationConfiguration?.minGuestsCount ?: 1).toString()
        shop.setDetails(
            BookingParams(
                DateTimeUtils.formatCalendarDate(Calendar.getInstance()),
                time,
                details?.timeUntil,
                details?.isSingleTable ?: true,
                guestsCount,
                details?.childGuestsCount ?: "0",
                details?.isPreOrderedExists,
                details?.isSmokingPlaceNeeds,
                details?.comment
            )
        )
        withContext(CoroutineDispatchers.defaultDispatcher) {
            shopsInteractor.savePost(shop)
        }
    }
}
