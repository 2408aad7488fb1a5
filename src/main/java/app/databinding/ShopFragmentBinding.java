/*
 * Abstract binding for a shop screen that holds its views as final fields. These are a price text,
 * two RecyclerViews for products and items, filter and sort layouts with a filter icon, a
 * NestedScrollView, an emptyLayout and a SwipeRefreshLayout. The constructor copies each argument
 * into the field of the same name, and shopViewModel is left null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.shop.ShopFragmentVM;

public abstract class ShopFragmentBinding extends ViewDataBinding {
  public final MaterialTextView priceText;

  public final RecyclerView productList;

  public final LinearLayoutCompat filterLayout;

  public final LinearLayoutCompat sortLayout;

  public final AppCompatImageView filterIcon;

  public final NestedScrollView scrollView;

  public final LinearLayoutCompat emptyLayout;

  public final RecyclerView itemList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Public and mutable, unlike the view fields; nothing here assigns it.
   */
  public ShopFragmentVM shopViewModel;

  public ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView priceText, RecyclerView productList, LinearLayoutCompat filterLayout,
      LinearLayoutCompat sortLayout, AppCompatImageView filterIcon, NestedScrollView scrollView,
      LinearLayoutCompat emptyLayout, RecyclerView itemList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.productList = productList;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.filterIcon = filterIcon;
    this.scrollView = scrollView;
    this.emptyLayout = emptyLayout;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }
}
