/*
 * Binds a network error layout under a constraint root for the splash screen, filling the
 * NetworkErrorBaseBinding fields from slots 1, 2 and 3. The view model variable is accepted but
 * neither stored nor observed. executeBindings only clears the dirty flags, so a bind changes no
 * view. invalidateAll sets bit 2, and onFieldChange turns a whole-object change on field 0 into
 * bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;

public class SplashErrorBinding extends NetworkErrorBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.error_layout, 1);
        sViewsWithIds.put(R.id.network_tip_text_view, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
    }

    public SplashErrorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private SplashErrorBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // 1 is the count of observable field slots; field 0 is the one onFieldChange handles.
        super(dataBindingComponent, view, 1, (LinearLayoutCompat) mapBindings[1], (MaterialTextView) mapBindings[2], (MaterialButton) mapBindings[3]);
        final ConstraintLayout root = (ConstraintLayout) mapBindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 8 is the view model id. It returns true after the cast, without keeping the value, and
        // other ids return false.
        if (8 == n) {
            SplashFragmentVM viewModel = (SplashFragmentVM) o;
            return true;
        }
        return false;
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
            // Assigns rather than ORs, so earlier bits are replaced by 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field 0 is handled, and only change id 0 marks dirty and returns true.
        if (n != 0) {
            return false;
        }
        SplashFragmentVM viewModel = (SplashFragmentVM) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
