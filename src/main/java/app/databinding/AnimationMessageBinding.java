/*
 * Binds a layout made of a Lottie animation view and a message text. Its one variable,
 * animationStep, is set through setAnimationStep or setVariable with id 9, and is then written as
 * the visibility of the root ConstraintLayout. Setters and invalidateAll set bits in dirtyFlags
 * under the object lock and request a rebind. executeBindings later takes those bits and applies
 * the value once. No observable fields are tracked, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class AnimationMessageBinding extends LottieBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = animation step, 2 = full rebind.
    public long dirtyFlags = -1L;

    static {
        // These views have ids but no expressions, so mapBindings finds them by id and puts them
        // in slots 1 and 2. Slot 0 holds the root layout that goes to the super constructor.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
    }

    public AnimationMessageBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the view tree once and returns a three-slot array indexed as in
        // sViewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    private AnimationMessageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (LottieAnimationView) bindings[1], (MaterialTextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass applies the current step even if no setter
        // has run.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int visibility = 0;
        Integer step = this.animationStep;
        long bindFlags = flags & 3L;
        if (bindFlags != 0L) {
            // safeUnbox turns a null step into 0. With no step set, the root therefore gets
            // visibility 0, which View treats as VISIBLE.
            visibility = ViewDataBinding.safeUnbox(step);
        }
        if (bindFlags != 0L) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAnimationStep(Integer animationStep) {
        this.animationStep = animationStep;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (9 == variableId) {
            this.setAnimationStep((Integer) value);
            return true;
        }
        return false;
    }
}
