// ContinuationImpl is internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.wl.dlp.domain.interactors.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadCouponContinuation(
    outer: CouponsInteractorImpl?,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    var outer: CouponsInteractorImpl? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The low bits of label are kept and the sign bit is set, so label 1 becomes Int.MIN_VALUE
        // + 1 and flags a resumed call.
        label = label or Int.MIN_VALUE
        // No receiver is ever set here, so resuming always fails.
        throw NullPointerException()
    }
}
