/*
 * Binds a layout so that the visibility of its root constraint layout follows an Integer count.
 * The constructor finds the views through mapBindings and passes four of them to the parent
 * binding. It then starts with all flags dirty. setCount or setVariable marks bit 1 and schedules
 * a rebind, and executeBindings later copies the count into the root's visibility. Bit 2 is the
 * full-invalidate flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class LottieLogInBinding
extends AnimatedButtonBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so the
     * animation, title, message and button land in slots 1 to 4, matching the casts in the private
     * constructor.
     */
    public static final SparseIntArray LOTTIE_IDS;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray;
        (LOTTIE_IDS = sparseIntArray = new SparseIntArray()).put(R.id.lottieAnimationView, 1);
        sparseIntArray.put(R.id.title_message, 2);
        sparseIntArray.put(R.id.message, 3);
        sparseIntArray.put(R.id.log_in_button, 4);
    }

    public LottieLogInBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, LOTTIE_IDS));
    }

    private LottieLogInBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, 0, (MaterialButton)arrobject[4], (LottieAnimationView)arrobject[1], (MaterialTextView)arrobject[3], (MaterialTextView)arrobject[2]);
        // Starts with every bit set. invalidateAll below then narrows it to bit 2, which
        // executeBindings still treats as a change through its mask of 3.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout)arrobject[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        // Reads and clears the flags under the lock, so a setter that runs during binding sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int n = 0;
        Integer n2 = this.mCount;
        long l2 = l & 3;
        if (l2 != 0) {
            // safeUnbox turns a null count into 0, so an unset count leaves the root at visibility
            // 0, which is View.VISIBLE.
            n = ViewDataBinding.safeUnbox(n2);
        }
        if (l2 != 0) {
            // The integer goes straight to setVisibility, so the count must hold a View visibility
            // constant, for example 8 for GONE.
            this.mboundView0.setVisibility(n);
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
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Only variable id 9 is accepted and routed to setCount. Any other id returns false so the
        // caller knows nothing was bound.
        if (9 != n) return false;
        this.setCount((Integer)object);
        return true;
    }

    @Override
    public void setCount(Integer n) {
        this.mCount = n;
        synchronized (this) {
            // ORs instead of assigning, so a pending full invalidate in bit 2 is kept.
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
