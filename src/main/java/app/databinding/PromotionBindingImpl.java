/*
 * Binding for a layout holding an animation view and a text view, with no bound variables or
 * expressions. It only maps the views for the superclass and keeps the dirty-flag bookkeeping the
 * data-binding runtime expects. invalidateAll sets the single bit, requestRebind schedules a pass,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.uployal.chilltime.R;

public class PromotionBindingImpl extends AnimatedTextBinding {

    /**
     * Id-only views are mapped to slots 1 (animation) and 2 (text), with the root layout in slot
     * 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.promotionAnimationView, 1);
        sViewsWithIds.put(R.id.appCompatTextView, 2);
    }

    public PromotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing is observed.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[2],
                (LottieAnimationView) bindings[1]
        );
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only clears the bit, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * With no observed fields, there is never a change to report.
     */
    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object o) {
        return true;
    }
}
