/*
 * Runnable that applies a refreshing flag, fixed at construction, to a SwipeRefreshLayout when it
 * runs, so the change can be deferred until the runnable is executed; running it again sets the
 * same state again.
 */
package ua.com.wl.presentation.views.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.utils.a_2;

public final class SwipeRefreshingRunnable implements Runnable {
    public final SwipeRefreshLayout layout;
    /**
     * This value is applied on every run: true shows the refresh indicator and false hides it.
     */
    public final boolean refreshing;

    public SwipeRefreshingRunnable(SwipeRefreshLayout layout, boolean refreshing) {
        this.layout = layout;
        this.refreshing = refreshing;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        boolean refreshing = this.refreshing;
        a_2.r(swipeRefreshLayout, "$layout");
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
