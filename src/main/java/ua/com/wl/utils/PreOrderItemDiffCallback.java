/*
 * A DiffUtil item callback for PreOrderItem lists, shared through INSTANCE. Items match by
 * getId(), and DiffUtil then compares a matched pair's contents by returning g on the two items.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import preorder.PreOrderItem;

public final class PreOrderItemDiffCallback extends DiffUtil.ItemCallback {

    public static final PreOrderItemDiffCallback INSTANCE;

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

        // Any other item type makes the cast throw ClassCastException.
        return ((PreOrderItem) oldItem).getId() == ((PreOrderItem) newItem).getId();
    }

    static {
        INSTANCE = new PreOrderItemDiffCallback();
    }

}
