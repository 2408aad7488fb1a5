/*
 * Abstract binding for a card item that holds its container, title, card and image views plus an
 * item field. The constructor stores each view and also exposes three of them under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import coupon.AvailableItem;

public abstract class ItemCardBinding extends ViewDataBinding {
    /**
     * Not assigned in this class, so it stays null until set from outside.
     */
    public AvailableItem mItem;
    public final FrameLayout container;

    public final MaterialTextView titleText;
    public final MaterialCardView cardView;
    public final ShapeableImageView imageView;
    /** The same views under the names the coupons adapter reads. */
    public final MaterialTextView tipTextView;
    public final MaterialCardView shapeView;
    public final FrameLayout containerLayout;
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, MaterialTextView titleText, MaterialCardView cardView,
        ShapeableImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.cardView = cardView;
        this.imageView = imageView;
        // tipTextView, shapeView and containerLayout hold the same objects as titleText, cardView
        // and container, so either name reaches one view.
        this.tipTextView = titleText;
        this.shapeView = cardView;
        this.containerLayout = container;
    }
}
