/*
 * Abstract binding for the shop picker screen that keeps the shop RecyclerView and its
 * SwipeRefreshLayout, both final and set once, and exposes a ShopSelectorFragmentVM variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragmentVM;

public abstract class ShopSelectorFragmentBinding extends ViewDataBinding {
    public final RecyclerView shopList;
    public final SwipeRefreshLayout refreshLayout;
    public ShopSelectorFragmentVM viewModel;

    public ShopSelectorFragmentBinding(Object obj, View view, int i, RecyclerView shopList, SwipeRefreshLayout refreshLayout) {
        super(obj, view, i);
        this.shopList = shopList;
        this.refreshLayout = refreshLayout;
    }
}
