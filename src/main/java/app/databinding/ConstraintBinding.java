/*
 * Binds a layout whose root is a ConstraintLayout and that has no variables or observed fields, so
 * a rebind only clears the dirty flag. The constructor maps a single view slot, clears the root's
 * tag, registers itself on the view and then forces a first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.uployal.chilltime.R;

public class ConstraintBinding extends AnimatedTextBinding {
    public long dirtyFlags;

    public ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a one-element array whose index 0 is the root ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing, so a caller setting any variable always
        // gets true.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
