/*
 * Concrete binding for a layout with a TabLayout and a ViewPager2 and no bound expressions. The
 * constructor finds both by id, clears the root's tag and registers this binding on it, and
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.uployal.chilltime.R;

public class TabsFragmentBindingImpl extends TabPagerBinding3 {

    /**
     * Slots in the 3-entry bindings array: slot 0 is the root LinearLayoutCompat, tab_layout goes
     * to 1 and view_pager to 2, matching the casts below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    /**
     * Nonzero means a rebind is pending; the -1 start is replaced by 1 when the constructor calls
     * invalidateAll, and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public TabsFragmentBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private TabsFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 0 because nothing is observed; only the tab layout and the pager are
        // passed on as views.
        super(component, view, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        // Invalidate All Dirty Flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the scheduled executeBindings runs.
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
