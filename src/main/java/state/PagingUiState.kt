package state

import android.view.View

/**
 * State of a paged (or loaded-once) list as the screen shows it, built from the adapters'
 * LoadStates (ua.com.wl.core.extensions.paging). Data binding layouts read [isLoaded], [isError],
 * [isEmpty] and [isLoading] to show the list, the error page, the empty page and the progress.
 */
sealed class PagingUiState(
    @JvmField val isLoading: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val isEmpty: Boolean,
) {

    /** Nothing loaded yet. */
    object Initial : PagingUiState(false, false, false)

    /** A page is loading; [isRefreshing] when it is the first page (refresh). */
    data class Loading(@JvmField val isRefreshing: Boolean) : PagingUiState(true, false, false)

    /** Loading is over; [isDataEmpty] when the list has no items. */
    data class NotLoading(
        @JvmField val isDataEmpty: Boolean,
        @JvmField val endOfPaginationReached: Boolean,
    ) : PagingUiState(false, false, isDataEmpty)

    /** Loading failed with [error]. */
    data class Error(@JvmField val error: Throwable) : PagingUiState(false, true, false)

    /** True once loading is over. */
    fun isLoaded(): Boolean = this is NotLoading

    /** True while the list has (or is getting) items to show: loading, or loaded and not empty. */
    fun isVisible(): Boolean = this is Loading || (this is NotLoading && !isDataEmpty)

    companion object {

        /** [View.VISIBLE] for a section whose list [isVisible], else [hiddenVisibility]. */
        @JvmStatic
        @JvmOverloads
        fun toVisibility(state: PagingUiState, hiddenVisibility: Int = View.GONE): Int =
            if (state.isVisible()) View.VISIBLE else hiddenVisibility
    }
}
