/*
 * A DiffUtil item callback for ConsumerReferralsResponse lists, reached through INSTANCE.
 * Referrals are matched by getId(). For each matched pair, the contents check returns g applied to
 * the old and new referral.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import app.referral.ConsumerReferralsResponse;

public final class ReferralDiffCallback extends DiffUtil.ItemCallback {

    public static final ReferralDiffCallback INSTANCE;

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

        // A non-ConsumerReferralsResponse argument makes the cast throw.
        return ((ConsumerReferralsResponse) oldItem).getId() == ((ConsumerReferralsResponse) newItem).getId();
    }

    static {
        INSTANCE = new ReferralDiffCallback();
    }

}
