/*
 * Source of events of type E as a Flow; collecting the publisher itself collects that flow.
 */
package ua.com.wl.dlp.domain.interactors.events.publisher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface EventPublisher<E> {
    /**
     * The default collect calls this once per collection.
     */
    Flow<E> asFlow();

    /** Collects asFlow() into the collector. */
    default Object collect(FlowCollector<? super E> collector, Continuation<? super Unit> continuation) {
        return asFlow().collect(collector, continuation);
    }
}
