/*
 * Abstract data-binding base for the booking screen. It keeps references to the card, text, image,
 * button, list and refresh views that a concrete subclass passes in, and it exposes a
 * BookingFragmentVM variable. Several views are published twice: once under a generic name and
 * once under a booking-specific alias. Both fields point to the same object, so setting text or
 * visibility through either name changes the same view. The view fields are final and are set only
 * in the constructor; viewModel is the one mutable member.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;

public abstract class BookingFragmentBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final MaterialTextView balanceView;
    public final AppCompatImageButton deleteButton;
    public final MaterialTextView dateView;
    public final AppCompatImageButton editButton;
    public final AppCompatImageView iconView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelView;
    public final LinearLayoutCompat listLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;
    public final MaterialTextView statusView;
    /** The same views under the names the concrete binding reads. */
    public final AppCompatImageView bookingHeaderView;
    public final AppCompatImageButton bookingDetailsView;
    public final AppCompatImageButton bookingFooterView;
    public final AppCompatTextView shopNameView;
    public final AppCompatTextView tipLabelView;
    public final AppCompatTextView tipView;
    public final MaterialTextView guestsView;
    public final MaterialTextView timeView;
    public final AppCompatImageView shopImageView;
    /**
     * Plain public field with no setter here, so assigning it does not by itself request a rebind
     * or notify observers.
     */
    public BookingFragmentVM viewModel;

    public BookingFragmentBinding(Object obj, View view, int i, MaterialCardView materialCardView, AppCompatTextView titleView, AppCompatImageView imageView, AppCompatImageView sideImageView, AppCompatImageView startImageView, AppCompatImageView endImageView, MaterialTextView balanceView, MaterialTextView dateView, MaterialTextView statusView, AppCompatTextView priceView, AppCompatImageButton editButton, AppCompatImageButton deleteButton, ConstraintLayout constraintLayout, LinearLayoutCompat listLayout, SwipeRefreshLayout refreshLayout, AppCompatImageView iconView, AppCompatTextView labelView, AppCompatTextView hintView, AppCompatTextView noteView, AppCompatTextView footerView) {
        // super receives only the component, root view and local field count; the view references
        // are stored by the assignments that follow.
        super(obj, view, i);
        this.cardView = materialCardView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.balanceView = balanceView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.priceView = priceView;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.listLayout = listLayout;
        this.refreshLayout = refreshLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        // Each alias is assigned from the same parameter as its generic field. For example,
        // shopNameView and titleView both hold titleView, and guestsView and balanceView both hold
        // balanceView. bookingDetailsView is deleteButton, and bookingFooterView is editButton.
        this.bookingHeaderView = iconView;
        this.bookingDetailsView = deleteButton;
        this.bookingFooterView = editButton;
        this.shopNameView = titleView;
        this.tipLabelView = labelView;
        this.tipView = priceView;
        this.guestsView = balanceView;
        this.timeView = statusView;
        this.shopImageView = imageView;
    }
}
