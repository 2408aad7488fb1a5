/*
 * Binds a delivery-options bottom sheet whose views receive no values from bindings. The
 * constructor finds sixteen views, hands fifteen of them to the base class and registers itself on
 * the root; the rebind methods only keep the dirty flag in step. mapBindings fills an array
 * indexed 0 to 15, where slot 0 is the root scroll view and slots 1 to 15 come from the id table
 * built once in the static block. invalidateAll sets one dirty bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.chilltime.R;

public class DeliveryOptionsSheetBinding extends DeliveryOptionsSheetBindingBase  {

    /**
     * Maps each view id to its slot in the bindings array; every slot number must stay below the
     * array size 16 passed to mapBindings and match the index the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        final SparseIntArray _tmpViewsWithIds = new SparseIntArray();
        _tmpViewsWithIds.put(R.id.delivery_bottom_sheet, 1);
        _tmpViewsWithIds.put(R.id.deliveryTypeTitle, 2);
        _tmpViewsWithIds.put(R.id.workScheduleBlock, 3);
        _tmpViewsWithIds.put(R.id.shop_order_schedule_tip, 4);
        _tmpViewsWithIds.put(R.id.shop_order_schedule_recycler_view, 5);
        _tmpViewsWithIds.put(R.id.availablePaymentMethodBlock, 6);
        _tmpViewsWithIds.put(R.id.shop_order_delivery_prices_tip, 7);
        _tmpViewsWithIds.put(R.id.delivery_prices_recycler_view, 8);
        _tmpViewsWithIds.put(R.id.shopOrderMinimumCheckForDeliveryBlock, 9);
        _tmpViewsWithIds.put(R.id.shopOrderMinimumCheckForDelivery, 10);
        _tmpViewsWithIds.put(R.id.shopOrderPaymentMethodsBlock, 11);
        _tmpViewsWithIds.put(R.id.shop_order_payment_methods_tip, 12);
        _tmpViewsWithIds.put(R.id.shop_order_payment_method_cash, 13);
        _tmpViewsWithIds.put(R.id.shop_order_payment_method_online, 14);
        _tmpViewsWithIds.put(R.id.shop_order_payment_method_terminal, 15);
        sViewsWithIds = _tmpViewsWithIds;
    }

    public DeliveryOptionsSheetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Resolves the views first so the private constructor can pass them to the base class in
        // its super call, which Java requires to be the first statement.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DeliveryOptionsSheetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Argument order follows the base constructor's parameters, not the slot numbers, so
        // bindings[6] goes first and bindings[1] second; swapping two slots would throw on the
        // cast only when their view types differ.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's own lock, as in hasPendingBindings and
        // executeBindings, so a reset and a new mark cannot interleave.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings pass instead of updating views
        // immediately.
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update, since no view here is bound to a value;
            // afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
