package kotlin.reflect;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import state.PagingUiState;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

/**
 * The app's data binding setters of its paged screens (list, progress, pull-to-refresh and progress
 * wheel), and one material-dialogs call. Not Kotlin API: only the package name is borrowed.
 */
public final class p_2 {

    private p_2() {
    }

    /** Enables or disables the dialog's which button. */
    public static void t(MaterialDialog dialog, WhichButton which, boolean enabled) {
        DialogActionExtKt.setActionButtonEnabled(dialog, which, enabled);
    }

    /**
     * Shows the list (or the content holding it) unless loading failed or ended with no items;
     * without a state yet it stays shown.
     */
    public static void u(View view, PagingUiState state) {
        boolean hidden = state instanceof PagingUiState.Error
                || (state instanceof PagingUiState.NotLoading && ((PagingUiState.NotLoading) state).isDataEmpty);
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** Shows the progress view while a page is loading. */
    public static void v(View view, PagingUiState state) {
        view.setVisibility(state instanceof PagingUiState.Loading ? View.VISIBLE : View.GONE);
    }

    /** Shows the text in the middle of the progress wheel. */
    public static void w(ProgressWheel wheel, String text) {
        wheel.setText(text);
    }

    /**
     * Ends the pull-to-refresh indicator once loading is over. The pull itself starts it, so a
     * load in progress leaves it as it is.
     */
    public static void x(SwipeRefreshLayout layout, PagingUiState state) {
        if (!(state instanceof PagingUiState.Loading)) {
            layout.setRefreshing(false);
        }
    }
}
