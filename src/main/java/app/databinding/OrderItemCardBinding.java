/*
 * Abstract binding for an order item card that exposes the card and its title, price and date
 * texts as fields, next to a bindable PreOrderItem for a subclass to render into them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import preorder.PreOrderItem;

public abstract class OrderItemCardBinding extends ViewDataBinding {

    // Variables
    @Bindable
    public PreOrderItem item;

    // Views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView dateText;

    /**
     * Six views come in but only four are kept; imageView and extraText stay reachable only by
     * walking the hierarchy under getRoot().
     */
    public OrderItemCardBinding(Object _bindingComponent, View root, int _localFieldCount, @NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText, @NonNull AppCompatImageView imageView, @NonNull MaterialTextView priceText, @NonNull MaterialTextView dateText, @NonNull MaterialTextView extraText) {
        super(_bindingComponent, root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
    }
}
