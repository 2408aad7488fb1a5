/*
 * Abstract binding for the offer screen that holds the screen's views and an OfferFragmentVM
 * field. The constructor only stores the views it is given and exposes subtitleText a second time
 * as actionText. Nothing here writes to the views; that is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.offer.OfferFragmentVM;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

public abstract class OfferFragmentBinding extends ViewDataBinding {
    /**
     * Public and not final; nothing in this class assigns it, so it stays null until set from
     * outside.
     */
    public OfferFragmentVM viewModel;
    public final MaterialTextView dateRangeText;
    public final OverlapLayout overlayLayout;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final MaterialTextView titleText;
    public final RecyclerView itemsList;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    public final MaterialTextView discountText;
    public final MaterialTextView expiryText;
    public final MaterialTextView validityText;
    public final MaterialTextView codeText;
    public final RelativeLayout headerLayout;
    public final RecyclerView secondList;
    public final NestedScrollView scrollContainer;
    public final MaterialTextView statusText;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView logoImage;
    /** subtitleText (the add-to-cart button) under the name the offer binding reads. */
    public final MaterialTextView actionText;
    /**
     * Arguments are stored field by field in the order given, so callers must keep exactly this
     * order. Swapping two of the same type, such as two MaterialTextViews, would compile and
     * silently bind the wrong view.
     */
    public OfferFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView dateRangeText, OverlapLayout overlayLayout, ConstraintLayout contentLayout,
        View divider, MaterialTextView titleText, RecyclerView itemsList, MaterialTextView
        subtitleText, MaterialTextView priceText, MaterialTextView discountText, MaterialTextView
        expiryText, MaterialTextView validityText, MaterialTextView codeText, RelativeLayout
        headerLayout, RecyclerView secondList, NestedScrollView scrollContainer, MaterialTextView
        statusText, SwipeRefreshLayout refreshLayout, AppCompatImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateRangeText = dateRangeText;
        this.overlayLayout = overlayLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.validityText = validityText;
        this.codeText = codeText;
        this.headerLayout = headerLayout;
        this.secondList = secondList;
        this.scrollContainer = scrollContainer;
        this.statusText = statusText;
        this.refreshLayout = refreshLayout;
        this.logoImage = logoImage;
        // actionText and subtitleText hold the same object, so a change made through one name
        // shows through the other.
        this.actionText = subtitleText;
    }
}
