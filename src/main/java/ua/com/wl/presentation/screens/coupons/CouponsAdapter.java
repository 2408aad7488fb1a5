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

import entities.AvailableItem;

import holders.BaseViewHolder;

import io.uployal.chilltime.R;

import kotlin.m_2;

import functional.l_2;

import app.settings.f_2;
import app.settings.i_2;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.CouponDiffCallback;
import ua.com.wl.utils.ImageUtilsKt;
import ua.com.wl.utils.ScaleType;

/**
 * Paging adapter for coupon cards, diffed with CouponDiffCallback. Each bind rebuilds the notched
 * card shape.
 */
public final class CouponsAdapter extends BasePagingAdapter {

    public l_2<? super AvailableItem, m_2> onItemClick;

    public final class CouponItemViewHolder extends BaseViewHolder {

        public static final int ITEM_TYPE = 0;

        public com.bumptech.glide.request.c_2 imageRequest;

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
            // The request is kept so recycling can clear it. A late load then cannot reach a
            // holder rebound to another coupon.
            this.imageRequest = ImageUtilsKt.loadImageWithCallbacks(shapeableImageView, availableItem.getImageUrl(), null, null, null, ScaleType.CENTER_CROP,
                    new CouponsAdapter$CouponItemViewHolder$onSafeBind$1(this),
                    new CouponsAdapter$CouponItemViewHolder$onSafeBind$2(this, availableItem), 28);

            TextView textView = ((ItemCardBinding) binding).tipTextView;
            // Used takes priority, so a used coupon shows the used tip even if it is also expired.
            // Inactive or expired shows the expired tip. Otherwise null clears any tip left from a
            // previous bind.
            if (availableItem.isUsed()) {
                str = viewContext.getString(R.string.coupon_tip_used);
            } else if (!availableItem.isActive() || availableItem.isExpired()) {
                str = viewContext.getString(R.string.coupon_tip_expired);
            } else {
                str = null;
            }
            textView.setText(str);

            View view = rootView;
            ViewExtKt.clicks(view, t_2.B(1), 0L, false, scope, new CouponsAdapter$CouponItemViewHolder$onSafeBind$3(CouponsAdapter.this, availableItem, null), 6);
            Context context = s.getContext();
            com.afollestad.materialdialogs.utils.a_2.q(context, "itemView.context");
            float cornerRadius = d1_2.d0(context, R.dimen.unit_dp_14);
            Context context2 = s.getContext();
            com.afollestad.materialdialogs.utils.a_2.q(context2, "itemView.context");
            // The corner radius comes from unit_dp_14 and the notch radius from unit_dp_10.
            float notchRadius = d1_2.d0(context2, R.dimen.unit_dp_10);
            i_2.b_2 shapeAppearanceBuilder = new i_2.b_2();
            shapeAppearanceBuilder.c(cornerRadius);
            // Two edges get the half-circle notch. The same model goes to shapeView and imageView,
            // so the image is clipped to the same outline.
            shapeAppearanceBuilder.l = new CouponEdgeTreatment(notchRadius);
            shapeAppearanceBuilder.j = new CouponEdgeTreatment(notchRadius);
            i_2 shapeAppearanceModel = shapeAppearanceBuilder.a();
            ((ItemCardBinding) binding).shapeView.setShapeAppearanceModel(shapeAppearanceModel);
            ((ItemCardBinding) binding).imageView.setShapeAppearanceModel(shapeAppearanceModel);
            FrameLayout frameLayout = ((ItemCardBinding) binding).containerLayout;
            Object drawableCompanion = f_2.P;
            i_2.b_2 shapeAppearanceBuilder2 = new i_2.b_2();
            // The container background gets a separate model that sets only corner radii and has
            // no notch edges.
            shapeAppearanceBuilder2.d(cornerRadius);
            shapeAppearanceBuilder2.e(cornerRadius);
            frameLayout.setBackground(new f_2(shapeAppearanceBuilder2.a()));
        }

        @Override
        public void onViewRecycled() {
            // Clear the pending load before the base class recycles the holder.
            com.bumptech.glide.request.c_2 request = this.imageRequest;
            if (request != null) {
                request.clear();
            }
            super.onViewRecycled();
        }
    }

    public CouponsAdapter() {
        super(CouponDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.a0_2 s(ViewGroup viewGroup, int i) {
        com.afollestad.materialdialogs.utils.a_2.r(viewGroup, "parent");
        // Single view type: every position inflates item_coupon.
        return new CouponItemViewHolder(t_2.G(viewGroup, R.layout.item_coupon));
    }
}
