/*
 * Abstract binding for an order card layout. It keeps the card, text, icon and content-layout
 * views passed in by a subclass and exposes a Booking item variable. statusView is the same
 * LinearLayoutCompat object as contentLayout, so anything applied through one name shows on the
 * other.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import booking.Booking;

public abstract class OrderItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final MaterialTextView firstText;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat contentLayout;
    /** The content layout, under the name the booking card binding tints by status. */
    public final LinearLayoutCompat statusView;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView captionView;
    /**
     * Plain public field; assigning it here does not by itself trigger a rebind.
     */
    public Booking itemModel;

    public OrderItemBinding(Object obj, View view, int i, MaterialCardView cardView, AppCompatTextView titleView, AppCompatImageView imageView, AppCompatImageView sideImageView, AppCompatImageView endImageView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, AppCompatTextView valueView, ConstraintLayout constraintLayout, LinearLayoutCompat contentLayout, AppCompatImageView iconView, AppCompatTextView captionView, AppCompatTextView hintView, AppCompatTextView noteView, AppCompatTextView footerView) {
        // super gets the component, root view and local field count; the view references are
        // stored by the assignments below.
        super(obj, view, i);
        this.cardView = cardView;
        this.titleView = titleView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.valueView = valueView;
        this.contentLayout = contentLayout;
        // Assigned from the same parameter as contentLayout, so the two fields can never refer to
        // different views.
        this.statusView = contentLayout;
        this.iconView = iconView;
        this.captionView = captionView;
    }
}
