/*
 * Pages notification history into a RecyclerView that mixes notification rows with date
 * separators. getItemViewType maps each item to a layout id, onCreateViewHolder picks the matching
 * holder, and onBindViewHolder unwraps the inner NotificationItem or the separator's date before
 * calling bind. Row holders read the shared configurator for the time format and attach a per-item
 * click handler.
 */
package ua.com.wl.presentation.screens.history.notifications;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.IconTextBinding;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import notifications.NotificationItem;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.DateFormatter;
import ua.com.wl.utils.NotificationDiffCallback;

import holders.BaseViewHolder;
import viewholders.DateSeparatorViewHolder;

public final class NotificationsHistoryAdapter extends PagingDataAdapter<NotificationHistoryItem, RecyclerView.ViewHolder> {
    /**
     * Queried on each bind rather than cached, so a change of time format shows on rows bound
     * afterwards.
     */
    public final Configurator configurator;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public Function1<? super NotificationItem, Unit> clickListener;

    public final class NotificationHistoryItemViewHolder extends BaseViewHolder {
        public NotificationHistoryItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(Object o) {
            NotificationItem notificationItem = (NotificationItem) o;
            a_2.r(notificationItem, "item");
            // "hh:mm a" is a 12-hour time with an AM/PM marker and "HH:mm" is a 24-hour time;
            // under standard pattern letters, 14:05 becomes 02:05 PM or 14:05.
            String pattern = NotificationsHistoryAdapter.this.configurator.is12HourFormat() ? "hh:mm a" : "HH:mm";
            ((IconTextBinding) this.binding).titleText.setText(DateFormatter.formatDateTime(pattern, notificationItem.getDate()));
            // The handler is rebuilt from the outer adapter and this item on every bind, so a
            // recycled row acts on the item it now shows.
            ViewExtKt.clicks(this.rootView, t_2.B(1), 0L, false, this.scope, NotificationsHistoryAdapterOnSafeBindKt.onSafeBind(NotificationsHistoryAdapter.this, notificationItem), 6);
        }
    }

    public NotificationsHistoryAdapter(Configurator configurator) {
        // NotificationDiffCallback diffs on the default dispatcher, and list updates are delivered
        // on the main dispatcher.
        super(NotificationDiffCallback.INSTANCE, Dispatchers.getMain(), Dispatchers.getDefault());
        a_2.r(configurator, "configurator");
        this.configurator = configurator;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        a_2.r(holder, "holder");
        // Recomputing the type here matches the type that created this holder, which is what lets
        // the holder casts below succeed.
        int itemViewType = getItemViewType(position);
        Object boundItem = null;
        BaseViewHolder viewHolder;
        if (itemViewType == R.layout.item_notification_history) {
            Object item = getItem(position);
            // If the item is not a ListItem (for example null), boundItem stays null and bind
            // receives null.
            NotificationHistoryItem.ListItem listItem = item instanceof NotificationHistoryItem.ListItem ? (NotificationHistoryItem.ListItem) item : null;
            if (listItem != null) {
                boundItem = listItem.getItem();
            }
            viewHolder = (NotificationHistoryItemViewHolder) holder;
        } else {
            if (itemViewType != R.layout.item_list_separator_date) {
                return;
            }
            Object item = getItem(position);
            NotificationHistoryItem.SeparatorItem separatorItem = item instanceof NotificationHistoryItem.SeparatorItem ? (NotificationHistoryItem.SeparatorItem) item : null;
            if (separatorItem != null) {
                boundItem = separatorItem.getDate();
            }
            viewHolder = (DateSeparatorViewHolder) holder;
        }
        viewHolder.bind(boundItem);
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types, so one value picks both the inflated layout and the
        // holder class. A null item, as paging returns for placeholders, fits neither branch and
        // throws.
        NotificationHistoryItem item = getItem(position);
        if (item instanceof NotificationHistoryItem.ListItem) {
            return R.layout.item_notification_history;
        }
        if (item instanceof NotificationHistoryItem.SeparatorItem) {
            return R.layout.item_list_separator_date;
        }
        throw new UnsupportedOperationException("Unknown item type");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        a_2.r(viewGroup, "parent");
        View view = t_2.G(viewGroup, viewType);
        if (viewType == R.layout.item_notification_history) {
            return new NotificationHistoryItemViewHolder(view);
        }
        if (viewType == R.layout.item_list_separator_date) {
            return new DateSeparatorViewHolder(view);
        }
        throw new UnsupportedOperationException("Unknown view type");
    }
}
