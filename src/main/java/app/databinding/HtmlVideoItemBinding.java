/*
 * Binds a layout whose root FrameLayout holds one AppCompatImageView, handed to BaseImageBinding
 * as the only mapped view. There are no variables or observed fields, so invalidateAll just marks
 * the binding dirty and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import io.uployal.chilltime.R;

public class HtmlVideoItemBinding extends BaseImageBinding {

    /**
     * Filled by the static block further down, which runs after this initializer because static
     * initializers run in textual order; the image view takes slot 1, with slot 0 being the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public HtmlVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root frame and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndices));
    }

    // The layout's views are mapped once and handed on from here.
    private HtmlVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag((Object)null);
        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        viewIndices.put(R.id.html_video_item, 1);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
