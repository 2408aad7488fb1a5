/*
 * Binds AvailableItem coupons into paged card rows. onCreateViewHolder inflates item_coupon for
 * every holder. onSafeBind loads the image, sets a status tip, wires the card click and applies
 * the shape models, and unbind clears the image request. The request from a bind stays in the
 * holder so that unbind can clear it before the view is reused. onItemClick is a public field that
 * the host sets.
 */
package ua.com.wl.presentation.screens.coupons;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.play.core.appupdate.t_2;
import com.google.android.play.core.assetpacks.d1_2;

import app.databinding.ItemCardBinding;

import coupon.AvailableItem;

import holders.BaseViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.AvailableItemDiffCallback;
import ua.com.wl.utils.ImageUtilsKt;
import ua.com.wl.utils.ScaleType;

/**
 * Paging adapter for coupon cards, diffed with AvailableItemDiffCallback. Each bind rebuilds the notched
 * card shape.
 */
public final class CouponsAdapter extends BasePagingAdapter {

    /**
     * This is the handler the host sets for coupon taps; when clicks are wired,
     * CouponItemViewHolderOnSafeBind3 receives this adapter and the bound item.
     */
    public Function1<? super AvailableItem, Unit> onItemClick;

    public final class CouponItemViewHolder extends BaseViewHolder {

        public static final int ITEM_TYPE = 0;

        /**
         * Kept from onSafeBind until unbind so that this row's in-flight image load can be cleared
         * when the holder is recycled.
         */
        public com.bumptech.glide.request.Request imageRequest;

        public CouponItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(Object obj) {
            String str;
            AvailableItem availableItem = (AvailableItem) obj;
            com.afollestad.materialdialogs.utils.a_2.r(availableItem, "item");

            ShapeableImageView shapeableImageView = ((ItemCardBinding) binding).imageView;
            com.afollestad.materialdialogs.utils.a_2.q(shapeableImageView, "binding.imageView");
            // pic_no_image is passed three times; the two extra callbacks receive this holder, and
            // the second one also receives the bound item.
            this.imageRequest = ImageUtilsKt.loadImage(shapeableImageView, availableItem.getImageUrl(), R.drawable.pic_no_image, R.drawable.pic_no_image, R.drawable.pic_no_image, ScaleType.CENTER_CROP,
                    new CouponItemViewHolderOnSafeBind1(this),
                    new CouponItemViewHolderOnSafeBind2(this, availableItem));

            TextView textView = ((ItemCardBinding) binding).tipTextView;
            // "Used" takes precedence, so a coupon that is both used and expired shows
            // coupon_tip_used. An unused coupon that is inactive or expired shows
            // coupon_tip_expired. An active, unexpired, unused coupon gets null.
            if (availableItem.isUsed()) {
                str = rootView.getContext().getString(R.string.coupon_tip_used);
            } else if (!availableItem.isActive() || availableItem.isExpired()) {
                str = rootView.getContext().getString(R.string.coupon_tip_expired);
            } else {
                str = null;
            }
            // Setting null clears any tip text left on the recycled view by a previous item.
            textView.setText(str);

            View view = rootView;
            // The root view is the tap target for the whole card, and the action captures this
            // bind's item.
            ViewExtKt.clicks(view, t_2.B(1), 0L, false, scope, new CouponItemViewHolderOnSafeBind3(CouponsAdapter.this, availableItem), 6);
            Context context = itemView.getContext();
            com.afollestad.materialdialogs.utils.a_2.q(context, "itemView.context");
            // The corner and notch sizes come from the unit_dp_14 and unit_dp_10 dimension
            // resources, resolved with the holder's context on every bind.
            float cornerRadius = d1_2.d0(context, R.dimen.unit_dp_14);
            Context context2 = itemView.getContext();
            com.afollestad.materialdialogs.utils.a_2.q(context2, "itemView.context");
            float notchRadius = d1_2.d0(context2, R.dimen.unit_dp_10);
            ShapeAppearanceModel.Builder shapeAppearanceBuilder = new ShapeAppearanceModel.Builder();
            shapeAppearanceBuilder.setAllCornerSizes(cornerRadius);
            // CouponEdgeTreatment draws a half-circle arc of notchRadius around the centre of each
            // edge, so both side edges get one notch.
            shapeAppearanceBuilder.setLeftEdge(new CouponEdgeTreatment(notchRadius));
            shapeAppearanceBuilder.setRightEdge(new CouponEdgeTreatment(notchRadius));
            // The same model goes to shapeView and imageView, so the image is clipped to the same
            // notched outline as the card.
            ShapeAppearanceModel shapeAppearanceModel = shapeAppearanceBuilder.build();
            ((ItemCardBinding) binding).shapeView.setShapeAppearanceModel(shapeAppearanceModel);
            ((ItemCardBinding) binding).imageView.setShapeAppearanceModel(shapeAppearanceModel);
            FrameLayout frameLayout = ((ItemCardBinding) binding).containerLayout;
            // The container rounds only its top corners, so its background follows the card's top
            // while the bottom corners stay square.
            ShapeAppearanceModel.Builder shapeAppearanceBuilder2 = new ShapeAppearanceModel.Builder();
            shapeAppearanceBuilder2.setTopLeftCornerSize(cornerRadius);
            shapeAppearanceBuilder2.setTopRightCornerSize(cornerRadius);
            frameLayout.setBackground(new MaterialShapeDrawable(shapeAppearanceBuilder2.build()));
        }

        @Override
        public void unbind() {
            // Clearing the request keeps a load for the previous item from landing in the reused
            // view; super.unbind runs afterward.
            com.bumptech.glide.request.Request request = this.imageRequest;
            if (request != null) {
                request.clear();
            }
            super.unbind();
        }
    }

    public CouponsAdapter() {
        super(AvailableItemDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        com.afollestad.materialdialogs.utils.a_2.r(viewGroup, "parent");
        // The viewType argument is ignored, so every row inflates item_coupon.
        return new CouponItemViewHolder(t_2.G(viewGroup, R.layout.item_coupon));
    }
}
