/*
 * Paging adapter that shows each order as a rating card. Each row shows the order's closedAt time,
 * formatted with the configurator's 12- or 24-hour setting. Taps on the row go to OrderClickAction
 * and taps on the rating view go to RatingChangeAction; each action gets this adapter and the
 * bound order. The owning screen assigns the two listener fields after the adapter is built.
 */
package ua.com.wl.presentation.screens.purchases.orders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.RatingCardBinding;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import holders.SafeBindViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import orders.Order;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.presentation.views.custom.RatingView;
import ua.com.wl.utils.DateFormatter;
import ua.com.wl.utils.ItemDiffCallback;

public final class OrdersAdapter extends BasePagingAdapter {
    public final Configurator configurator;
    /**
     * Assigned by the owning fragment after construction; the click actions built in onSafeBind
     * receive this adapter along with the order.
     */
    public Function1<? super Order, Unit> onOrderClickListener;
    /**
     * Typed on Integer; the fragment passes the value on as a rate id.
     */
    public Function1<? super Integer, Unit> onRatingChangeListener;

    public OrdersAdapter(Configurator configurator) {
        // Rows are diffed with ItemDiffCallback; the remaining arguments are passed through as
        // given.
        super(ItemDiffCallback.INSTANCE, null, null, 6);
        a_2.r(configurator, "configurator");
        this.configurator = configurator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        a_2.r(parent, "parent");
        // viewType is ignored, so every row inflates the same order layout.
        return new OrderItemViewHolder(t_2.G(parent, R.layout.item_order));
    }

    public final class OrderItemViewHolder extends SafeBindViewHolder<Order, RatingCardBinding> {

        public OrderItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(Order item) {
            a_2.r(item, "item");
            // The row layout shows the order itself (its item variable).
            super.onSafeBind(item);
            // The 12-hour preference is read on every bind, so a changed setting shows the next
            // time a row is bound.
            binding.titleTextView.setText(DateFormatter.formatDate(item.closedAt, false, configurator.is12HourFormat()));

            // The handler is registered on each bind with a new action that captures this item, so
            // a recycled holder reports the order it shows now, not one bound earlier.
            ViewExtKt.clicks(rootView, t_2.B(1), 0L, false, scope, (Function2<View, Continuation<? super Unit>, Object>) (view, continuation) -> new OrderClickAction(OrdersAdapter.this, item).invoke(view, continuation), 6);

            RatingView ratingView = binding.ratingView;
            a_2.q(ratingView, "binding.ratingBar");
            // The rating view gets its own handler, built the same way, which hands this order to
            // RatingChangeAction instead of the row's order action.
            ViewExtKt.clicks(ratingView, t_2.B(1), 0L, false, scope, (Function2<View, Continuation<? super Unit>, Object>) (view, continuation) -> new RatingChangeAction(OrdersAdapter.this, item).invoke(view, continuation), 6);
        }
    }
}
