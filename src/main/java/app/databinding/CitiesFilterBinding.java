/*
 * Abstract binding holding final references to a confirm button, a list and a swipe-refresh
 * container, plus a mutable view model field for a concrete subclass to bind from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;

public abstract class CitiesFilterBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Null until assigned, and it is the only non-final member.
     */
    public CitiesFilterFragmentVM viewModel;

    /**
     * n is the number of observable slots the concrete binding reserves.
     */
    public CitiesFilterBinding(Object obj, View view, int n, MaterialButton confirmButton,
                               RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(obj, view, n);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
