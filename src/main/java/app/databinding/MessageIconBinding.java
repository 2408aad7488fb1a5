/*
 * Binds a panel with a continue button, an icon and a message, taking a click listener and a
 * container visibility from two variables. Each setter records its own dirty bit (1 for the
 * listener, 2 for the count) and requests a rebind. executeBindings then applies only the parts
 * whose bits are set, or all of them when the full-invalidate bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class MessageIconBinding
extends PanelBinding {
    /**
     * Only the icon and message views have ids here. The root container in slot 0 and the button
     * in slot 1 are found by mapBindings through their binding tags, which is why the array has
     * four slots.
     */
    public static final SparseIntArray ICON_MESSAGE_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        (ICON_MESSAGE_IDS = sparseIntArray = new SparseIntArray()).put(R.id.icon_image_view, 2);
        sparseIntArray.put(R.id.message_text_view, 3);
    }

    public MessageIconBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ICON_MESSAGE_IDS));
    }

    private MessageIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, 0, (MaterialButton)arrobject[1], (AppCompatImageView)arrobject[2], (MaterialTextView)arrobject[3], (ConstraintLayout)arrobject[0]);
        // Starts with every bit set until invalidateAll below replaces the value with bit 4.
        this.mDirtyFlags = -1;
        ((PanelBinding)this).continueButton.setTag(null);
        ((PanelBinding)this).container.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter running mid-pass
            // sets a new bit and triggers another pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        int visibility = 0;
        Integer n = this.mCount;
        // Mask 5 is the listener bit plus full invalidate, and mask 6 is the count bit plus full
        // invalidate, so changing one variable does not re-apply the other.
        long l2 = l & 5;
        long l3 = l & 6;
        if (l3 != 0) {
            // A null count unboxes to 0, which leaves the container visible.
            visibility = ViewDataBinding.safeUnbox(n);
        }
        if (l2 != 0) {
            // When the listener variable is null, the button's earlier click handler is cleared.
            this.continueButton.setOnClickListener(onClickListener);
        }
        if (l3 != 0) {
            this.container.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l == 0) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces instead of ORing. Bit 4 satisfies both masks in executeBindings, so the
            // next pass re-applies the listener and the visibility.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Id 5 goes to setClickListener and id 9 to setCount. The casts throw if a value of
        // another type arrives under these ids.
        if (5 == n) {
            this.setClickListener((View.OnClickListener)object);
            return true;
        }
        if (9 != n) {
            return false;
        }
        this.setCount((Integer)object);
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // Sets bit 1 only, so the next pass touches the button listener and not the container
            // visibility.
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public void setCount(Integer n) {
        this.mCount = n;
        synchronized (this) {
            // Sets bit 2 only, which falls under mask 6 in executeBindings.
            this.mDirtyFlags = 2 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
