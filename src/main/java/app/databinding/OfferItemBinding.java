/*
 * Abstract binding base for an offer list row. The constructor stores the row's views, while the
 * OffersAdapter view holder and Offer slots stay null until something sets them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import offer.Offer;
import ua.com.wl.presentation.screens.offers.OffersAdapter;

public abstract class OfferItemBinding extends ViewDataBinding {
    public final MaterialTextView bodyText;
    public final LinearLayoutCompat bonusRow;
    public final MaterialTextView countText;
    public final MaterialTextView footerText;
    public final AppCompatImageView icon;
    /**
     * Neither the holder nor the offer is set by the constructor.
     */
    public OffersAdapter.OfferItemViewHolder mItemHolder;
    public Offer mViewModel;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat extraRow;
    public final MaterialTextView titleText;
    /** body, footer and extra row under the names the row binding (OfferItemBinding2) reads. */
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    public final LinearLayoutCompat footerRow;

    /**
     * Arguments map by position: the second text view is the body, the third the footer and the
     * fourth the count, and the first row is the bonus row. subtitleText, priceText and footerRow
     * are the same instances as bodyText, footerText and extraRow.
     */
    public OfferItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView4, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.titleText = materialTextView;
        this.bodyText = materialTextView2;
        this.footerText = materialTextView3;
        this.bonusRow = linearLayoutCompat;
        this.countText = materialTextView4;
        this.extraRow = linearLayoutCompat2;
        this.icon = appCompatImageView;
        this.subtitleText = materialTextView2;
        this.priceText = materialTextView3;
        this.footerRow = linearLayoutCompat2;
    }
}
