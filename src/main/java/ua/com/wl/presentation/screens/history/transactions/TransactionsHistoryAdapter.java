/*
 * Pages transaction history into a RecyclerView that mixes transaction rows with date separators.
 * getItemViewType turns each item into a layout id, onCreateViewHolder picks the matching holder,
 * and onBindViewHolder unwraps the TransactionItem or the separator date before calling bind. The
 * row holder's onSafeBind sets no view content; it only attaches a click handler built from the
 * adapter and the item.
 */
package ua.com.wl.presentation.screens.history.transactions;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.appupdate.t_2;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import transactions.TransactionItem;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.utils.TransactionItemDiffCallback;

import holders.BaseViewHolder;
import viewholders.DateSeparatorViewHolder;

public final class TransactionsHistoryAdapter extends PagingDataAdapter<TransactionsHistoryItem, RecyclerView.ViewHolder> {
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public Function1<? super TransactionItem, Unit> clickListener;

    public final class TransactionHistoryItemViewHolder extends BaseViewHolder {
        public TransactionHistoryItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(Object o) {
            TransactionItem transactionItem = (TransactionItem) o;
            a_2.r(transactionItem, "item");
            // The handler is rebuilt on each bind from the outer adapter and this item, so a
            // recycled row follows the item it currently shows.
            ViewExtKt.clicks(this.rootView, t_2.B(1), 0L, false, this.scope, TransactionsHistoryAdapterOnSafeBindKt.onSafeBind(TransactionsHistoryAdapter.this, transactionItem), 6);
        }
    }

    public TransactionsHistoryAdapter() {
        // TransactionItemDiffCallback compares items on the default dispatcher, while updates are
        // applied on the main dispatcher.
        super(TransactionItemDiffCallback.INSTANCE, Dispatchers.getMain(), Dispatchers.getDefault());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        a_2.r(holder, "holder");
        // The type is recomputed for this position and matches the one that created the holder, so
        // the holder casts below hold.
        int itemViewType = getItemViewType(position);
        Object boundItem = null;
        BaseViewHolder viewHolder;
        if (itemViewType == R.layout.item_transaction_history) {
            Object item = getItem(position);
            TransactionsHistoryItem.ListItem listItem = item instanceof TransactionsHistoryItem.ListItem ? (TransactionsHistoryItem.ListItem) item : null;
            if (listItem != null) {
                boundItem = listItem.getItem();
            }
            viewHolder = (TransactionHistoryItemViewHolder) holder;
        } else {
            if (itemViewType != R.layout.item_list_separator_date) {
                return;
            }
            Object item = getItem(position);
            // Any item at this type that is not a SeparatorItem, such as null, leaves boundItem
            // null for bind.
            TransactionsHistoryItem.SeparatorItem separatorItem = item instanceof TransactionsHistoryItem.SeparatorItem ? (TransactionsHistoryItem.SeparatorItem) item : null;
            if (separatorItem != null) {
                boundItem = separatorItem.getDate();
            }
            viewHolder = (DateSeparatorViewHolder) holder;
        }
        viewHolder.bind(boundItem);
    }

    @Override
    public int getItemViewType(int position) {
        // A ListItem maps to the transaction row layout and a SeparatorItem to the date separator
        // layout. A null item, as paging gives for placeholders, fits neither branch and throws.
        TransactionsHistoryItem item = getItem(position);
        if (item instanceof TransactionsHistoryItem.ListItem) {
            return R.layout.item_transaction_history;
        }
        if (item instanceof TransactionsHistoryItem.SeparatorItem) {
            return R.layout.item_list_separator_date;
        }
        throw new UnsupportedOperationException("Unknown item type");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        a_2.r(viewGroup, "parent");
        View view = t_2.G(viewGroup, viewType);
        // The layout id used for inflating also picks the holder class. Any other id throws, so
        // this method and getItemViewType must list the same layouts.
        if (viewType == R.layout.item_transaction_history) {
            return new TransactionHistoryItemViewHolder(view);
        }
        if (viewType == R.layout.item_list_separator_date) {
            return new DateSeparatorViewHolder(view);
        }
        throw new UnsupportedOperationException("Unknown view type");
    }
}
