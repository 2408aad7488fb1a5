package ua.com.wl.core.extensions.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import state.PagingUiState

/**
 * The forms of the LoadStates mappers for what an adapter's loadStateFlow emits: a
 * CombinedLoadStates is read through its combined refresh, prepend and append states.
 */
internal fun CombinedLoadStates.toLoadStates() = LoadStates(refresh, prepend, append)

internal fun CombinedLoadStates.toPagingUiState(adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>?) =
    toLoadStates().toPagingUiState(adapter)

internal fun mergeLoadStates(
    adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>?,
    secondAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>?,
    firstState: CombinedLoadStates?,
    secondState: CombinedLoadStates?
) = mergeLoadStates(adapter, secondAdapter, firstState?.toLoadStates(), secondState?.toLoadStates())

internal fun mergeWithAdapterState(
    prevState: PagingUiState?,
    adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>?,
    adapterState: CombinedLoadStates?
) = mergeWithAdapterState(prevState, adapter, adapterState?.toLoadStates())
