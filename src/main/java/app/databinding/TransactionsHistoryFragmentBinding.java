/*
 * Abstract binding base for the transactions-history screen. It keeps the list and the
 * swipe-refresh layout as public fields, and holds the bindable view model that the subclass reads
 * when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public abstract class TransactionsHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    // variables
    @Bindable
    public TransactionsHistoryFragmentVM viewModel;

    /**
     * The subclass passes both views in this order.
     */
    public TransactionsHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
