package ua.com.wl.dlp.domain.interactors.events.publisher;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Publishes events through a single channel, which every flow made by asFlow reads from.
 */
public final class ChannelEventPublisher<E> implements EventPublisher<E> {
    public final BroadcastChannel<E> channel;

    public ChannelEventPublisher() {
        Objects.requireNonNull(Channel.Factory);
        int capacity = Channel.BUFFERED;
        channel = BroadcastChannelKt.BroadcastChannel(capacity);
    }

    /**
     * Returns COROUTINE_SUSPENDED when the send suspends, and Unit otherwise. When the channel is
     * closed for send, nothing is sent and Unit is returned. A full subscriber buffer blocks the
     * caller until there is room.
     */
    public Object send(Object event) {
        if (!channel.isClosedForSend()) {
            Object result = ChannelsKt.trySendBlocking(channel, (E) event);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    /** Sends one event to every subscriber, as send does. */
    public void publish(E event) {
        send(event);
    }

    /** The events as a flow, as asFlow gives them. */
    public Flow<E> observeEvents() {
        return asFlow();
    }

    @Override
    public Flow<E> asFlow() {
        BroadcastChannel<E> source = channel;

        return FlowKt.consumeAsFlow(source.openSubscription());
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {

        // Any result other than the suspension marker is turned into Unit, so callers see only
        // Unit or that marker.
        Object result = asFlow().collect(collector, continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
