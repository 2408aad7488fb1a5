/*
 * Binds a donation status layout that has no variables or observed data; it only hands the title,
 * animation, balance title, donated sum and close views from the mapped array to its superclass.
 * Its dirty flag lets hasPendingBindings report true between invalidateAll and the next
 * executeBindings, which just clears it.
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

public class DonationBinding extends AnimatedStatusBinding {
    public static final SparseIntArray isOpenerClosed;

    static {
        // Maps the id-only views to slots 1 to 5; slot 0 is the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        isOpenerClosed = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        isOpenerClosed.put(R.id.anim_view, 2);
        isOpenerClosed.put(R.id.your_balance_title, 3);
        isOpenerClosed.put(R.id.donated_sum, 4);
        isOpenerClosed.put(R.id.close, 5);
    }

    public long dirtyFlags;

    public DonationBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, isOpenerClosed));
    }

    private DonationBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings_) {
        // Declares 0 observable slots, and onFieldChange never marks anything dirty.
        super(dataBindingComponent, root, 0
                , (LottieAnimationView) bindings_[2]
                , (MaterialButton) bindings_[5]
                , (MaterialTextView) bindings_[4]
                , (MaterialTextView) bindings_[1]
                , (MaterialTextView) bindings_[3]);
        this.dirtyFlags = -1L;
        ConstraintLayout layout_ = (ConstraintLayout) bindings_[0];
        layout_.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; setting it schedules a pass that clears it again.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object root, int bindingComponent) {
        return false;
    }

    @Override
    public boolean setVariable(int bindingComponent, Object variable) {
        // Reports true for every variable id and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }
}
