/*
 * Binds one String variable, text, to both text views of a two-view layout inside a FrameLayout.
 * setVariable stores the value and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * copies and clears the flags under the lock and, when either bit is set, writes the same text
 * into both views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.uployal.chilltime.R;

public class TextPairBinding2 extends TextPairBinding {

    public long dirtyFlags;

    public TextPairBinding2(DataBindingComponent dataBindingComponent, View rootView) {
        // The array has three slots: 0 is the root FrameLayout, and 1 and 2 are the text views;
        // there are no includes or id-only views.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 3, null, null));
    }

    private TextPairBinding2(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings_) {

        // Declares 0 observable slots, because the only variable is a plain String.
        super(dataBindingComponent, rootView, 0, (MaterialTextView) bindings_[1], (MaterialTextView) bindings_[2]);
        this.dirtyFlags = -1L;

        firstTextView.setTag(null);
        secondTextView.setTag(null);
        FrameLayout parent_ = (FrameLayout) bindings_[0];
        parent_.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long bindingsFlags;
        synchronized (this) {
            bindingsFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String text_ = text;

        // Mask 3 covers both the variable bit and the full-rebind bit. For example, setVariable(4,
        // "Hi") leaves the flags at 1, so the next pass writes "Hi" into both views; a null text
        // is written as null.
        if ((bindingsFlags & 3) != 0) {
            TextViewBindingAdapter.setText(firstTextView, text_);
            TextViewBindingAdapter.setText(secondTextView, text_);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object root, int bindingComponent) {
        return false;
    }

    @Override
    public boolean setVariable(int bindingComponent, Object variableId) {
        boolean variableSet = true;

        // Only variable id 4 is accepted; other ids return false and leave text unchanged.
        if (4 == bindingComponent) {

            this.text = (String) variableId;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);

            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
