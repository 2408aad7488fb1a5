package common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Data binding adapters shared by several layouts.
 */
public final class CommonViewBindingAdapters {

    /** A disabled refresh layout doesn't react to the pull-to-refresh gesture. */
    public static void setEnabled(SwipeRefreshLayout view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
