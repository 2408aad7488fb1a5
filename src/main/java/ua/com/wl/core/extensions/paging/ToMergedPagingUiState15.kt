/*
 * Two-argument function object over mergeLoadStates: the first LoadStates is judged against
 * thisAdapter and the second against firstAdapter, and a null side is skipped.
 */
package ua.com.wl.core.extensions.paging

import state.PagingUiState
import androidx.paging.LoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

private class ToMergedPagingUiState15(
    private val thisAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    private val firstAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
) : (LoadStates?, LoadStates?) -> PagingUiState {
    override fun invoke(p1: LoadStates?, p2: LoadStates?): PagingUiState {
        return mergeLoadStates(thisAdapter, firstAdapter, p1, p2)
    }
}
