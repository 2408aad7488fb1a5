/*
 * Binds an icon-and-message layout to one Integer count. setVariable or setCount stores the count
 * and sets bit 0x1, invalidateAll sets 0x2, and executeBindings applies the count to the root
 * layout when either bit is set. The icon and message views are handed to CounterBinding2 and are
 * not touched by the binding steps here.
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

public class IconMessageBinding8 extends CounterBinding2 {

    /**
     * Slots 1 and 2 come from this map; slot 0 is the root ConstraintLayout, kept as rootLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.icon_image_view, 1);
        VIEW_ID_MAP.put(R.id.message_text_view, 2);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;


    public IconMessageBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private IconMessageBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; setCount uses 0x1, and executeBindings checks both
            // through 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns true if any bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countValueSafeUnboxCounting = 0;
        Integer countValue = this.countValue;
        // 0x3 covers both a new count and a full invalidation.
        long countDirtyFlags = dirtyFlags & 0x3L;
        if (countDirtyFlags != 0) {
            // safeUnbox turns a null count into 0 instead of throwing.
            countValueSafeUnboxCounting = ViewDataBinding.safeUnbox(countValue);
        }
        if (countDirtyFlags != 0) {
            // The count itself is passed as the visibility value; a null count becomes 0, which is
            // the value of View.VISIBLE.
            this.rootLayout.setVisibility(countValueSafeUnboxCounting);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the count's id; any other id returns false.
        if (9 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(Integer Count) {
        // Stores the value before setting the flag, so the pass the flag triggers reads the new
        // count.
        this.countValue = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
