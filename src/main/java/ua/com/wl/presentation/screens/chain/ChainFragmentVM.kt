package ua.com.wl.presentation.screens.chain

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.SocialRepository
import app.shop.model.Shop
import com.facebook.appevents.ml.d
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import flows.toStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.data.shop.DetailedShopGroup
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.internal.impl.ChainsInteractorImpl
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils.pagingConfigDefault
import ui.UiEvent
import state.UiState

/**
 * One shop chain (extras "chain_id"): loads and stores it, and pages its shops.
 */
class ChainFragmentVM(
    extras: Bundle,
    application: Application,
    private val chainsInteractor: ChainsInteractorImpl,
    shopsInteractor: SocialRepository,
    configurator: Configurator
) : StatelessFragmentViewModel(application) {

    /** Bundle.getInt gives 0 when "chain_id" is absent. */
    private val chainId: Int = extras.getInt("chain_id")

    /** Starts as a load; a swipe refresh sends UiEventDefault (see [refresh]). */
    @JvmField
    val actions = toStateFlow<UiEvent>(UiEvent.ClickEvent)

    /** The chain's shops, loaded from the API page by page. */
    val shops: Flow<PagingData<Shop>> = shopsInteractor.pagedSocialPosts(
        null, chainId, null, null, null,
        configurator.isExcludeSelectedShops(),
        true,
        1,
        pagingConfigDefault()
    ).cachedIn(viewModelScope)

    /**
     * The block starts when uiState gains an active observer, and states are emitted through this
     * liveData scope.
     */
    val uiState = liveData<UiState<Unit>>(d.x(this)) {
        t_2.k(actions) { event ->
            when (event) {
                is UiEvent.ClickEvent -> loadChain(silently = false, liveDataScope = this@liveData)
                is UiEvent.UiEventDefault -> loadChain(silently = true, liveDataScope = this@liveData)
                else -> Unit
            }
        }
    }

    /** The chain as last loaded, whose name and description the screen shows. */
    @JvmField
    val chain = androidx.lifecycle.MutableLiveData<DetailedShopGroup?>()

    /** Loads the chain again under the swipe-refresh indicator. */
    fun refresh() {
        actions.value = UiEvent.UiEventDefault
    }

    private suspend fun loadChain(silently: Boolean, liveDataScope: LiveDataScope<UiState<Unit>>) {
        d1_2.W(liveDataScope, silently)

        // loadChain suspends until this block finishes on CoroutineDispatchers.defaultDispatcher, and the
        // result is handled back on the caller's context.
        withContext<Result<DetailedShopGroup?>>(CoroutineDispatchers.defaultDispatcher) {
            chainsInteractor.loadChain(chainId)
        }.onStatus {
            d1_2.H(liveDataScope)
        }.onSuccess {
            chain.value = it
            d1_2.q0(liveDataScope)
        }.onFailure {
            d1_2.w(liveDataScope, it)
        }.onStatus {
            d1_2.e0(actions)
            d1_2.t(liveDataScope)
        }
    }
}
