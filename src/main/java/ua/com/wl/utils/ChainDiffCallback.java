/*
 * A DiffUtil item callback for Chain lists, used through the static INSTANCE. Chains are matched
 * by chainId. A matched pair counts as unchanged only when g holds for the two chains and their
 * position fields are equal.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import app.shop.model.Chain;

public final class ChainDiffCallback extends DiffUtil.ItemCallback {

    public static final ChainDiffCallback INSTANCE;

    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        // If position differs, the chain is rebound even when g returns true.
        return g(oldItem, newItem) && ((Chain) oldItem).position == ((Chain) newItem).position;
    }

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        return ((Chain) oldItem).chainId == ((Chain) newItem).chainId;
    }

    static {
        INSTANCE = new ChainDiffCallback();
    }

}
