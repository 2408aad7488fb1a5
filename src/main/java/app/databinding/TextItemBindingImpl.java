/*
 * Binds a single String variable, text, to a layout whose root is itself a MaterialTextView.
 * setVariable stores the string and flags 0x1, invalidateAll flags 0x2, and executeBindings writes
 * the text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class TextItemBindingImpl extends MaterialTextBinding {

    /**
     * Bit 0x1 means text changed and bit 0x2 a full refresh; executeBindings tests 0x3, so both
     * lead to the same single write.
     */
    public long mDirtyFlags = -1L;

    public TextItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings with one slot and no id map yields just the root view, which the cast
        // requires to be a MaterialTextView.
        super(component, view, 0, (MaterialTextView) mapBindings(component, view, 1, null, null)[0]);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Invalidate All Dirty Flags
        invalidateAll();
    }

    // Variable id 4 is the binding's text variable.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a non-String value for id 4 throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            this.text = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so a setVariable during this pass sets a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: setVariable(4, "Hi") leaves flags at 0x1; 0x1 & 0x3 is nonzero, so the view is
        // given "Hi".
        final String vmTextValue = text;
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, vmTextValue);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
