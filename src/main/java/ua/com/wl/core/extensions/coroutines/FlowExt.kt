/*
 * Adapts flows for UI use: one exposes a flow as lifecycle-aware LiveData, the other drops values
 * that arrive too soon after the last one let through.
 */
package ua.com.wl.core.extensions.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.asLatestLiveData(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = 5000L,
): LiveData<T> = liveData(coroutineContext, timeoutInMs) {
    // collectLatest cancels a still-running emit when a newer value arrives, so only the latest
    // value is delivered.
    collectLatest {
        emit(it)
    }
}

// Lets through the first value and drops the following ones until `duration` ms have passed.
fun <T> Flow<T>.throttleFirst(duration: Long): Flow<T> {
    if (duration == 0L) return this
    return flow {
        var lastEmitTime = 0L
        collect { upstream ->
            val currentTime = System.currentTimeMillis()
            // With duration 300: values at 1000 and 1301 pass, but one at 1200 is dropped. A value
            // exactly 300 ms later also fails this strict check.
            if (currentTime - lastEmitTime > duration) {
                lastEmitTime = currentTime
                emit(upstream)
            }
        }
    }
}
