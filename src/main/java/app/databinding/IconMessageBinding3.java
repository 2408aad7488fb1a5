/*
 * Binds an icon-and-message layout whose root visibility follows an Integer count. setCount, or
 * setVariable with id 9, stores the count, sets dirty bit 1, notifies observers and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings copies and clears the flags and, if
 * either bit was set, applies the count to the root layout.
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

public class IconMessageBinding3 extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // The icon and message views go to slots 1 and 2 of the mapBindings array. Slot 0 is the
        // root, which is kept as rootLayout.
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public IconMessageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings before the superclass is initialized.
    private IconMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Property id 9 matches the id that setVariable accepts for the count.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int countVisibility = 0;
        Integer count = this.count;
        long countFlags = dirtyFlags & 3L;
        if (countFlags != 0L) {
            // The unboxed count is used directly as a visibility constant. A null count becomes 0
            // (View.VISIBLE), and a count of 8 would be View.GONE.
            countVisibility = ViewDataBinding.safeUnbox(count);
        }
        if (countFlags != 0L) {
            this.rootLayout.setVisibility(countVisibility);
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
                // Bit 2 alone marks a full rebind. executeBindings tests mask 3, so the count is
                // reapplied after either a count change or an invalidation.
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
        // A non-Integer value for id 9 throws ClassCastException in the cast. Any other id is
        // reported as not set.
        if (9 == variableId) {
            setCount((Integer) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
