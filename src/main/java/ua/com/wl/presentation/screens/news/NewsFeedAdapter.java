package ua.com.wl.presentation.screens.news;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.CardItemBindingBase;

import app.offers.Offer;

import kotlin.jvm.functions.Function1;

import holders.BindingViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.ImageUtilsKt;
import ua.com.wl.utils.OfferDiffCallback;
import ua.com.wl.utils.ScaleType;
import ua.com.wl.core.extensions.widgets.ViewExtKt;

/**
 * The {@link NewsFeedAdapter} class provides data transformation logic from the {@link Offer}
 * collection to an {@link NewsItemViewHolder} items
 *
 * @see BasePagingAdapter
 */
public final class NewsFeedAdapter extends BasePagingAdapter {
	/**
	 * Handler for item clicks. The click binding in onSafeBind passes it the bound Offer.
	 */
	public Function1<? super Offer, Unit> onItemClick;

	public NewsFeedAdapter() {
		super(OfferDiffCallback.INSTANCE, null, null, 6);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		com.afollestad.materialdialogs.utils.a_2.r(parent, "parent");
		// Every view type gets the same holder and layout. viewType is not used.
		return new NewsItemViewHolder(t_2.G(parent, R.layout.item_news_feed));
	}

	/**
	 * The {@link NewsItemViewHolder} inner class provides {@link Offer} item binding to the
	 * pointed views
	 *
	 * @see BindingViewHolder
	 */
	public final class NewsItemViewHolder extends BindingViewHolder {
		/**
		 * is glide request for image loading
		 */
		public com.bumptech.glide.request.Request imageRequest;

		public NewsItemViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void onSafeBind(Object item) {
			com.afollestad.materialdialogs.utils.a_2.r(item, "item");
			Offer feedItem = ((Offer) item);
			// The request is kept so that unbind can clear the image load when the holder is
			// recycled.
			imageRequest = ImageUtilsKt.loadImage(((CardItemBindingBase) binding).iconImage, feedItem.getThumbImage(), 0, 0,
					0, ScaleType.CENTER_CROP, 28);
			ViewExtKt.clicks(itemView, t_2.B(1), 0L,
					false,
					scope, new NewsItemClickListener(NewsFeedAdapter.this, feedItem), 6);
		}

		@Override
		public void unbind() {
			// The image request is cleared before the base unbind runs.
			this.clearImageRequest();
			super.unbind();
		}

		/**
		 * The method clears the {@link #imageRequest}
		 */
		private void clearImageRequest() {
			// A null request means nothing has been bound yet, so there is nothing to clear.
			com.bumptech.glide.request.Request request = imageRequest;
			if (request != null) {
				request.clear();
			}
		}
	}
}
