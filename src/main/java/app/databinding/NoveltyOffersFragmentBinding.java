/*
 * Base for the novelty offers screen binding: it holds the content view, list and swipe refresh
 * handed to its constructor, plus the view model a concrete binding sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

public abstract class NoveltyOffersFragmentBinding extends ViewDataBinding {

    public final View contentView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * May be null, so code reading it must handle a screen with no view model set.
     */
    @Nullable
    public NoveltyOffersFragmentVM viewModel;

    public NoveltyOffersFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                                View contentView, RecyclerView recyclerView,
                                                SwipeRefreshLayout swipeRefresh) {
        // localFieldCount tells ViewDataBinding how many observed slots a concrete binding uses.
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
