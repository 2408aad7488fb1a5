// SuspendLambda is internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.wl.dlp.domain.interactors.impl

import model.WalletResponse
import api.response.ItemResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import retrofit2.Response

/**
 * A one-argument suspend function that calls couponApi.addCouponToWallet on outer with couponId
 * and barcode, and yields the Retrofit response.
 */
internal class AddCouponToWalletRequest(
    outer: CouponsInteractorImpl?,
    val couponId: Int,
    val barcode: String,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Response<ItemResponse<WalletResponse?>>>, Any?> {
    /**
     * Label 0 means the call has not started; label 1 means it has resumed with the call's
     * outcome.
     */
    var label: Int = 0

    var outer: CouponsInteractorImpl? = outer

    /**
     * Copies outer and both arguments into a new instance tied to the given completion, so each
     * run starts from label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return AddCouponToWalletRequest(outer, couponId, barcode, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                // Resumed at label 1 with the response when the call suspends.
                label = 1
                // Returns the response at once if the call does not suspend, or
                // COROUTINE_SUSPENDED if it does, in which case this object is resumed later;
                // outer must be non-null here.
                suspend { outer!!.couponApi.addCouponToWallet(couponId, barcode) }.startCoroutineUninterceptedOrReturn(this)
            }
            // getOrThrow rethrows a failed call's exception instead of returning it.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override operator fun invoke(completion: Continuation<Response<ItemResponse<WalletResponse?>>>): Any? {
        // Starts the fresh copy with a successful Unit result, so the label 0 check passes.
        return (create(completion) as AddCouponToWalletRequest).invokeSuspend(Result.success(Unit))
    }
}
