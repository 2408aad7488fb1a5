/*
 * Supplies a paged promotions list that follows a filter held in a MutableStateFlow. On creation
 * the view model collects the current shop and resets the filter to that shop. applyFilter later
 * replaces the filter's shop, type and order. Each new filter value swaps the paging flow via
 * flatMapLatest: without a shop only the default paging flow is used, and with a shop the shop's
 * promos, cached in viewModelScope, follow it. fetchShop looks up the current shop and then its
 * social post, apart from the list.
 */
package ua.com.wl.presentation.screens.promotions

import state.PagingUiState
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.shop.model.Shop
import app.repository.PromoRepository
import app.repository.SocialRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromoType
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils.pagingConfigDefault
import ua.com.wl.utils.DeviceUtils.defaultPagingFlow

class PromotionsFragmentVM(
    application: Application,
    private val shopsInteractor: SocialRepository,
    private val promotionsInteractor: PromoRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Starts from a default PromotionsFilter; both the shop observer and applyFilter write it, and
     * the last write wins.
     */
    private val filterState = MutableStateFlow(PromotionsFilter())

    /** The filter the list is shown with; the filter screen starts from it. */
    val filter: StateFlow<PromotionsFilter> get() = filterState
    private var job: Job? = null

    /**
     * flatMapLatest stops collecting the paging flow of an earlier filter as soon as a newer
     * filter arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val promotions = filterState
        .flatMapLatest { filterVal ->
            if (filterVal.shopId == null) {
                // Without a shop, no repository query is made.
                defaultPagingFlow()
            } else {
                // With a shop selected, the default flow and the shop's paged promos are joined,
                // and flattenConcat collects them in turn, so the default's empty data can't come
                // after the promos.
                flowOf(
                    defaultPagingFlow(),
                    promotionsInteractor.pagedPromos(
                        PromoSource.SHOP,
                        filterVal.shopId,
                        when (filterVal.promoType) {
                            // Each of these four base types is sent as null here and moved to the
                            // next argument. For example, OFFER_DISCOUNT gives null here and
                            // OFFER_DISCOUNT_AND_PRODUCT_DISCOUNT next, while any other type, or
                            // null, passes here unchanged.
                            PromoType.CATEGORY_DISCOUNT -> null
                            PromoType.CATEGORY_CASH_BACK -> null
                            PromoType.OFFER_DISCOUNT -> null
                            PromoType.OFFER_CASH_BACK -> null
                            else -> filterVal.promoType
                        },
                        // Base category/offer types are requested together with their related types
                        when (filterVal.promoType) {
                            // Any type not listed maps to null, so at most one of the two type
                            // arguments is non-null.
                            PromoType.CATEGORY_DISCOUNT -> PromoType.CATEGORY_DISCOUNT_AND_CATEGORY_TREE_DISCOUNT
                            PromoType.CATEGORY_CASH_BACK -> PromoType.CATEGORY_CASH_BACK_AND_CATEGORY_TREE_CASH_BACK
                            PromoType.OFFER_DISCOUNT -> PromoType.OFFER_DISCOUNT_AND_PRODUCT_DISCOUNT
                            PromoType.OFFER_CASH_BACK -> PromoType.OFFER_CASH_BACK_AND_PRODUCT_CASH_BACK
                            else -> null
                        },
                        // No status or overall type; page size -1 and first page 1 are the
                        // defaults PromoRepository.DefaultImpls gives.
                        null,
                        null,
                        filterVal.promoOrderBy,
                        -1,
                        1,
                        pagingConfigDefault(),
                    )
                        .cachedIn(viewModelScope)
                ).flattenConcat()
            }
        }
    val uiState = MutableStateFlow<PagingUiState>(PagingUiState.Initial)

    /**
     * Starting the observer here makes the filter follow the current shop from creation.
     */
    init {
        observeShopUpdates()
    }

    private fun observeShopUpdates() {
        // Runs on the default dispatcher. Each shop emission builds a fresh filter, so a shop
        // change resets the chosen type and order to their defaults, and a null shop clears shopId
        // and returns the list to the default flow.
        job = viewModelScope.launch(CoroutineDispatchers.defaultDispatcher) {
            shopsInteractor.observeCurrentShop().collectLatest { shop ->
                filterState.value = PromotionsFilter(
                    shopId = shop?.shopId,
                )
            }
        }
    }

    /**
     * Copies all three fields from the argument, so a null shopId or promoType there clears the
     * current one. An equal filter doesn't reload the list, because StateFlow skips values equal
     * to the current one.
     */
    fun applyFilter(filter: PromotionsFilter) {
        viewModelScope.launch {
            filterState.value = filterState.value.copy(
                shopId = filter.shopId,
                promoType = filter.promoType,
                promoOrderBy = filter.promoOrderBy,
            )
        }
    }

    /**
     * Returns null when either the current-shop fetch or the social post lookup fails, since
     * getOrNull turns each failed result into null.
     */
    suspend fun fetchShop(): Shop? {
        return shopsInteractor.fetchCurrentShop().getOrNull()?.let {
            shopsInteractor.getSocialPost(it.shopId).getOrNull()
        }
    }
}
