/*
 * A view model for one coupon screen: it reads a coupon id from its arguments, turns events pushed
 * into actions into coupon loads or wallet additions, and exposes the outcome through uiState and
 * coupon. In the uiState builder, actions and a handler go to a helper; the handler sends
 * first-load and refresh events to loadCoupon and the add-to-wallet event to addCouponToWallet.
 * Both run their interactor call on the io dispatcher and hand the builder's scope on for
 * emitting. businessInfo asks for profile settings first, then mirrors the profile store.
 */
package ua.com.wl.presentation.screens.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.liveData
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.asLiveData
import app.repository.ProfileRepository
import kotlin.coroutines.coroutineContext
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.withContext
import coupon.Coupon
import model.WalletResponse
import state.Message
import state.Progress
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.store.proto.BusinessData
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.CoroutineDispatchers
import state.UiState
import ui.UiEvent

/**
 * The Bundle should carry an int under "coupon_id"; Bundle.getInt gives 0 when that key is absent.
 */
class CouponFragmentVM(
    args: Bundle,
    application: Application,
    private val couponsInteractor: CouponsInteractorImpl,
    private val consumerInteractor: ProfileRepository,
) : StatelessFragmentViewModel(application) {

    /** The coupon to show, from the screen's arguments. */
    private val couponId = args.getInt("coupon_id")

    /** What the screen asks for: the first load, a refresh or adding to the wallet. */
    val actions = MutableStateFlow<UiEvent>(UiEvent.ClickEvent)

    /** The coupon shown. */
    val coupon = MutableLiveData<Coupon>()

    /**
     * ClickEvent, the starting value of actions, maps to a non-refresh load, and UiEventDefault
     * maps to a refresh.
     */
    val uiState: LiveData<UiState<Unit>> = liveData {
        t_2.k(actions) { event: UiEvent ->
            when (event) {
                is UiEvent.ClickEvent -> loadCoupon(false, this@liveData)
                is UiEvent.UiEventDefault -> loadCoupon(true, this@liveData)

                is CouponEvent.AddToWallet -> addCouponToWallet(this@liveData)
            }
        }
    }

    /**
     * The profile store is mirrored only inside the onComplete callback of the settings request.
     */
    val businessInfo: LiveData<BusinessData> = liveData {
        val result: Result<*> = consumerInteractor.getProfileSettings()
        result.onComplete {
            // coroutineContext here is the builder coroutine's own context, so the flow is
            // collected there.
            emitSource(consumerInteractor.observeProfileStore().asLiveData(coroutineContext))
        }
    }

    private suspend fun addCouponToWallet(liveDataScope: LiveDataScope<UiState<Unit>>) {
        // With no earlier state the method returns before sending anything.
        val lastState: UiState<Unit> = d1_2.C(uiState) ?: return

        d1_2.k0(liveDataScope, lastState, Progress)

        withContext<Result<WalletResponse>>(CoroutineDispatchers.io) {
            // orEmpty keeps the barcode argument non-null when no coupon has loaded or it has no
            // barcode.
            couponsInteractor.addCouponToWallet(couponId, coupon.value?.barcode.orEmpty())
        }
                .onSuccess { response -> d1_2.k0(liveDataScope, lastState, Message(response?.message)) }
                .onError { e -> d1_2.k0(liveDataScope, lastState, Message(e)) }
                .onComplete {
                    d1_2.e0(actions)
                    d1_2.u(liveDataScope, lastState)
                }
    }

    private suspend fun loadCoupon(isRefresh: Boolean, liveDataScope: LiveDataScope<UiState<Unit>>) {
        d1_2.W(liveDataScope, isRefresh)

        // withContext returns to the builder's context, so the result callbacks run there and not
        // on io.
        withContext<Result<Coupon>>(CoroutineDispatchers.io) {
            couponsInteractor.getCoupon(couponId)
        }
                .onComplete { d1_2.H(liveDataScope) }
                .onSuccess { coupon ->
                    d1_2.h0(this.coupon, coupon)
                    d1_2.q0(liveDataScope)
                }
                .onError { e -> d1_2.w(liveDataScope, e) }
                .onComplete {
                    d1_2.e0(actions)
                    d1_2.t(liveDataScope)
                }
    }

    /** Pull-to-refresh: loads the coupon again under the refresh indicator. */
    fun onSwipeRefresh() {
        // StateFlow skips assignments equal to its current value, so a repeated refresh emits only
        // after actions has changed.
        actions.value = UiEvent.UiEventDefault
    }

}
