/*
 * Binds an icon-and-message layout and drives the icon's visibility from a nullable Integer
 * variable. setIconVisibility, reached directly or through setVariable with id 9, stores the
 * value, marks dirty bit 0x1 and requests a rebind; invalidateAll marks bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, and when either bit is set it unboxes
 * the stored value and applies it to the icon with setVisibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.chilltime.R;

public class IconMessageBinding2 extends EmptyPageBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        final SparseIntArray _tmpViewsWithIds = new SparseIntArray();
        _tmpViewsWithIds.put(R.id.icon_image_view, 1);
        _tmpViewsWithIds.put(R.id.message_text_view, 2);
        sViewsWithIds = _tmpViewsWithIds;
    }

    public IconMessageBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Array size 3: slot 0 is the root, and slots 1 and 2 are the icon and message views found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconMessageBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tag that marked the icon for mapBindings, now that the view is held in a
        // field.
        this.iconImageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // A value that is not an Integer throws ClassCastException; null is accepted and later
            // unboxes to 0.
            this.setIconVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconVisibility(@Nullable java.lang.Integer IconVisibility) {
        this.iconVisibility = IconVisibility;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies property 9 so listeners on this binding see the new value, then schedules
        // executeBindings.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter called during the update
        // marks a fresh pending rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer IconVisibility = this.iconVisibility;
        int IconVisibilityJavaLangIntegerUnboxInt = 0;

        // 0x3 covers both the setter bit and the invalidateAll bit, so a full invalidation also
        // reapplies the current value.
        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns null into 0, which is View.VISIBLE, so an unset value shows
                    // the icon; 8 (View.GONE) hides it.
                    IconVisibilityJavaLangIntegerUnboxInt = ViewDataBinding.safeUnbox(IconVisibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImageView.setVisibility(IconVisibilityJavaLangIntegerUnboxInt);
        }
    }
}
