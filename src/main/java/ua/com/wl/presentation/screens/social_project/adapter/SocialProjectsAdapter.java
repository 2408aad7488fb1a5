/*
 * Paging list adapter for charity campaigns. Each row shows a campaign's thumbnail and sends row
 * clicks to a SocialProjectItemClick built from this adapter and that campaign. Rows are compared
 * by CharityCampaignDiffCallback, and every view holder gets its view from t_2.G with the
 * item_social_project layout.
 */
package ua.com.wl.presentation.screens.social_project.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.utils.a_2;
import com.bumptech.glide.request.Request;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.CardProgressBinding;

import charity.CharityCampaign;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import holders.BaseViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.ImageUtilsKt;
import ua.com.wl.utils.ScaleType;
import ua.com.wl.utils.CharityCampaignDiffCallback;

public final class SocialProjectsAdapter extends BasePagingAdapter {
    public Function1<? super CharityCampaign, Unit> onItemClick;

    public final class SocialProjectItemViewHolder extends BaseViewHolder {
        /**
         * Holds the thumbnail load started by the most recent bind, so that unbind can clear it.
         */
        public Request request;

        public SocialProjectItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(Object obj) {
            // Items arrive untyped because the adapter is declared raw, so anything other than a
            // CharityCampaign fails here with a ClassCastException.
            CharityCampaign charityCampaign = (CharityCampaign) obj;
            a_2.r(charityCampaign, "item");
            super.onSafeBind(obj);
            AppCompatImageView appCompatImageView = ((CardProgressBinding) this.binding).cardIcon;
            a_2.q(appCompatImageView, "binding.thumbImageView");
            // The returned request is kept so that a recycled row can cancel a load that was still
            // meant for its previous campaign.
            this.request = ImageUtilsKt.loadImage(appCompatImageView, charityCampaign.getThumbImage(), 0, 0, 0, ScaleType.CENTER_CROP, 28);
            // The click handler is installed again on each bind and tied to the holder's scope, so
            // it acts on the campaign that was bound last.
            ViewExtKt.clicks(this.rootView, t_2.B(1), 0L, false, this.scope, (Function2<View, Continuation<? super Unit>, Object>) (view, continuation) -> new SocialProjectItemClick(SocialProjectsAdapter.this, charityCampaign).invoke(view, continuation), 6);
        }

        @Override
        public void unbind() {
            // Clearing before super.unbind stops Glide from delivering an old image into the view
            // once that view is reused.
            Request currentRequest = this.request;
            if (currentRequest != null) {
                currentRequest.clear();
            }
            super.unbind();
        }
    }

    public SocialProjectsAdapter() {
        super(CharityCampaignDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        a_2.r(viewGroup, "parent");
        return new SocialProjectItemViewHolder(t_2.G(viewGroup, R.layout.item_social_project));
    }
}
