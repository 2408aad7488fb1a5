/*
 * Holds the coupons screen's view model and its list and pull-to-refresh views. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and keeps both views.
 * The view model field is not final and is assigned later.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

public abstract class CouponsFragmentBinding extends ViewDataBinding {

    // variables
    public CouponsFragmentVM viewModel;
    // views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public CouponsFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
