/*
 * Binds a frame layout that holds an image view and a blur view, with no variables and no observed
 * fields. The constructor maps the layout into three slots and hands the image and blur views to
 * ImageViewBaseBinding. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears that mark, so hasPendingBindings is true just between those two
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.chilltime.R;

public class ImageBlurBinding extends ImageViewBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image and blur views are found by id and placed in slots 1 and 2; slot 0 holds the
        // root frame.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.blur, 2);
    }

    public ImageBlurBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageBlurBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed fields, onFieldChange never receives a change.
        super(bindingComponent, root, 0
                ,(View) bindings[2]
                ,(AppCompatImageView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
