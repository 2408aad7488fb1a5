/*
 * Binds an attention layout whose root ConstraintLayout holds a text view and a continue button,
 * which are handed to ActionButtonBinding. It has no variables, so executeBindings only clears the
 * dirty flags. After the first pass nothing is re-bound, and hasPendingBindings reports false
 * until invalidateAll marks the binding dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class AttentionBinding extends ActionButtonBinding {

    /**
     * Maps the two child view IDs to slots 1 and 2 of the bindings array; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.attention, 1);
        viewIdIndexes.put(R.id.continue_button, 2);
    }

    /**
     * Every bit starts set so hasPendingBindings is true from construction, before invalidateAll
     * narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AttentionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots (the root plus the two mapped views), and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private AttentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[1],
                (MaterialButton) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, then invalidateAll schedules the
        // first, flag-clearing pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
