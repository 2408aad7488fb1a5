/*
 * Abstract base for the pre-orders screen binding. It keeps the included animated button binding,
 * the orders list and its swipe-refresh layout. Its preOrdersViewModel field stays null until a
 * subclass sets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;

public abstract class PreOrdersFragmentBinding extends ViewDataBinding {

    public final AnimatedButtonBinding includedLayout;
    public final RecyclerView ordersList;
    public final SwipeRefreshLayout refreshLayout;
    public PreOrdersFragmentVM preOrdersViewModel;

    /**
     * localFieldCount is passed on unchanged as the subclass's number of observable slots.
     */
    public PreOrdersFragmentBinding(Object bindingComponent, View view, int localFieldCount, AnimatedButtonBinding includedLayout, RecyclerView ordersList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.includedLayout = includedLayout;
        this.ordersList = ordersList;
        this.refreshLayout = refreshLayout;
    }
}
