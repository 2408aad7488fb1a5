/*
 * Function object over mergeWithAdapterState: the prior merged PagingUiState absorbs one
 * LoadStates snapshot, judged for emptiness against thirdAdapter.
 */
package ua.com.wl.core.extensions.paging

import state.PagingUiState
import androidx.paging.LoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

private class ToMergedPagingUiState6(
    private val thirdAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
) : (PagingUiState?, LoadStates?) -> PagingUiState {
    override fun invoke(p1: PagingUiState?, p2: LoadStates?): PagingUiState =
        mergeWithAdapterState(p1, thirdAdapter, p2)
}
