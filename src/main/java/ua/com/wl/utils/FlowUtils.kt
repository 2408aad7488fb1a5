/*
 * Merges flows by collecting each one in its own coroutine at once; the result completes after all
 * of them do.
 */
package ua.com.wl.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

internal fun <T> collectMultiple(vararg flows: Flow<T>): Flow<T> = channelFlow {
    flows.forEach { flow -> launch { flow.collect(ChannelForwardingCollector(this@channelFlow)) } }
}
