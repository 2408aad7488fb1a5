/*
 * Binds a row of five rating images inside a LinearLayoutCompat root and keeps no variables or
 * observed fields. The constructor maps the views once and invalidates; executeBindings then only
 * clears the single dirty bit, so hasPendingBindings turns false after the first pass and stays
 * false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.chilltime.R;

public class FeedbackRatingBinding extends FiveImageBindingBase {

    /**
     * Maps each image's view id to its slot in the bindings array; slot 0, the root layout, is not
     * listed and is found by its binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.negative_image_view, 1);
        VIEWS_WITH_IDS.put(R.id.negative_light_image_view, 2);
        VIEWS_WITH_IDS.put(R.id.neutral_image_view, 3);
        VIEWS_WITH_IDS.put(R.id.positive_light_image_view, 4);
        VIEWS_WITH_IDS.put(R.id.positive_image_view, 5);
    }

    public long dirtyFlags = -1L;

    public FeedbackRatingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five rating images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                VIEWS_WITH_IDS));
    }

    private FeedbackRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing ever calls onFieldChange with a slot to handle.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
            // Bit 1 is the only flag this binding uses.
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
        // Returns true for any id and stores nothing.
        return true;
    }
}
