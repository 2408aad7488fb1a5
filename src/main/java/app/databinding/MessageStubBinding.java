/*
 * Binding for a small message stub whose only variable, an Integer count, is applied as the
 * visibility of the root ConstraintLayout. setCount marks bit 0x1 dirty and requests a rebind,
 * invalidateAll marks 0x2, and executeBindings takes and clears the flags under the lock before
 * writing the visibility when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.uployal.chilltime.R;

public class MessageStubBinding extends ItemCountBinding {

    /**
     * The icon and message views get slots 1 and 2 of the mapped array; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.icon_image_view, 1);
        VIEWS_WITH_IDS.put(R.id.message_text_view, 2);
    }

    public final ConstraintLayout root;

    public long dirtyFlags = -1;

    public MessageStubBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }
    private MessageStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind; it falls inside the 0x3 mask that executeBindings
            // checks, so the root visibility is written on the first pass even before a count is
            // set.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 9 is the count; any other id returns false so the caller knows the value was
        // not taken.
        if (9 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 9 and schedules a rebind; the value reaches the view
        // later in executeBindings, not here.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countSafeUnbox = 0;
        java.lang.Integer count = this.count;
        // the count variable carries the root's visibility value
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null count into 0, which is View.VISIBLE; a count of 8 yields
            // View.GONE.
            countSafeUnbox = safeUnbox(count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setVisibility(countSafeUnbox);
        }
    }
}
