package state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Updates of a view model's UiState LiveData. Between beginUpdate() and endUpdate() the states
 * set are held back, and endUpdate() publishes the last one, so observers see a single change.
 */

/** Marks a batch with no state set yet. */
private object NoPendingState

/** Open batches: LiveData -> state set during the batch (or [NoPendingState]). */
private val batches = WeakHashMap<LiveData<*>, Any?>()

/** A MutableStateFlow of screen state starting at [initial]. */
fun <T> createState(initial: UiState<T>): MutableStateFlow<UiState<T>> = MutableStateFlow(initial)

/**
 * Ends the loading shown before a request's outcome ([UiState.Idle], so a wait dialog closes) and
 * starts a batch: states set until [endUpdate] are published together.
 */
fun <E> MutableLiveData<UiState<E>>.beginUpdate() {
    value = UiState.Idle
    synchronized(batches) { batches[this] = NoPendingState }
}

/** Ends the batch and publishes the last state set in it, if any. */
@Suppress("UNCHECKED_CAST")
fun <E> MutableLiveData<UiState<E>>.endUpdate() {
    val pending = synchronized(batches) { batches.remove(this) }
    if (pending != null && pending !== NoPendingState) value = pending as UiState<E>
}

/** Sets [state]; inside a batch it is published by [endUpdate]. */
fun <E> MutableLiveData<UiState<E>>.setState(state: UiState<E>) {
    val batched = synchronized(batches) {
        if (batches.containsKey(this)) {
            batches[this] = state
            true
        } else false
    }
    if (!batched) value = state
}

/** Sets the one-off [effect] as the state. */
fun <E> MutableLiveData<UiState<E>>.setEffect(effect: E?) = setState(UiState.Effect(effect))

/** The state now shown, or set in the open batch; null before any. */
@Suppress("UNCHECKED_CAST")
fun <E> LiveData<UiState<E>>.currentValue(): UiState<E>? {
    val pending = synchronized(batches) { batches[this] }
    return if (pending != null && pending !== NoPendingState) pending as UiState<E> else value
}
