/*
 * Paging adapter for pre-orders. Each row shows a title formatted from the item's display date.
 * Below it is a date line, built by joining the item's separate date and time strings, parsing
 * them and reformatting the result. Both texts follow the configurator's 12- or 24-hour setting.
 * Row taps create a PreOrderItemClick with this adapter and the item, and onPreOrderClickListener
 * is assigned by the owning screen.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.OrderItemCardBinding;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import holders.SafeBindViewHolder;

import io.uployal.chilltime.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import preorder.PreOrderItem;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.DateFormatter;
import ua.com.wl.utils.PreOrderItemDiffCallback;

public final class PreOrdersAdapter extends BasePagingAdapter {
    public final Configurator configurator;
    /**
     * Assigned by the owning fragment after construction; left unset until then.
     */
    public Function1<? super PreOrderItem, Unit> onPreOrderClickListener;

    public PreOrdersAdapter(Configurator configurator) {
        // Rows are diffed with PreOrderItemDiffCallback; the remaining arguments are passed
        // through as given.
        super(PreOrderItemDiffCallback.INSTANCE, null, null, 6);
        a_2.r(configurator, "configurator");
        this.configurator = configurator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        a_2.r(parent, "parent");
        // viewType is ignored, so every row inflates the same pre-order layout.
        return new PreOrderItemViewHolder(t_2.G(parent, R.layout.item_pre_order));
    }

    public final class PreOrderItemViewHolder extends SafeBindViewHolder<PreOrderItem, OrderItemCardBinding> {
        public PreOrderItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(PreOrderItem item) {
            a_2.r(item, "item");
            // The row layout shows the pre-order itself (its item variable).
            super.onSafeBind(item);
            binding.titleText.setText(DateFormatter.formatDate(item.getDisplayDate(), false, configurator.is12HourFormat()));

            TextView dateText = binding.dateText;
            a_2.q(dateText, "binding.timeReceipt");
            try {
                // The input pattern expects the date, one space, then the time with seconds, for
                // example 14:05:00 as the time part. It parses in the device's default locale.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dateFormat;
                if (configurator.is12HourFormat()) {
                    // 12-hour output uses English so the marker reads AM or PM; a time of 14:05:00
                    // comes out as 02:05 PM after the day, month and year.
                    dateFormat = new SimpleDateFormat("dd.MM.yyyy hh:mm a", Locale.ENGLISH);
                } else {
                    // 24-hour output shows 14:05:00 as 14:05, dropping the seconds.
                    dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                }
                // A string that doesn't fit the input pattern throws ParseException, which the
                // catch turns into an unchecked throw that ends this bind.
                Date date = df.parse(item.getDate() + " " + item.getTime());
                if (date != null) {
                    dateText.setText(dateFormat.format(date));
                }
            } catch (ParseException e) {
                // Parse errors are passed on to the caller unchecked
                throw rethrow(e);
            }

            // The handler is registered on each bind with a new action that captures this item, so
            // a recycled holder acts on the pre-order it shows now.
            ViewExtKt.clicks(rootView, t_2.B(1), 0L, false, scope, (Function2<View, Continuation<? super Unit>, Object>) (view, continuation) -> new PreOrderItemClick(PreOrdersAdapter.this, item).invoke(view, continuation), 6);
        }

        // Throws a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
            // original ParseException escapes as it is. The RuntimeException return type only lets
            // the caller write throw rethrow(e), so the compiler treats that branch as ending.
            throw (T) thrown;
        }
    }
}
