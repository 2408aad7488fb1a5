/*
 * Binds the stub_layout view tree, which has no variables. The constructor maps views by id into
 * an array, keeps the icon and message views, tags the root and marks the binding dirty;
 * executeBindings then only clears that flag.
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

/**
 * Binding of layout stub_layout, a stub page of an icon and a message: its views, found by id. The
 * layout binds no variables.
 */
public class StubLayoutBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root ConstraintLayout,
     * which is why three slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public final AppCompatImageView iconImageView;
    public final MaterialTextView messageTextView;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    public StubLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StubLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        this.iconImageView = (AppCompatImageView) bindings[1];
        this.messageTextView = (MaterialTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; only the flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads and writes of mDirtyFlags all use this instance lock.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so every variable is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
