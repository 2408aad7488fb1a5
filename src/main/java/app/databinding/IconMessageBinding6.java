/*
 * Binds an icon-and-message row whose root ConstraintLayout visibility follows the iconResId
 * variable. The image and message views are found by id and passed to IconTextBinding3.
 * setIconResId, also reached through setVariable with id 9, stores the value, sets bit 0 and
 * requests a rebind. executeBindings applies the value when bit 0 or the invalidate-all bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class IconMessageBinding6 extends IconTextBinding3 {

    /**
     * The image view takes slot 1 and the message view takes slot 2; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }
    /**
     * Root layout from slot 0. It is kept here because the visibility binding targets it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IconMessageBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconMessageBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        synchronized(this) {
            // Bit 0x2 is invalidate-all; the 0x3 mask in executeBindings covers it, so the first
            // pass applies iconResId even if it was never set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 goes through setIconResId, so both paths set the same dirty bit and notify the same
        // property.
        if (9 == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(java.lang.Integer IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setIconResId call made during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconResId = this.iconResId;
        int iconResIdViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns a null Integer into 0, so a null iconResId passes 0 to
                    // setVisibility. Otherwise the integer value itself is passed on unchanged.
                    iconResIdViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(iconResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(iconResIdViewVISIBLEViewGONE);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconResId
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
