/*
 * Wraps a SendChannel as a FlowCollector, so each value a flow emits is sent on.
 */
package ua.com.wl.core.extensions.widgets

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelForwarder<T>(val channel: SendChannel<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
