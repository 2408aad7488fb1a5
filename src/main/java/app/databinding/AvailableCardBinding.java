/*
 * Binds an AvailableItem to a card whose container visibility depends on the item. The constructor
 * maps the inflated views into an indexed array, hands them to the ItemCardBinding base and queues
 * a first bind. setVariable stores the item and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings reads and clears those bits under the lock and then sets the container's
 * visibility. The container is VISIBLE (0) when no item is set or isAvailable() is false, and GONE
 * (8) when isAvailable() is true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;
import coupon.AvailableItem;

public class AvailableCardBinding extends ItemCardBinding {

    /**
     * Maps view ids that have no bound expression to their slot in the array from mapBindings:
     * image slot 2, text slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.available_text_view, 3);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public AvailableCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the number of view slots, and their order must match the casts in the private
        // constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private AvailableCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) mapBindings[1], (MaterialTextView) mapBindings[3], (MaterialCardView) mapBindings[0], (ShapeableImageView) mapBindings[2]);
        container.setTag(null);
        cardView.setTag(null);
        // Registers this binding on the root view so a later lookup for the same view returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 4 is the item variable id, and any other id returns false without storing anything.
        if (4 == n) {
            this.mItem = (AvailableItem) o;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive during the bind set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AvailableItem item = this.mItem;
        int visibility = 0;
        // Bit 1 (item set) or bit 2 (invalidate all) triggers the visibility update.
        final long n = dirtyFlags & 0x3L;
        if (n != 0L) {
            final boolean b = !(item != null ? item.isAvailable() : false);
            if (n != 0L) {
                if (b) {
                    // Bits 8 and 4 only record which branch ran, in the local copy, and nothing
                    // later reads them.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // For example, isAvailable() true gives b false and visibility 8 (GONE), while a null
            // item gives b true and leaves visibility at 0.
            if (!b) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.container.setVisibility(visibility);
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
            // Assigns rather than ORs, so any earlier bits are replaced by 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // The base was given 0 observable fields, so no field change ever marks this binding
        // dirty.
        return false;
    }
}
