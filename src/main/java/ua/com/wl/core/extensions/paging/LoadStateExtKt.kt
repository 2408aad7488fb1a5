/*
 * Turns the load states of one or more PagingDataAdapters into a single PagingUiState for the UI.
 * toPagingUiState maps one LoadStates snapshot and reads the adapter only to tell whether it holds
 * items. combineLoadStates merges two UI states by priority. mergeLoadStates seeds a merge from
 * two adapters, and mergeWithAdapterState folds one more adapter into a merged result. This lets
 * toMergedPagingUiState chain four adapters, passing each merged result on to the next step.
 */
@file:JvmName("LoadStateExtKt")

package ua.com.wl.core.extensions.paging

import state.PagingUiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.assetpacks.d1_2
import kotlin.coroutines.CoroutineContext
import ua.com.wl.core.extensions.coroutines.asLatestLiveData
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException

/**
 * A missing side is ignored, so one snapshot alone gives that adapter's state, and two nulls give
 * Initial. Each snapshot is judged against its own adapter, so emptiness is checked per list.
 */
internal fun mergeLoadStates(
    adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>?,
    secondAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>?,
    firstState: LoadStates?,
    secondState: LoadStates?
) = when {
    firstState != null && secondState != null -> firstState.toPagingUiState(adapter)
        .combineLoadStates(secondState.toPagingUiState(secondAdapter))
    firstState != null && secondState == null -> firstState.toPagingUiState(adapter)
    firstState == null && secondState != null -> secondState.toPagingUiState(secondAdapter)
    else -> PagingUiState.Initial
}

internal fun mergeWithAdapterState(
    prevState: PagingUiState?,
    adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>?,
    adapterState: LoadStates?
) = when {
    // With no earlier result, the new adapter alone decides. A null snapshot leaves the merged
    // result unchanged rather than resetting it. prevState is the receiver of the combine, so when
    // both sides are errors the earlier error is kept.
    prevState == null -> adapterState?.toPagingUiState(adapter) ?: PagingUiState.Initial
    adapterState == null -> prevState
    else -> prevState.combineLoadStates(adapterState.toPagingUiState(adapter))
}

// Merges two UI states; loading wins over everything, and a non-empty result wins over an error.
internal fun PagingUiState.combineLoadStates(second: PagingUiState) = when (this) {
    // Initial acts as an identity: combining with it returns the other state, and only two Initial
    // states stay Initial.
    PagingUiState.Initial -> when (second) {
        PagingUiState.Initial -> PagingUiState.Initial
        is PagingUiState.NotLoading, is PagingUiState.Error, is PagingUiState.Loading -> second
    }
    is PagingUiState.NotLoading -> when (second) {
        // Two idle lists count as empty, or as fully paged, only if both are; for example,
        // NotLoading(true, true) combined with NotLoading(false, true) gives NotLoading(false,
        // true).
        PagingUiState.Initial -> this
        is PagingUiState.NotLoading -> PagingUiState.NotLoading(
            isDataEmpty && second.isDataEmpty,
            endOfPaginationReached && second.endOfPaginationReached
        )
        is PagingUiState.Error -> if (isDataEmpty) second else this
        is PagingUiState.Loading -> second
    }
    is PagingUiState.Error -> when (second) {
        // An error shows only while no list has items: Error with a non-empty NotLoading yields
        // the NotLoading.
        PagingUiState.Initial -> this
        is PagingUiState.NotLoading -> if (second.isDataEmpty) this else second
        is PagingUiState.Error -> this
        is PagingUiState.Loading -> second
    }
    is PagingUiState.Loading -> when (second) {
        // The result counts as refreshing only if both sides are; a refresh combined with an
        // append load gives Loading(false).
        PagingUiState.Initial, is PagingUiState.NotLoading, is PagingUiState.Error -> this
        is PagingUiState.Loading -> PagingUiState.Loading(isRefreshing && second.isRefreshing)
    }
}

/**
 * The receiver and firstAdapter form the innermost pair, and then secondAdapter and thirdAdapter
 * are folded in one at a time. Each of the four loadStateFlows is converted to LiveData with the
 * same coroutineContext.
 */
fun PagingDataAdapter<*, out RecyclerView.ViewHolder>.toMergedPagingUiState(
    firstAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    secondAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    thirdAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    coroutineContext: CoroutineContext
): LiveData<PagingUiState> = d1_2.Y(
    d1_2.Y(
        d1_2.Y(
            loadStateFlow.asLatestLiveData(coroutineContext = coroutineContext),
            firstAdapter.loadStateFlow.asLatestLiveData(coroutineContext = coroutineContext)
        ) { state1, state2 ->
            mergeLoadStates(this, firstAdapter, state1, state2)
        },
        secondAdapter.loadStateFlow.asLatestLiveData(coroutineContext = coroutineContext)
    ) { prevState, state ->
        mergeWithAdapterState(prevState, secondAdapter, state)
    },
    thirdAdapter.loadStateFlow.asLatestLiveData(coroutineContext = coroutineContext)
) { prevState, state ->
    mergeWithAdapterState(prevState, thirdAdapter, state)
}

/**
 * Checks run in priority order: a refresh load beats append or prepend loads, which beat errors,
 * which beat idle states. So a failed append during a refresh still reports Loading(true).
 */
internal fun LoadStates.toPagingUiState(adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>?) = when {
    refresh is LoadState.Loading -> PagingUiState.Loading(true)
    append is LoadState.Loading || prepend is LoadState.Loading -> PagingUiState.Loading(false)
    else -> {
        getError(this)?.let {
            // NoElementsException is reported as an empty, fully paged list, not as an error.
            if (it is NoElementsException) PagingUiState.NotLoading(isDataEmpty = true, endOfPaginationReached = true)
            else PagingUiState.Error(it)
        }
            ?: if (
                refresh is LoadState.NotLoading &&
                    append is LoadState.NotLoading &&
                    prepend is LoadState.NotLoading
            ) {
                // The condition above checked both types, so these casts cannot fail; prepend's
                // end flag is not read. With a null adapter, isDataEmpty is false.
                val endOfPagination = (refresh as LoadState.NotLoading).endOfPaginationReached || (append as LoadState.NotLoading).endOfPaginationReached
                PagingUiState.NotLoading(
                    adapter?.isEmpty() ?: false,
                    endOfPagination
                )
            } else PagingUiState.Initial
    }
}

fun PagingDataAdapter<*, out RecyclerView.ViewHolder>.toPagingUiStateLiveData(
    coroutineContext: CoroutineContext
) = loadStateFlow.asLatestLiveData(coroutineContext).map { it.toPagingUiState(this) }

/**
 * Returns the first error in refresh, append, prepend order, or null; only one error is kept.
 */
private fun getError(loadStates: LoadStates) = when {
    loadStates.refresh is LoadState.Error ->
        (loadStates.refresh as LoadState.Error).error
    loadStates.append is LoadState.Error ->
        (loadStates.append as LoadState.Error).error
    loadStates.prepend is LoadState.Error ->
        (loadStates.prepend as LoadState.Error).error
    else -> null
}
