/*
 * Forwards each emitted value into a producer channel with send, which suspends while that channel
 * cannot take it.
 */
package ua.com.wl.utils

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class ChannelForwardingCollector<T>(private val channel: ProducerScope<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
