// SuspendLambda is internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import api.response.Pagination
import coupon.AvailableItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import retrofit2.Response

/**
 * Requests one page of coupons with pageNumber and countPerPage through outer's
 * couponApi.getCoupons, as a suspend function whose result is the Retrofit response.
 */
internal class LoadCouponsRequest(
    outer: CouponsInteractorImpl?,
    val pageNumber: Int,
    val countPerPage: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion),
    Function1<Continuation<Response<ItemResponse<Pagination<AvailableItem?>?>?>?>, Any?> {
    /**
     * Moves from 0 to 1 just before the call is started; any label other than 0 or 1 falls to the
     * error branch.
     */
    var label: Int = 0

    var outer: CouponsInteractorImpl? = outer

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Builds a new instance carrying the same outer, pageNumber and countPerPage, bound to the
        // caller's completion.
        return LoadCouponsRequest(outer, pageNumber, countPerPage, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                // Resumed at label 1 with the response when the call suspends.
                label = 1
                // This object is passed as the completion, so a suspended call resumes it at label
                // 1; a call that does not suspend returns its response here directly.
                suspend { outer!!.couponApi.getCoupons(pageNumber, countPerPage) }.startCoroutineUninterceptedOrReturn(this)
            }
            // getOrThrow hands back the page response, or rethrows the failure from the API call.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override operator fun invoke(
        completion: Continuation<Response<ItemResponse<Pagination<AvailableItem?>?>?>?>
    ): Any? {
        // Always begins on a newly created copy with success(Unit), so each invoke makes its own
        // API call.
        return (create(completion) as LoadCouponsRequest).invokeSuspend(Result.success(Unit))
    }
}
