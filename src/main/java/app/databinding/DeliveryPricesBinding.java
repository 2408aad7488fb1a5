/*
 * Binds one row of a delivery price list. The constructor finds the range and price text views
 * through the id table and passes them to the base class, and setVariable accepts a price-range
 * object under variable id 4. The dirty flag follows the usual cycle: invalidateAll sets a bit and
 * requests a rebind, executeBindings clears all bits, and hasPendingBindings reports whether any
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ordering.ShopPreOrderDeliveryPricesRange;
import io.uployal.chilltime.R;

public class DeliveryPricesBinding extends DeliveryPricesBindingBase  {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        final SparseIntArray _tmpViewsWithIds = new SparseIntArray();
        _tmpViewsWithIds.put(R.id.prices_range_text_view, 1);
        _tmpViewsWithIds.put(R.id.delivery_price_text_view, 2);
        sViewsWithIds = _tmpViewsWithIds;
    }

    public DeliveryPricesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Array size 3: slot 0 is the root layout, and slots 1 and 2 are the range and price views
        // from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DeliveryPricesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the price view at slot 2 is
        // passed before the range view at slot 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit invalidateAll uses; no method in this class sets any other bit.
                this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Any other id is refused by returning false, so a caller can tell that this layout has no
        // such variable; null is accepted for id 4, but a value of another type throws
        // ClassCastException.
        if (4 == variableId) {
            // The value is only type-checked; nothing in this layout is bound to it.
            ShopPreOrderDeliveryPricesRange deliveryPricesRange = (ShopPreOrderDeliveryPricesRange) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
