/*
 * Abstract binding for the offers search screen that holds the results RecyclerView, a FrameLayout
 * container, a nested LottieBinding for loading and a separate view named root, next to a bindable
 * SearchOffersFragmentVM.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;

public abstract class SearchOffersFragmentBinding extends ViewDataBinding {

    // Variables
    @Bindable
    public SearchOffersFragmentVM viewModel;

    // Views
    @NonNull
    public final View root;
    @NonNull
    public final LottieBinding loadingBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout container;

    /**
     * rootView is the binding's root, handed to ViewDataBinding and returned by getRoot(); root is
     * a different parameter kept in the field of that name, so the two need not be the same view.
     */
    public SearchOffersFragmentBinding(Object _bindingComponent, View rootView, int _localFieldCount, @NonNull View root, @NonNull LottieBinding loadingBinding, @NonNull RecyclerView recyclerView, @NonNull FrameLayout container) {
        super(_bindingComponent, rootView, _localFieldCount);
        this.root = root;
        this.loadingBinding = loadingBinding;
        this.recyclerView = recyclerView;
        this.container = container;
    }
}
