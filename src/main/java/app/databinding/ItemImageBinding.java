/*
 * Builds a binding that locates the layout's single image view and binds nothing to it. The
 * constructor fills a two-slot array through mapBindings, tags the root with this binding and
 * calls invalidateAll. That sets the one dirty bit and requests a pass, which only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.chilltime.R;

/**
 * Binding of layout item_image: its image view, found by id. The layout binds no variables.
 */
public class ItemImageBinding extends ViewDataBinding {

    /**
     * The root takes slot 0 and this id slot 1, matching the count of 2 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
    }

    public final AppCompatImageView imageView;

    /**
     * Replaced by 0x1 in the constructor. hasPendingBindings stays true until the first pass
     * zeroes it.
     */
    public long mDirtyFlags = -1L;

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (AppCompatImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Setting bit 0x1 is enough to make hasPendingBindings true. requestRebind then schedules the
     * pass that clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
