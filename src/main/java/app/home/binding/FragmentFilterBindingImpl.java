/*
 * Connects the filter layout's fifteen views to the fields of FragmentFilterBinding by finding
 * them through viewIdsMap, then stores itself on the root view. No data is bound: setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the dirty flag,
 * so a pass updates no views.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.chilltime.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding  {

    /**
     * Index 0, the root ConstraintLayout, has no entry; indices 1 to 14 come from these ids and
     * are cast in the constructor's argument order.
     */
    public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.order_by_group, 1);
        viewIdsMap.put(R.id.order_by_text_view, 2);
        viewIdsMap.put(R.id.percent_radio_button, 3);
        viewIdsMap.put(R.id.active_date_radio_button, 4);
        viewIdsMap.put(R.id.type_group, 5);
        viewIdsMap.put(R.id.type_text_view, 6);
        viewIdsMap.put(R.id.all_types_radio_button, 7);
        viewIdsMap.put(R.id.offer_cash_back_radio_button, 8);
        viewIdsMap.put(R.id.offer_discount_radio_button, 9);
        viewIdsMap.put(R.id.receipt_cash_back_radio_button, 10);
        viewIdsMap.put(R.id.receipt_discount_radio_button, 11);
        viewIdsMap.put(R.id.category_cashback_radio_button, 12);
        viewIdsMap.put(R.id.category_discount_radio_button, 13);
        viewIdsMap.put(R.id.apply_button, 14);
    }

    public FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at index 0 plus the fourteen mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdsMap));
    }
    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observer slot count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings true until the next pass
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observers there is no slot to react to, so this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate, so a pass leaves every view
        // as it was.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
