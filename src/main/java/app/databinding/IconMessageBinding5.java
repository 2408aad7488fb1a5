/*
 * Concrete binding for a layout with a ConstraintLayout root, an icon and a message text. It maps
 * the three views, tags the root view with itself and keeps one variable, the inherited
 * badgeCount. setBadgeCount and invalidateAll set dirty bits and request a rebind. executeBindings
 * then takes those bits and applies badgeCount as the root's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class IconMessageBinding5 extends BadgeBinding2 {
    /**
     * Gives the icon and message ids slots 1 and 2 in the mapped array; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    static {
        VIEW_IDS.put(io.uployal.chilltime.R.id.icon_image_view, 1);
        VIEW_IDS.put(io.uployal.chilltime.R.id.message_text_view, 2);
    }

    public IconMessageBinding5(DataBindingComponent dataBindingComponent, View view) {
        // 3 is the size of the mapped array: root, icon and message.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (IncludedLayouts) null, VIEW_IDS));
    }

    // Receives the views already mapped from the layout.
    private IconMessageBinding5(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1], (MaterialTextView) objArr[2]);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag((Object) null);
        view.setTag(io.uployal.chilltime.R.id.dataBinding, this);
        // Bit 2 marks a full rebind, so the first pass applies badgeCount even if it was never
        // set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means a bit set during the pass survives for the
            // next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int i = 0;
        Integer num = this.badgeCount;
        // Mask 3 covers both the badgeCount bit (1) and the full-rebind bit (2).
        long dirty = j & 3;
        if (dirty != 0) {
            // safeUnbox turns null into 0, so with no badge count the root gets visibility 0
            // (View.VISIBLE); a value of 8 would give View.GONE.
            i = ViewDataBinding.safeUnbox(num);
        }
        if (dirty != 0) {
            this.root.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setBadgeCount(Integer num) {
        this.badgeCount = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 9, the same id notified in setBadgeCount, is handled; a non-Integer
        // value for it throws ClassCastException.
        if (9 == i) {
            setBadgeCount((Integer) obj);
            return true;
        } else {
            return false;
        }
    }
}
