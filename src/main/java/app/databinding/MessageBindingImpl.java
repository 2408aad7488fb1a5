/*
 * Binds a layout with an icon and message text whose only bound value is an Integer position,
 * which executeBindings passes straight to the root layout's setVisibility. Bit 1 of mDirtyFlags
 * marks a new position and bit 2 a full rebind; setPosition and setVariable(9) set bits, and
 * executeBindings applies them.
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

public class MessageBindingImpl extends StubErrorBinding {

    /**
     * Views with ids but no expressions, mapped to slots 1 and 2 so the superclass can hold them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public MessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots with no includes: 0 is the root layout, 1 the icon and 2 the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here is observed.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        (this.rootLayout = ((ConstraintLayout) bindings[0])).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of property 9, the same id that setVariable accepts.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int n2 = 0;
        Integer position = this.position;
        if ((n & 0x3L) != 0x0L) {
            // safeUnbox turns null into 0, so a missing position yields 0, which setVisibility
            // treats as VISIBLE; a value of 8 would hide the layout.
            n2 = ViewDataBinding.safeUnbox(position);
        }
        if ((n & 0x3L) != 0x0L) {
            this.rootLayout.setVisibility(n2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the 0x3 mask, so the next pass re-applies the current position.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Nothing is registered, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object o) {
        boolean b = false;
        if (9 == n) {
            this.setPosition((Integer) o);
            b = true;
        }
        return b;
    }
}
