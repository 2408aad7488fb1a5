/*
 * Builds a binding that finds the layout's views by id and keeps one dirty flag. Nothing is bound,
 * so a pass after construction only clears that flag. The public constructor has mapBindings fill
 * a three-slot array, with the root at 0 and the two id-mapped views at 1 and 2. The private
 * constructor then reads out the views, tags the root with this binding and calls invalidateAll.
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

/**
 * Binding of layout fragment_loyalty_onboarding: its animation and text views, found by id. The
 * layout binds no variables (OnboardingLoyaltyFragment colours the animation itself).
 */
public class FragmentLoyaltyOnboardingBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the slots run from 0 to 2, matching the count of 3 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loyaltyAnimationView, 1);
        sViewsWithIds.put(R.id.appCompatTextView, 2);
    }

    public final LottieAnimationView loyaltyAnimationView;
    public final AppCompatTextView appCompatTextView;

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll. Any nonzero value makes
     * hasPendingBindings report a pending pass until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public FragmentLoyaltyOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentLoyaltyOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loyaltyAnimationView = (LottieAnimationView) bindings[1];
        this.appCompatTextView = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; only the flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
