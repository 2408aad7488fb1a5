/*
 * A DiffUtil item callback for AvailableItem lists, shared through the single INSTANCE made in the
 * static block. DiffUtil matches items by getId() in areItemsTheSame. It calls areContentsTheSame
 * only for matched pairs, and that method returns g applied to the two items.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import coupon.AvailableItem;

public final class AvailableItemDiffCallback extends DiffUtil.ItemCallback {

    public static final AvailableItemDiffCallback INSTANCE;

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

        // Both arguments are cast, so an item of another type throws ClassCastException.
        return ((AvailableItem) oldItem).getId() == ((AvailableItem) newItem).getId();
    }

    static {
        INSTANCE = new AvailableItemDiffCallback();
    }

}
