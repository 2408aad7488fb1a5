package com.google.android.play.core.assetpacks

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import state.PagingUiState
import state.UiState
import ui.UiEvent

/*
 * The app's own screen-state helpers (not Play Core API: the shrunk build put them in this
 * package). Request screens keep a MutableStateFlow<UiState> and go V → stopLoading → o0 /
 * emitData / emitError → resetState; liveData { } screens emit from their LiveDataScope
 * emitLoading → emitLoaded → emitSuccess / emitError → emitComplete, or k0 (an effect over the
 * captured state) → u (that state again). The Java-static forms are in d1_2.
 */

/** Sets the value: directly on the main thread, posted from any other (network callbacks). */
fun <T> MutableLiveData<T>.updateValue(value: T?) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}

/** The value, which must be set by now. */
fun <T> LiveData<T>.requireValue(): T & Any = value!!

/** A request starts: the loading state (a refresh keeps the content under the indicator). */
fun <T> MutableStateFlow<UiState<T>>.V(isRefresh: Boolean = false) {
    value = UiState.Loading(isRefresh)
}

/** The request is over: a loading state goes back to idle (the wait dialog closes). */
fun <T> MutableStateFlow<UiState<T>>.stopLoading() {
    if (value is UiState.Loading) value = UiState.Idle
}

/** The request succeeded, with [result] if it gave one. */
fun <T> MutableStateFlow<UiState<T>>.o0(result: T? = null) {
    value = UiState.Success(result)
}

/** The request gave [data] the screen acts on (navigation, a toast). */
fun <T> MutableStateFlow<UiState<T>>.emitData(data: T) {
    value = UiState.Effect(data)
}

/** The request failed with [error]. */
fun <T> MutableStateFlow<UiState<T>>.emitError(error: Throwable?) {
    value = UiState.Error(error)
}

/**
 * Back to idle once the outcome is handed over, so it is not handled again. An error or a success
 * stays until the next request: idle is what closes the screens' dialogs (the wait dialog after
 * stopLoading), so it would close the error or "sent" dialog as soon as it opened.
 */
fun <T> MutableStateFlow<UiState<T>>.resetState() {
    if (value !is UiState.Error && value !is UiState.Success) value = UiState.Idle
}

/** The action is handled: the actions flow goes back to its idle value. */
fun MutableStateFlow<UiEvent>.resetActions() {
    value = UiEvent.Idle
}

/** A load starts: a refresh keeps the content under the indicator, any other shows progress. */
suspend fun <T> LiveDataScope<UiState<T>>.emitLoading(isRefresh: Boolean) {
    emit(UiState.Loading(isRefresh))
}

/** The load is over (progress and refresh indicator go), before its outcome is emitted. */
suspend fun <T> LiveDataScope<UiState<T>>.emitLoaded() {
    emit(UiState.Idle)
}

/** The load succeeded: the content shows. */
suspend fun <T> LiveDataScope<UiState<T>>.emitSuccess() {
    emit(UiState.Success())
}

/** The load failed with [error]: the error page shows. */
suspend fun <T> LiveDataScope<UiState<T>>.emitError(error: Throwable?) {
    emit(UiState.Error(error))
}

/** Last emit of a load: the screen settles on what it shows, without an effect over it. */
suspend fun <T> LiveDataScope<UiState<T>>.emitComplete() {
    emit(latestValue?.current() ?: UiState.Idle)
}

/** [effect] (progress or result of an action) shown over the captured [state]. */
suspend fun <T> LiveDataScope<UiState<T>>.k0(state: UiState<T>, effect: Any?) {
    emit(UiState.WithEffect(state, effect))
}

/** The captured [state] again, once the effect emitted over it by [k0] is done. */
suspend fun <T> LiveDataScope<UiState<T>>.u(state: UiState<T>) {
    emit(state)
}

/** A list loaded in one go (not paged) is shown: empty or not, and whether it is complete. */
suspend fun LiveDataScope<PagingUiState>.U(isDataEmpty: Boolean, endOfPaginationReached: Boolean) {
    emit(PagingUiState.NotLoading(isDataEmpty, endOfPaginationReached))
}
