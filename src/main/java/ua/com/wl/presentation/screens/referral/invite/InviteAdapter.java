/*
 * Shows consumer referral entries in a paged list: each row inflates item_consumer_referrals and
 * is held by InviteViewHolder, typed for a ConsumerReferralsResponse with a ViewPairBinding.
 */
package ua.com.wl.presentation.screens.referral.invite;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.ViewPairBinding;

import holders.BindingViewHolder;

import io.uployal.chilltime.R;

import app.referral.ConsumerReferralsResponse;

import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.ReferralDiffCallback;

public final class InviteAdapter extends BasePagingAdapter {
    /**
     * Only the diff callback is named; the two nulls and the 6 go to BasePagingAdapter as they
     * stand.
     */
    public InviteAdapter() {
        // ReferralDiffCallback decides whether two items are the same, so paged updates rebind only
        // the rows that changed.
        super(ReferralDiffCallback.INSTANCE, null, null,6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so all rows share this layout and holder.
        return new InviteViewHolder(t_2
                .G(parent,  R.layout.item_consumer_referrals));
    }

    public final class InviteViewHolder extends BindingViewHolder<ViewPairBinding, ConsumerReferralsResponse> {
        public InviteViewHolder(View itemView) {
            super(itemView);
        }
    }
}
