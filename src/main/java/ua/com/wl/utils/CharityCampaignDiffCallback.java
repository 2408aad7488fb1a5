/*
 * A DiffUtil item callback for CharityCampaign lists, reached through the INSTANCE created when
 * the class loads. areItemsTheSame pairs campaigns by getId(). For each pair DiffUtil matches,
 * areContentsTheSame returns g applied to the old and new campaign.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import charity.CharityCampaign;

public final class CharityCampaignDiffCallback extends DiffUtil.ItemCallback {

    public static final CharityCampaignDiffCallback INSTANCE;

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

        // A non-CharityCampaign item makes the cast throw.
        return ((CharityCampaign) oldItem).getId() == ((CharityCampaign) newItem).getId();
    }

    static {
        INSTANCE = new CharityCampaignDiffCallback();
    }

}
