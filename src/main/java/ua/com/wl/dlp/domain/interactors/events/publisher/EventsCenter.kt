/*
 * Generic event hub: published events and forwarded upstream flows all emit into one shared flow
 * on a private supervisor scope, while consumers suspend collecting it. cancel ends pending
 * emissions and forwarding, and later ones.
 */
package ua.com.wl.dlp.domain.interactors.events.publisher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll

class EventsCenter<E> {

    private val scope = CoroutineScope(SupervisorJob())
    /**
     * With no replay or buffer, an event published while no collector is active is dropped, and
     * emit waits until every active collector has received it.
     */
    private val events = MutableSharedFlow<E>()

    fun cancel() {
        scope.cancel()
    }

    suspend fun consume(collector: FlowCollector<E>) {
        events.collect(collector)
    }

    fun publish(event: E) {
        scope.launch {
            events.emit(event)
        }
    }

    fun interceptFromStream(stream: Flow<E>) {
        scope.launch {
            events.emitAll(stream)
        }
    }

    fun interceptFromConsumer(eventsConsumer: EventPublisher<out E>) {
        scope.launch {
            events.emitAll(eventsConsumer.asFlow())
        }
    }
}
