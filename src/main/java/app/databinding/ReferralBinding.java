/*
 * Binding for a layout with an animation view and a text view under a constraint root, with no
 * bound variables or expressions. setVariable keeps nothing, and executeBindings only clears the
 * dirty flag, so a pass changes no view. invalidateAll sets bit 1, so hasPendingBindings reports
 * true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import io.uployal.chilltime.R;

public class ReferralBinding extends AnimatedTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.referralAnimationView, 1);
        sViewsWithIds.put(R.id.appCompatTextView, 2);
    }

    public long mDirtyFlags = -1L;

    public ReferralBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 3 view slots: the root in 0, the animation view in 1 and the text view in 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ReferralBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        // 0 observable fields, so onFieldChange is never driven by a registration here.
        super(dataBindingComponent, view, 0, (AppCompatTextView) mapBindings[2], (LottieAnimationView) mapBindings[1]);
        final ConstraintLayout root = (ConstraintLayout) mapBindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id without storing the value, so callers see any variable as
        // accepted.
        return true;
    }

    @Override
    public void executeBindings() {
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

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}
