/*
 * Binds a two-text-view layout holding a day and a time. The public constructor locates the views
 * by id, hands them to the superclass, tags the root and schedules a first pass. The dirty-flag
 * cycle only tracks full invalidation, so executeBindings just clears the flag and writes no view
 * from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;
import app.shop.preorder.ShopPreOrderSchedule;

public class DayTimeBinding extends TwoTextViewsBinding {

    /**
     * Maps R.id.day and R.id.time to slots 1 and 2 of the array that mapBindings fills. Slot 0 is
     * the root ConstraintLayout, and 3 is the total slot count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2. Zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.time, 2);
    }

    public DayTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings before the superclass is initialized.
    private DayTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 4 is accepted and cast to ShopPreOrderSchedule, so a value of another type
        // throws ClassCastException. No dirty bit is set, so no rebind follows.
        if (4 == variableId) {
            ShopPreOrderSchedule dataHolder = (ShopPreOrderSchedule) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
