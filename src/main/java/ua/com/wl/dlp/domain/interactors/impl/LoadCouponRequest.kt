// SuspendLambda is internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import coupon.Coupon
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import retrofit2.Response

/**
 * Fetches one coupon by couponId through outer's couponApi.getCoupon as a suspend function of its
 * completion, and hands back the Retrofit response.
 */
internal class LoadCouponRequest(
    outer: CouponsInteractorImpl?,
    val couponId: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Response<ItemResponse<Coupon?>?>?>, Any?> {
    var label: Int = 0

    /**
     * Dereferenced with !! when the call starts, so it has to be non-null by then.
     */
    var outer: CouponsInteractorImpl? = outer

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Each invoke runs on a fresh copy made here, which leaves this instance's label
        // untouched.
        return LoadCouponRequest(outer, couponId, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // Rethrows at once if the coroutine is started with a failure; invoke always
                // passes success(Unit).
                result.getOrThrow()
                // Resumed at label 1 with the response when the call suspends.
                label = 1
                // The response comes back directly when the call finishes without suspending;
                // otherwise this object resumes at label 1.
                suspend { outer!!.couponApi.getCoupon(couponId) }.startCoroutineUninterceptedOrReturn(this)
            }
            // The resumed value is the response, or the call's exception is rethrown.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override operator fun invoke(completion: Continuation<Response<ItemResponse<Coupon?>?>?>): Any? {
        return (create(completion) as LoadCouponRequest).invokeSuspend(Result.success(Unit))
    }
}
