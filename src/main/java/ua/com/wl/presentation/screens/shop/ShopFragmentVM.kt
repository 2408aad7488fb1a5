/*
 * Backs a shop screen for one shop id read from the fragment arguments. The shop itself comes from
 * the repository as LiveData, while loading is driven by the actions flow: each action becomes a
 * loadShop call whose outcome is written into the uiState LiveData scope, and refresh() feeds a
 * refresh action into that flow.
 */
package ua.com.wl.presentation.screens.shop

import android.app.Application
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.repository.SocialRepository
import ui.UiEvent
import state.UiState
import com.facebook.appevents.ml.d
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import flows.toStateFlow

class ShopFragmentVM(
    extras: Bundle,
    application: Application,
    private val shopsInteractor: SocialRepository,
    @JvmField val configurator: Configurator
) : StatelessFragmentViewModel(application) {

    /**
     * Bundle.getInt yields 0 when the "shop_id" key is absent, so both repository calls would then
     * use id 0.
     */
    private val shopId: Int = extras.getInt("shop_id")

    /**
     * Starts as ClickEvent, so the first action seen maps to a load without refresh.
     */
    @JvmField
    val actions = toStateFlow<UiEvent>(UiEvent.ClickEvent)

    // Reloads the shop each time a new action is emitted
    @JvmField
    val uiState = liveData<UiState<Unit>>(d.x(this)) {
        t_2.k(actions) { action ->
            when (action) {
                is UiEvent.ClickEvent -> {
                    loadShop(refresh = false, this)
                }
                is UiEvent.UiEventDefault -> {
                    // UiEventDefault, set by refresh(), loads with refresh = true; any other event
                    // falls to the empty branch and loads nothing.
                    loadShop(refresh = true, this)
                }
                else -> {}
            }
        }
    }

    /**
     * Observes the shop by the same shopId, separately from the actions flow and loadShop.
     */
    @JvmField
    val shop = shopsInteractor.observeSocialPost(shopId).asLiveData(d.s(this))

    private suspend fun loadShop(
        refresh: Boolean,
        liveDataScope: LiveDataScope<UiState<Unit>>
    ) {
        d1_2.W(liveDataScope, refresh)
        // The stats request runs on the default dispatcher from CoroutineDispatchers, not in the
        // caller's context.
        val nearestShopResult = withContext(CoroutineDispatchers.defaultDispatcher) {
            shopsInteractor.getSocialStats(shopId)
        }
        // The handlers are chained in the order written, and the last one also receives actions.
        nearestShopResult
            .sOnEach { d1_2.H(liveDataScope) }
            .sOnSuccess { d1_2.q0(liveDataScope) }
            .sOnFailure { d1_2.w(liveDataScope, it) }
            .sOnEach {
                d1_2.e0(actions)
                d1_2.t(liveDataScope)
            }
    }

    /** Loads the shop again under the swipe-refresh indicator. */
    fun refresh() {
        actions.value = UiEvent.UiEventDefault
    }

    /**
     * Holds no value until something sets it, and null is allowed.
     */
    @JvmField
    val location = MutableLiveData<Location?>()
}
