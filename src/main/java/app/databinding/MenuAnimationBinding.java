/*
 * Binds a layout holding a Lottie animation view and a text view inside a ConstraintLayout root,
 * with no variables and no observed fields. Construction maps three view slots, clears the root's
 * binding tag, tags the root with this binding and invalidates; executeBindings only clears the
 * flag.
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

public class MenuAnimationBinding extends AnimatedTextBinding {

    /**
     * Slot 1 is the animation view and slot 2 the text view; slot 0, the root, is found by its
     * binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.menuAnimationView, 1);
        VIEWS_WITH_IDS.put(R.id.appCompatTextView, 2);
    }

    public long dirtyFlags = -1L;

    public MenuAnimationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                VIEWS_WITH_IDS));
    }

    private MenuAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text view first and the animation view second, the reverse of
        // their slot numbers.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (LottieAnimationView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because only invalidateAll marks this binding dirty.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
