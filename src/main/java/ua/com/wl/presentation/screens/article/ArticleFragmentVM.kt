/*
 * Holds the state of a screen that shows one news article, looked up by the "news_item_id" integer
 * from the fragment extras. Values written to actions are mapped to either loading the article or
 * a bonus-collection request, and both paths run their repository call on the IO dispatcher and
 * report progress through the uiState scope. The loaded offer is kept in article, and network
 * availability is mirrored into online.
 */
package ua.com.wl.presentation.screens.article

import ui.UiEvent
import state.UiState
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.offers.ViewOffer
import app.repository.OrderRepository
import analytics.EcommerceTracker
import com.google.android.play.core.assetpacks.d1_2
import com.facebook.appevents.ml.d
import com.facebook.appevents.ml.e_2
import com.google.android.play.core.appupdate.t_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.NetworkStatusTracker

class ArticleFragmentVM(
    extras: Bundle,
    application: Application,
    private val newsFeedInteractor: OrderRepository,
    private val analytics: EcommerceTracker,
    networkStatusTracker: NetworkStatusTracker,
    @JvmField val configurator: Configurator
) : StatelessFragmentViewModel(application) {

    /**
     * Written only from the init block, with each value reported by
     * networkStatusTracker.isAvailable.
     */
    val online = MutableLiveData<Boolean>()
    /**
     * Starts as ClickEvent, which the when below maps to a load with refresh set to false.
     */
    @JvmField
    val actions: MutableStateFlow<UiEvent> = MutableStateFlow(UiEvent.ClickEvent)

    // Each action emitted to `actions` drives the UI state of this screen
    @JvmField
    val uiState: LiveData<UiState<Unit>> = e_2.C(d.x(this)) {
        t_2.k(actions) { action ->
            when (action) {
                is UiEvent.ClickEvent -> {
                    loadArticle(false, this)
                }
                is UiEvent.UiEventDefault -> {
                    loadArticle(true, this)
                }
                is ArticleAction.RefreshArticle -> {
                    collectBonuses(this)
                }
            }
        }
    }
    @JvmField
    val article = MutableLiveData<ViewOffer>()
    /**
     * Bundle.getInt gives 0 when the key is absent, so both repository calls would then use id 0.
     */
    private val articleId = extras.getInt("news_item_id")

    private suspend fun collectBonuses(liveData: LiveDataScope<UiState<Unit>>) {
        // If this yields null, the method returns without calling the repository or emitting any
        // state.
        val values = d1_2.C(uiState) ?: return
        d1_2.k0(liveData, values, CollectBonusesResult.Empty)

        // withContext hands back the result, so the chained handlers run on the caller's context,
        // not on IO.
        withContext(CoroutineDispatchers.io) { newsFeedInteractor.cancelOrder(articleId) }
            .onSuccess {
                // The earn event is logged only when detail, newsItem and name are all non-null.
                it?.detail?.newsItem?.name?.let { it1 -> analytics.logEarnVirtualCurrency(it1) }
                // The offer already held is changed in place; if none was loaded yet, null is
                // passed on.
                d1_2.h0(article, article.value?.apply {
                    setPayedPerView(true)
                })
                d1_2.k0(liveData, values, CollectBonusesResult.Collected())
            }.onError {
                // The error is passed to Collected, while success builds it with no argument.
                d1_2.k0(liveData, values, CollectBonusesResult.Collected(it))
            }.onLoading {
                d1_2.e0(actions)
                d1_2.u(liveData, values)
            }
    }

    private suspend fun loadArticle(
        refresh: Boolean,
        liveData: LiveDataScope<UiState<Unit>>
    ) {
        d1_2.W(liveData, refresh)
        withContext(CoroutineDispatchers.io) { newsFeedInteractor.getOrder(articleId) }
            .onLoading {
                d1_2.H(liveData)
            }
            .onSuccess {
                // The select-content event needs a non-null item and logs its id and name.
                it?.let { analytics.logSelectContent(it.id, it.name) }
                // The result is passed on even when it is null.
                d1_2.h0(article, it)
                d1_2.q0(liveData)
            }
            .onError {
                d1_2.w(liveData, it)
            }.onLoading {
                d1_2.e0(actions)
                d1_2.t(liveData)
            }
    }

    init {
        // viewModelScope ends this when the view model is cleared, and its main dispatcher keeps
        // the direct online.value write on the main thread.
        viewModelScope.launch {
            t_2.k(networkStatusTracker.isAvailable) { online.value = it }
        }
    }
}
