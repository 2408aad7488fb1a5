package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the two texts of a delivery price row (item_shop_pre_order_delivery_price): the delivery
 * price and the order total range it applies to.
 */
public abstract class DeliveryPricesBindingBase extends ViewDataBinding {
    public final MaterialTextView deliveryPriceView;
    public final MaterialTextView priceRangeView;

    public DeliveryPricesBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView deliveryPriceView, MaterialTextView priceRangeView) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryPriceView = deliveryPriceView;
        this.priceRangeView = priceRangeView;
    }
}
