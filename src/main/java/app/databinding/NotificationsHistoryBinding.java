/*
 * Abstract binding that keeps final references to a list and a swipe-refresh container, plus a
 * mutable view model field the concrete subclass binds from; n is its count of observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

public abstract class NotificationsHistoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public NotificationsHistoryFragmentVM viewModel;

    public NotificationsHistoryBinding(Object obj, View view, int n,
                                       RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(obj, view, n);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
