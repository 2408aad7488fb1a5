/*
 * Maps a layout with a TabLayout and a ViewPager2 into fields, with no observed slots and no view
 * updates. The dirty flag exists only to fit the binding cycle: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.uployal.chilltime.R;

public class TabsPagerBinding extends TabPagerBinding2 {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Both views are found by id: tab_layout in slot 1 and view_pager in slot 2. Slot 0 is the
        // root LinearLayoutCompat.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.view_pager, 2);
    }

    public long mDirtyFlags = -1L;

    public TabsPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private TabsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only clears the flag, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
