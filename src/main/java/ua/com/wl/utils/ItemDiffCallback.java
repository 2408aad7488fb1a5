package ua.com.wl.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import orders.Order;

/**
 * Diffs the consumer's orders: the same id is the same order, and its contents stay the same only
 * while its place in the server's list does too (indexInResponse is outside Order's equals).
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Order oldItem = (Order) oldObject;
        Order newItem = (Order) newObject;
        return Objects.equals(oldItem, newItem) &&
            oldItem.indexInResponse == newItem.indexInResponse;
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Order oldItem = (Order) oldObject;
        Order newItem = (Order) newObject;
        return oldItem.id == newItem.id;
    }
}
