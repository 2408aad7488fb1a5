/*
 * Merges several Unit flows into one producer channel.
 */
package ua.com.wl.core.extensions.widgets

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
private suspend fun ProducerScope<Unit>.collectMultiple(
    flows: Array<out Flow<Unit>>
) {
    for (flow in flows) {
        // Each flow is collected in its own child coroutine of the producer, so a slow flow does
        // not hold back the others.
        launch {
            flow.collect(
                ChannelForwarder(
                    channel = this@collectMultiple
                )
            )
        }
    }
}
