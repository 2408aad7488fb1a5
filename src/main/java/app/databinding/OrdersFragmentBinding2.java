/*
 * Abstract binding for an orders screen. It holds a toolbar binding, the orders RecyclerView and a
 * SwipeRefreshLayout as final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;

public abstract class OrdersFragmentBinding2 extends ViewDataBinding {
  public final AnimatedButtonBinding toolbar;

  public final RecyclerView ordersList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Not set by this constructor; it stays null until assigned.
   */
  public OrdersFragmentVM viewModel;

  public OrdersFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedButtonBinding toolbar, RecyclerView ordersList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ordersList = ordersList;
    this.refreshLayout = refreshLayout;
  }
}
