/*
 * Abstract data-binding base for a screen with a pull-to-refresh list. It keeps the list and
 * refresh views that a concrete subclass hands to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;

public abstract class ChainsFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The constructor does not set this, so it stays null until something assigns it, and binding
   * code must cope with that.
   */
  public ChainsFragmentVM viewModel;

  public ChainsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
