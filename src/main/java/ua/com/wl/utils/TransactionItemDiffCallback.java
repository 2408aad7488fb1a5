/*
 * A DiffUtil item callback for the transaction history list, which mixes ListItem rows and
 * SeparatorItem headers. Two items match only when both are the same kind and g holds for their
 * payloads. Contents are compared with g on the whole items.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryItem;

public final class TransactionItemDiffCallback extends DiffUtil.ItemCallback {

    public static final TransactionItemDiffCallback INSTANCE;

    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        return g(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        // A ListItem and a SeparatorItem never match. Two ListItems compare their getItem()
        // values, and two SeparatorItems compare their getDate() values. Any other subtype returns
        // false.
        return (oldItem instanceof TransactionsHistoryItem.ListItem
                && newItem instanceof TransactionsHistoryItem.ListItem
                && g(((TransactionsHistoryItem.ListItem) oldItem).getItem(),
                ((TransactionsHistoryItem.ListItem) newItem).getItem())) ||

                (oldItem instanceof TransactionsHistoryItem.SeparatorItem
                        && newItem instanceof TransactionsHistoryItem.SeparatorItem
                        && g(((TransactionsHistoryItem.SeparatorItem) oldItem).getDate(),
                        ((TransactionsHistoryItem.SeparatorItem) newItem).getDate()));
    }

    static {
        INSTANCE = new TransactionItemDiffCallback();
    }

}
