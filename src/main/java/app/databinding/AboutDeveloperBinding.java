/*
 * Binds the about-developer layout. It finds four child views by id and the root ConstraintLayout,
 * passes them to the TextPairBinding4 constructor and registers itself on the root view. It
 * declares no bound variables, so each rebind pass only clears the dirty flags and leaves the
 * views as inflated.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;

public class AboutDeveloperBinding extends TextPairBinding4  {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 holds the root layout, so
     * these ids take slots 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.about_developer_link, 2);
        sViewsWithIds.put(R.id.about_developer_version_name, 3);
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.materialTextView, 4);
    }

    public AboutDeveloperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests five slots, one for the root and one for each of the four id-mapped views; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AboutDeveloperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with only the invalidate-all bit and schedules
        // the first rebind pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock so hasPendingBindings returns false; no view is updated
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
