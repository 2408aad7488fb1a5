/*
 * A DiffUtil item callback for OrderPromotion lists, exposed as the singleton INSTANCE. Promotions
 * are paired by getId(). For each pair DiffUtil finds, areContentsTheSame returns g applied to the
 * old and new promotion.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import app.data.promotion.OrderPromotion;

public final class OrderPromotionDiffCallback extends DiffUtil.ItemCallback {

    public static final OrderPromotionDiffCallback INSTANCE;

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

        // A non-OrderPromotion argument makes the cast throw.
        return ((OrderPromotion) oldItem).getId() == ((OrderPromotion) newItem).getId();
    }

    static {
        INSTANCE = new OrderPromotionDiffCallback();
    }

}
