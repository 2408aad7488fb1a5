/*
 * Binds a date and time picker layout that has no variables and no watched fields. The constructor
 * hands the mapped views to TimePickerDialogBinding and tags the root, and the binding steps only
 * set or clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class DateTimePickerBinding extends TimePickerDialogBinding  {

    /**
     * Each id maps to a slot of the six-entry array from mapBindings; slot 0 is the root
     * ConstraintLayout, which is not in this map.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.tip_select_date_time, 1);
        VIEW_ID_MAP.put(R.id.date_time_layout, 2);
        VIEW_ID_MAP.put(R.id.date_picker, 3);
        VIEW_ID_MAP.put(R.id.time_picker, 4);
        VIEW_ID_MAP.put(R.id.continue_button, 5);
    }



    public long mDirtyFlags = -1L;


    public DateTimePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private DateTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed as the local field count, so no registrations exist for onFieldChange to
        // report.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (NumberPicker) bindings[3]
                , (LinearLayoutCompat) bindings[2]
                , (TimePicker) bindings[4]
                , (MaterialTextView) bindings[1]
        );
        ConstraintLayout dateTimeRoot = (ConstraintLayout) bindings[0];
        dateTimeRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending; this layout only uses the one bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true if any bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void executeBindings() {
        // Nothing is drawn; clearing the flags is what makes hasPendingBindings report false after
        // the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

}
