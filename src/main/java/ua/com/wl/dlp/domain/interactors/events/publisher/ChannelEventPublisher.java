package ua.com.wl.dlp.domain.interactors.events.publisher;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.b_2;
import kotlinx.coroutines.channels.d;
import kotlinx.coroutines.channels.e_2;
import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.q_2;

/**
 * Publishes events through a single channel, which every flow made by asFlow reads from.
 */
public final class ChannelEventPublisher<E> implements EventPublisher<E> {
    public final d<E> channel;

    public ChannelEventPublisher() {
        Objects.requireNonNull(e_2.n);
        int capacity = e_2.a_2.b;
        channel = new b_2<>(capacity);
    }

    /**
     * Returns COROUTINE_SUSPENDED when the send suspends, and Unit otherwise. When channel.A() is
     * true, nothing is sent and Unit is returned.
     */
    public Object send(Object event) {
        if (!channel.A()) {
            Object result = channel.x((E) event);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public kotlinx.coroutines.flow.e_2<E> asFlow() {
        d<E> source = channel;

        return (kotlinx.coroutines.flow.e_2<E>) new q_2(source);
    }

    @Override
    public Object collect(f_2 collector, Continuation continuation) {

        // Any result other than the suspension marker is turned into Unit, so callers see only
        // Unit or that marker.
        Object result = ((q_2) asFlow()).a(collector, continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
