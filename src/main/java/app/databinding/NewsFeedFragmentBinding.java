/*
 * Abstract base for the news feed binding: the constructor stores the list and the refresh layout,
 * each under two field names that point at the same view objects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

public abstract class NewsFeedFragmentBinding extends ViewDataBinding {
    public final RecyclerView newsRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /** The same views under the names the concrete binding reads. */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Neither assigned nor read in this class.
     */
    public NewsFeedFragmentVM viewModel;

    /**
     * i goes to the ViewDataBinding constructor as the number of observed fields.
     */
    public NewsFeedFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.newsRecyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
