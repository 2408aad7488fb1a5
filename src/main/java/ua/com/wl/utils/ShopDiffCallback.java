/*
 * A DiffUtil item callback for Shop lists, used through INSTANCE. Shops match by shopId. A matched
 * pair is unchanged only when g holds for the two shops and their position fields are equal.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import app.shop.model.Shop;

public final class ShopDiffCallback extends DiffUtil.ItemCallback {

    public static final ShopDiffCallback INSTANCE;

    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        // A shop that only moved position still counts as changed.
        return g(oldItem, newItem) && ((Shop) oldItem).position == ((Shop) newItem).position;
    }

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        return ((Shop) oldItem).shopId == ((Shop) newItem).shopId;
    }

    static {
        INSTANCE = new ShopDiffCallback();
    }

}
