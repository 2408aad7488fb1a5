/*
 * Holds the list and pull-to-refresh views of a bookings screen, plus a BookingsFragmentVM
 * reference for layout expressions; the constructor only stores the views it is given and passes
 * the root view and observable count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;

public abstract class BookingsFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public BookingsFragmentVM viewModel;

    public BookingsFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.refreshLayout = swipeRefreshLayout;
    }
}
