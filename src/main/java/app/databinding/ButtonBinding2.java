/*
 * Pushes one String variable into the text of the MaterialButton that is the layout's root view.
 * setVariable stores the label and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings
 * takes and clears those bits under the object's lock, then sets the text when either bit is
 * present, so the first pass after construction always writes the label.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;

public class ButtonBinding2 extends ButtonBinding {

    /**
     * Starts as -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // Maps a single view, the root, into a one-element array; index 0 is the button handed to
        // the superclass.
        return ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    }

    public ButtonBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings(bindingComponent, root)[0]);

        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a label set during the pass
        // marks a fresh bit and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String label = this.viewModel;
        // 0x3 covers both the label bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rootLayout, label);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                            return true;
                    }
            }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet;
            // Only variable id 4 is handled; any other id returns false so the caller knows it was
            // not taken.
            if (4 == variableId) {
                    this.viewModel = (String) variable;
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(4);
                    requestRebind();
                    variableSet = true;
            }
            else {
                    variableSet = false;
            }
            return variableSet;
    }

}
