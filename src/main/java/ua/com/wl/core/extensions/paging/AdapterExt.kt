/*
 * Helpers for paging adapters: reloading based on the current load state, checking emptiness, and
 * keeping saved scroll state from being restored into an empty list.
 */
package ua.com.wl.core.extensions.paging

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first

// Retries after a failed refresh, otherwise starts a new refresh.
suspend fun PagingDataAdapter<*, *>.reload() {
    // first() reads the current combined load state once rather than following later updates.
    val loadState = loadStateFlow.first()
    if (loadState.refresh is LoadState.Error) {
        retry()
    } else {
        refresh()
    }
}

fun PagingDataAdapter<*, *>.isEmpty(): Boolean = itemCount == 0

fun RecyclerView.Adapter<*>.preventStateRestorationWhenEmpty() {
    stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
}
