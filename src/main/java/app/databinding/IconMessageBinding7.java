/*
 * Binds a layout with an icon and a message text. Its one variable, badgeCount (variable id 9), is
 * written as the visibility of the root ConstraintLayout. The root is kept here as rootLayout,
 * while the icon and message views go to the super constructor. setBadgeCount and invalidateAll
 * set bits in dirtyFlags under the lock and request a rebind. executeBindings clears those bits
 * and applies the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class IconMessageBinding7 extends BadgeBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = badge count, 2 = full rebind.
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 0 of the mapped views. The super constructor receives only slots 1 and 2.
     */
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public IconMessageBinding7(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconMessageBinding7(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass applies badgeCount even when no setter has
        // run.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int visibility = 0;
        Integer count = this.badgeCount;
        long bindFlags = flags & 3L;
        if (bindFlags != 0L) {
            // A null count unboxes to 0, which View reads as VISIBLE. A count of 8, the value of
            // View.GONE, removes the root from layout.
            visibility = ViewDataBinding.safeUnbox(count);
        }
        if (bindFlags != 0L) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners are notified with id 9 before the rebind is scheduled. The view itself changes
        // only when executeBindings runs.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (9 == variableId) {
            this.setBadgeCount((Integer) value);
            return true;
        }
        return false;
    }
}
