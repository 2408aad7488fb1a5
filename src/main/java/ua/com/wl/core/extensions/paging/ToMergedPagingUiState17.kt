/*
 * Merges two LoadStates snapshots with the same branches as mergeLoadStates, written out inline.
 * thisAdapter judges the first snapshot and pagingAdapter the second, a null side is skipped, and
 * two nulls give Initial.
 */
package ua.com.wl.core.extensions.paging

import state.PagingUiState
import androidx.paging.LoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

private class ToMergedPagingUiState17(
    private val thisAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    private val pagingAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
) : (LoadStates?, LoadStates?) -> PagingUiState {
    override fun invoke(p1: LoadStates?, p2: LoadStates?): PagingUiState {
        return when {
            // The first side is the receiver of the combine, so it wins ties such as two errors.
            p1 != null && p2 != null -> p1.toPagingUiState(thisAdapter)
                .combineLoadStates(p2.toPagingUiState(pagingAdapter))
            p1 != null && p2 == null -> p1.toPagingUiState(thisAdapter)
            p1 == null && p2 != null -> p2.toPagingUiState(pagingAdapter)
            else -> PagingUiState.Initial
        }
    }
}
