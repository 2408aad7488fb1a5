/*
 * View binding for a booking layout that locates its views, hands seven of them to the
 * TimePickerBinding constructor and binds no variables. The dirty-flag tracking only marks an
 * initial rebind that has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.uployal.chilltime.R;

public class BookingDateTimeBinding extends TimePickerBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 is the root
     * ConstraintLayout, which has no id entry.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.book_title_number, 1);
        VIEWS_WITH_IDS.put(R.id.quests_recycler_view, 2);
        VIEWS_WITH_IDS.put(R.id.book_title_time_and_date, 3);
        VIEWS_WITH_IDS.put(R.id.linear, 4);
        VIEWS_WITH_IDS.put(R.id.picker_date, 5);
        VIEWS_WITH_IDS.put(R.id.picker_time, 6);
        VIEWS_WITH_IDS.put(R.id.continue_button, 7);
    }

    public long dirtyFlags = -1;

    public BookingDateTimeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an eight-slot array indexed by the values in
        // VIEWS_WITH_IDS; the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }
    private BookingDateTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.NumberPicker) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only dirty bit and means a full rebind is pending.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; there are no bound expressions, so no view changes
            // here.
            this.dirtyFlags = 0;
        }
    }
}
