/*
 * Pages promotion cards into a RecyclerView. Each holder loads the promotion's thumbnail into the
 * card's icon view with center crop and keeps the resulting Glide request so unbind can clear it.
 * It also attaches a root-view click handler built by PromotionItemOnSafeBindKt from this adapter
 * and the bound promotion.
 */
package ua.com.wl.presentation.screens.promotions;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.ProductCardBinding;

import holders.BaseViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import promotions.PromotionResponse;

import ua.com.wl.core.extensions.widgets.ViewClicksKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.ImageUtilsKt;
import ua.com.wl.utils.PromotionDiffCallback;
import ua.com.wl.utils.ScaleType;

/**
 * Paging adapter for promotion cards. PromotionDiffCallback decides which items match, and a
 * click hands the bound PromotionResponse to onItemClick.
 */
public final class PromotionsAdapter extends BasePagingAdapter {

    
    /**
     * Public and mutable; nothing in this file calls it, and the click handler built in onSafeBind
     * receives the adapter rather than this field.
     */
    public Function1<? super PromotionResponse, Unit> onItemClick;

    public PromotionsAdapter() {
        super(PromotionDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public PromotionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.afollestad.materialdialogs.utils.a_2.r(parent, "parent");
        return new PromotionItemViewHolder(t_2.G(parent, R.layout.item_promotion));
    }

    public final class PromotionItemViewHolder extends BaseViewHolder {

        
        /**
         * The Glide request for the current thumbnail; it is null until the first bind and
         * replaced on every bind.
         */
        public com.bumptech.glide.request.Request thumbRequest;

        public PromotionItemViewHolder(View itemView) {super(itemView);}

        @Override
        public void unbind() {
            // The field is copied to a local before the null check. Clearing the Glide request
            // cancels the load and releases the target, so a recycled card does not show a stale
            // image.
            com.bumptech.glide.request.Request thumbRequest = this.thumbRequest;
            if (thumbRequest != null) {
                thumbRequest.clear();
            }
            // The request is cleared before super.unbind runs.
            super.unbind();
        }

        @Override
        public void onSafeBind(Object item) {
            com.afollestad.materialdialogs.utils.a_2.r(item, "item");
            // The promotion is the layout's item variable.
            super.onSafeBind(item);
            PromotionResponse promotion = (PromotionResponse) item;
            // The binding is cast to ProductCardBinding even though the layout is item_promotion.
            // If the base holder's binding has another type, this throws ClassCastException.
            ProductCardBinding binding = (ProductCardBinding) this.binding;
            AppCompatImageView thumbImageView = binding.icon;
            com.afollestad.materialdialogs.utils.a_2.q(thumbImageView, "binding.thumbImageView");
            // The previous request is cleared in unbind, not here; this line simply overwrites the
            // field.
            thumbRequest = ImageUtilsKt.loadImage(thumbImageView, promotion.getThumbImageUrl(), 0, 0, 0, ScaleType.CENTER_CROP, 28);
            ViewClicksKt.clicks(rootView, t_2.B(1), 0L, false, scope,
                    PromotionItemOnSafeBindKt.onSafeBindItemClick(PromotionsAdapter.this, promotion));
        }
    }

}
