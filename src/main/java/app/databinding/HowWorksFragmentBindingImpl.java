/*
 * Concrete binding for the "how it works" layout, which has no bound variables or expressions. The
 * constructor locates the title and list views by id, tags the root with this binding and marks it
 * dirty. executeBindings then only clears that bit, so hasPendingBindings is true just between
 * invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class HowWorksFragmentBindingImpl extends HowWorksFragmentBinding {

    /**
     * Maps view ids to slots in the 3-entry bindings array built by mapBindings; slot 0 is the
     * root ConstraintLayout, so the ids take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.how_works_social_project_list, 2);
    }

    /**
     * Nonzero means a rebind is pending; the -1 start is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public HowWorksFragmentBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private HowWorksFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 holds the list and slot 1 the title, matching the id map; the local field count
        // is 0 because nothing is observed.
        super(component, view, 0, (ListView) bindings[2], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        // Invalidate All Dirty Flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flag, under the same lock that
        // invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
