/*
 * Abstract binding base for one order receipt line. It keeps five text views, for the item's name,
 * count, total price, promotion and bonus, which the subclass binds to an OrderReceiptWrapper
 * item, and it exposes each view under a second field name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.order.OrderReceiptWrapper;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final MaterialTextView totalPriceText;
    @NonNull
    public final MaterialTextView promotionText;
    @NonNull
    public final MaterialTextView bonusText;
    /** The same views under the names the receipt-line binding (OrderItemBinding3) reads. */
    @NonNull
    public final MaterialTextView nameTextView;
    @NonNull
    public final MaterialTextView qtyTextView;
    @NonNull
    public final MaterialTextView totalPriceTextView;
    @NonNull
    public final MaterialTextView priceTextView;
    @NonNull
    public final MaterialTextView bonusesTextView;
    // variables
    @Bindable
    public OrderReceiptWrapper item;

    /**
     * Each pair of fields holds one view object: countText is qtyTextView, promotionText is
     * priceTextView and bonusText is bonusesTextView, so text set through either name lands on the
     * same view. All five parameters share a type, so their order decides which view goes where.
     */
    public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView nameText, MaterialTextView countText, MaterialTextView totalPriceText, MaterialTextView promotionText, MaterialTextView bonusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.countText = countText;
        this.totalPriceText = totalPriceText;
        this.promotionText = promotionText;
        this.bonusText = bonusText;
        this.nameTextView = nameText;
        this.qtyTextView = countText;
        this.totalPriceTextView = totalPriceText;
        this.priceTextView = promotionText;
        this.bonusesTextView = bonusText;
    }
}
