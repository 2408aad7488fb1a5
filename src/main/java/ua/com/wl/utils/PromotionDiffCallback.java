/*
 * A DiffUtil item callback for PromotionResponse lists, used through the static INSTANCE.
 * areItemsTheSame pairs promotions by getId(). areContentsTheSame, called only for those pairs,
 * returns g on the two promotions.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import promotions.PromotionResponse;

public final class PromotionDiffCallback extends DiffUtil.ItemCallback {

    public static final PromotionDiffCallback INSTANCE;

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

        // A non-PromotionResponse argument makes the cast throw.
        return ((PromotionResponse) oldItem).getId() == ((PromotionResponse) newItem).getId();
    }

    static {
        INSTANCE = new PromotionDiffCallback();
    }

}
