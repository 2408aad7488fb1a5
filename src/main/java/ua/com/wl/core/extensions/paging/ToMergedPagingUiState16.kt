/*
 * Folds a new LoadStates into the prior merged PagingUiState with mergeWithAdapterState, using
 * secondAdapter to tell whether that snapshot's list holds any items.
 */
package ua.com.wl.core.extensions.paging

import state.PagingUiState
import androidx.paging.LoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

private class ToMergedPagingUiState16(
    private val secondAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
) : (PagingUiState?, LoadStates?) -> PagingUiState {
    override fun invoke(p1: PagingUiState?, p2: LoadStates?): PagingUiState {
        return mergeWithAdapterState(p1, secondAdapter, p2)
    }
}
