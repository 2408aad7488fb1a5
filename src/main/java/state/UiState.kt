package state

import android.content.Context

/**
 * Screen state of a view model (load, content, error, one-off effects), observed by fragments and
 * data binding layouts. The four flags say which parts of a screen show: the swipe-refresh
 * indicator, the progress view, the error page and the content.
 */
sealed class UiState<out T>(
    @JvmField val isRefreshing: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val isContent: Boolean,
) {

    /**
     * The state the screen shows: a [WithEffect] stands for the state it wraps.
     */
    fun current(): UiState<T> = if (this is WithEffect) state.current() else this

    /** Nothing going on: no dialog, no progress. */
    object Idle : UiState<Nothing>(false, false, false, false)

    /**
     * A request is running. A refresh (swipe) keeps the content shown under the refresh
     * indicator; any other load shows the progress view instead.
     */
    data class Loading(val isRefresh: Boolean = false) :
        UiState<Nothing>(isRefresh, !isRefresh, false, isRefresh)

    /**
     * The request succeeded; [result] is what it gave, if anything.
     */
    open class Success<out T> internal constructor(
        @JvmField val result: Any?,
        shown: UiState<*>?,
    ) : UiState<T>(
        shown?.isRefreshing ?: false,
        shown?.isLoading ?: false,
        shown?.isError ?: false,
        shown?.isContent ?: true,
    ) {
        constructor(result: Any? = null) : this(result, null)
    }

    /** The request failed with [error]. */
    data class Error(@JvmField val error: Throwable?) : UiState<Nothing>(false, false, true, false) {

        /** The user-facing text for [error]. */
        fun message(context: Context): String = com.facebook.appevents.ml.d.B(context, error)
    }

    /** A one-off outcome the screen acts on (navigate, toast...). */
    data class Effect<out T>(@JvmField val effect: T?) : UiState<T>(false, false, false, true)

    /**
     * [effect] shown over the current [state]: the screen keeps what [state] shows and handles
     * the effect (a dialog, an action result). Read as a [Success] whose result is the effect.
     */
    class WithEffect<out T>(
        @JvmField val state: UiState<T>,
        @JvmField val effect: Any?,
    ) : Success<T>(effect, state)
}
