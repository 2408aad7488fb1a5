/*
 * Shows offers as thumbnail cards in a paged RecyclerView, comparing items with OfferDiffCallback.
 * Each new holder inflates the item_news_feed_home layout. On bind, a holder starts a
 * center-cropped load of the offer's thumbnail and keeps the returned Glide Request. It also wires
 * clicks on its root view to a handler that receives this adapter and the bound offer. On unbind,
 * it clears that request before the base class unbinds.
 */
package ua.com.wl.presentation.screens.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.appupdate.t_2;

import app.databinding.ThumbCardBinding;
import holders.BaseViewHolder;
import app.offers.Offer;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.ImageUtilsKt;
import ua.com.wl.utils.OfferDiffCallback;
import ua.com.wl.utils.ScaleType;

public final class HomeNewsFeedAdapter extends BasePagingAdapter {
    /**
     * Public callback for offer clicks, assigned from outside the adapter.
     */
    public Function1<? super Offer, Unit> onItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        a_2.r(viewGroup, "parent");
        return new NewsItemViewHolder(t_2.G(viewGroup, (int) R.layout.item_news_feed_home));
    }

    public HomeNewsFeedAdapter() {
        super(OfferDiffCallback.INSTANCE, null, null, 6);
    }

    public final class NewsItemViewHolder extends BaseViewHolder {
        /**
         * Null until the first bind; kept so unbind can cancel a pending load or release the
         * loaded image when the holder is recycled.
         */
        public Request imageRequest;

        @Override
        public void onSafeBind(Object item) {
            Offer offer = (Offer) item;
            a_2.r(offer, "item");
            AppCompatImageView appCompatImageView = ((ThumbCardBinding) binding).thumbImageView;
            a_2.q(appCompatImageView, "binding.thumbImageView");
            this.imageRequest = ImageUtilsKt.loadImage(appCompatImageView, offer.getThumbImage(), 0, 0, 0, ScaleType.CENTER_CROP, 28);
            // Clicks are collected in the holder's scope, and each bind creates a new handler that
            // captures the offer being bound now.
            ViewExtKt.clicks(this.rootView, t_2.B(1), 0L, false, this.scope, new NewsItemClickHandler(HomeNewsFeedAdapter.this, offer), 6);
        }

        public NewsItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void unbind() {
            Request request = this.imageRequest;
            if (request != null) {
                // Clearing keeps a recycled holder from later showing an image that was requested
                // for its previous offer.
                request.clear();
            }
            super.unbind();
        }
    }
}
