package ua.com.wl.presentation.screens.chain

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.withContext
import app.data.shop.DetailedShopGroup
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.CoroutineDispatchers
import ui.UiEvent
import state.UiState

class ChainFragmentVM protected constructor() : StatelessFragmentViewModel(null) {

    /**
     * The block starts when uiState gains an active observer, and states are emitted through this
     * liveData scope.
     */
    val uiState = liveData<UiState<Unit>> {
        t_2.k(null) { event ->
            when (event) {
                is UiEvent.ClickEvent -> loadChain(silently = false, liveDataScope = this@liveData)
                is UiEvent.UiEventDefault -> loadChain(silently = true, liveDataScope = this@liveData)
                else -> Unit
            }
        }
    }

    private suspend fun loadChain(silently: Boolean, liveDataScope: LiveDataScope<UiState<Unit>>) {
        d1_2.W(liveDataScope, silently)

        // loadChain suspends until this block finishes on CoroutineDispatchers.dispatcher, and the
        // result is handled back on the caller's context.
        withContext<Result<DetailedShopGroup>>(CoroutineDispatchers.dispatcher) {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }.onComplete {
            d1_2.H(liveDataScope)
        }.onSuccess {
            d1_2.q0(liveDataScope)
        }.onError {
            d1_2.w(liveDataScope, it)
        }.onComplete {
            d1_2.e0(null)
            d1_2.t(liveDataScope)
        }
    }
}
