/*
 * Holds typed references to the promotions screen's filter button, promotions list and
 * swipe-to-refresh container, plus the PromotionsFragmentVM variable. The implementation drives
 * error, empty and progress views from that model's paging state.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;

public abstract class FragmentPromotionsBinding extends ViewDataBinding {

    public final FloatingActionButton filterButton;

    public final RecyclerView promotionsRecyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Null until setVariable assigns it in the implementation.
     */
    public PromotionsFragmentVM viewModel;

    public FragmentPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton filterButton, RecyclerView promotionsRecyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.promotionsRecyclerView = promotionsRecyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
