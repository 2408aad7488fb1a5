/*
 * A DiffUtil item callback for Offer lists, used through INSTANCE. Offers match when their getId()
 * values are equal. Once matched, their contents are compared by returning g on the two offers.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import app.offers.Offer;

public final class OfferDiffCallback extends DiffUtil.ItemCallback {

    public static final OfferDiffCallback INSTANCE;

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

        // A non-Offer argument makes the cast throw.
        return ((Offer) oldItem).getId() == ((Offer) newItem).getId();
    }

    static {
        INSTANCE = new OfferDiffCallback();
    }

}
