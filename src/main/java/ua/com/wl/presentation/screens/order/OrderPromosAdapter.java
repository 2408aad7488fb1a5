/*
 * Pages order promotions into RecyclerView rows. onCreateViewHolder inflates one layout per row,
 * and each holder binds its OrderPromotion and then attaches a click handler to the row's root
 * view. That handler is built from both this adapter and the bound item, and promoClickListener is
 * the public hook that owners of the adapter assign.
 */
package ua.com.wl.presentation.screens.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.data.promotion.OrderPromotion;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.OrderPromotionDiffCallback;

import holders.BindingViewHolder;

/**
 * Adapter for the promotions of an order.
 */
public final class OrderPromosAdapter extends BasePagingAdapter {

  /**
   * Null until it is assigned by whoever owns the adapter, and it can be replaced at any time.
   */
  public Function1<? super OrderPromotion, Unit> promoClickListener;

  public OrderPromosAdapter() {
    // Rows are diffed with OrderPromotionDiffCallback when the paged list changes.
    super(OrderPromotionDiffCallback.INSTANCE, null, null, 6);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is ignored, so every row uses item_order_promo.
    return new OrderPromoItemViewHolder(t_2.G(parent, R.layout.item_order_promo));
  }

  public final class OrderPromoItemViewHolder extends BindingViewHolder {

    public OrderPromoItemViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void onSafeBind(Object o) {
      // The cast assumes the paged data holds only OrderPromotion items; any other type throws
      // ClassCastException.
      OrderPromotion item = (OrderPromotion) o;
      // The row layout shows the promotion itself (its item variable).
      super.onSafeBind(item);
      // Clicks are attached again on every bind and tied to the holder's scope. The handler
      // captures the item bound now, so a recycled row acts on the promotion it currently shows.
      ViewExtKt.clicks(rootView, t_2.B(1), 0L, false, scope,
        new OrderPromoItemViewHolderOnSafeBind(OrderPromosAdapter.this, item), 6);
    }
  }
}
