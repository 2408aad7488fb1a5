/*
 * Holds the views of a shops list screen, namely a floating add button, a RecyclerView and a
 * SwipeRefreshLayout, plus a ShopsFragmentVM reference for layout expressions. The constructor
 * only stores these views and passes the root view and observable count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

public abstract class ShopsFragmentBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public ShopsFragmentVM viewModel;

    public ShopsFragmentBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.addButton = floatingActionButton;
        this.recyclerView = recyclerView2;
        this.refreshLayout = swipeRefreshLayout;
    }
}
