package ua.com.wl.core.extensions.widgets

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import ua.com.wl.core.extensions.coroutines.throttleFirst

/*
 * Click handling as flows, the Kotlin form of ViewExtKt.clicks / ViewExtKt.clickWith: a click
 * closer than `throttle` ms to the last one let through is dropped, then `delay` ms of quiet must
 * follow (debounce) before the block runs. Collection runs in `scope`, so it ends with that scope;
 * cancelling the returned Job ends it earlier and detaches the click listeners.
 */

/** Each click of the view, sent as the view itself; the listener replaces any earlier one. */
private fun View.clickFlow(): Flow<View> = callbackFlow {
    setOnClickListener { trySend(it) }
    awaitClose { setOnClickListener(null) }
}

/**
 * Runs [block] for the clicks of this view. With [singleClick] the view is made non-clickable and
 * non-focusable before the block runs and stays so until the caller turns it back on
 * (ViewExtKt.setClickableFocusable(view, true)).
 */
@OptIn(FlowPreview::class)
fun View.clicks(
    throttle: Long = 0,
    delay: Long = 0,
    singleClick: Boolean = false,
    scope: CoroutineScope,
    block: suspend (View) -> Unit
): Job = clickFlow()
    .throttleFirst(throttle)
    .debounce(delay)
    .onEach { view ->
        if (singleClick) {
            view.isClickable = false
            view.isFocusable = false
        }
        block(view)
    }
    .launchIn(scope)

/** Runs [block] for the clicks of this view and of [other], merged into one throttled stream. */
@OptIn(FlowPreview::class)
fun View.clickWith(
    other: View,
    throttle: Long = 0,
    delay: Long = 0,
    scope: CoroutineScope,
    block: suspend () -> Unit
): Job = merge(clickFlow(), other.clickFlow())
    .throttleFirst(throttle)
    .debounce(delay)
    .onEach { block() }
    .launchIn(scope)
