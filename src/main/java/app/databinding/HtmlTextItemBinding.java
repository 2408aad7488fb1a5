/*
 * Concrete binding for a layout with one MaterialTextView inside a root FrameLayout and no
 * variables or expressions. The constructor maps the views, hands the text view to
 * TitleTextBinding and schedules one rebind. executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class HtmlTextItemBinding extends TitleTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The html_text_item view carries no binding tag, so it is located by id into slot 1 of
        // the two-slot array; slot 0 is the root frame.
        viewIdMap.put(R.id.html_text_item, 1);
    }

    public HtmlTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // The views are collected first so they can be handed to the superclass constructor.
    private HtmlTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can find it from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
