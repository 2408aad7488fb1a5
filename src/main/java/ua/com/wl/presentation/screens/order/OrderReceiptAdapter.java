/*
 * Lists the receipt lines of an order. Each row inflates item_order_receipt, whatever its
 * viewType, and is bound by a generic holder typed to OrderDetailsBinding with an
 * OrderReceiptWrapper item.
 */
package ua.com.wl.presentation.screens.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.OrderDetailsBinding;

import io.uployal.chilltime.R;

import ua.com.wl.presentation.views.adapters.BaseListAdapter;

import holders.BindingViewHolder;

/**
 * Adapter for the items of an order receipt.
 */
public final class OrderReceiptAdapter extends BaseListAdapter {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new OrderReceiptViewHolder(t_2.G(parent, R.layout.item_order_receipt));
  }

  /**
   * Has no binding code of its own; its type arguments fix the binding class and item type that
   * the base holder works with.
   */
  public final class OrderReceiptViewHolder
    extends BindingViewHolder<OrderDetailsBinding, OrderReceiptWrapper> {

    public OrderReceiptViewHolder(View itemView) {
      super(itemView);
    }
  }
}
