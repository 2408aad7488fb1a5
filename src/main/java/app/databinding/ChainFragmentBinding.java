/*
 * Abstract holder for a screen layout with a scroll view, a logo image, empty-state and content
 * layouts, a swipe-refresh layout and a RecyclerView, plus a ChainFragmentVM variable. The view
 * fields are final and assigned once from the constructor arguments, while the view model starts
 * null and is set later.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.chain.ChainFragmentVM;

public abstract class ChainFragmentBinding extends ViewDataBinding {

    // views
    public final NestedScrollView scrollView;
    public final AppCompatImageView logoImage;
    public final LinearLayoutCompat emptyLayout;
    public final LinearLayoutCompat contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView chainList;
    // variables
    public ChainFragmentVM viewModel;

    /**
     * The arguments arrive in a different order from the field declarations, so callers must match
     * the parameter list, not the field list.
     */
    public ChainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat contentLayout, AppCompatImageView logoImage, NestedScrollView scrollView,
            LinearLayoutCompat emptyLayout, RecyclerView chainList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;
        this.chainList = chainList;
        this.refreshLayout = refreshLayout;
    }
}
