package ua.com.wl.dlp.domain.interactors.events.publisher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.f_2;

/**
 * Source of events of type E, exposed as a flow or collected directly.
 */
public interface EventPublisher<E> {
    e_2<E> asFlow();

    Object collect(f_2<? super E> collector, Continuation<? super Unit> continuation);
}
