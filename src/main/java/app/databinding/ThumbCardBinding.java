/*
 * Binds a card holding a thumbnail image on top of CardIconBinding. It maps two view slots and
 * exposes the thumbnail under a second name. It keeps the usual dirty-flag methods, but its
 * binding pass only clears the flags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.uployal.chilltime.R;

import app.offers.Offer;

public class ThumbCardBinding extends CardIconBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    /** The thumbnail (the base's iconImageView) under the name the home news adapter reads. */
    public final androidx.appcompat.widget.AppCompatImageView thumbImageView;

    static {
        // The thumbnail has an id but no binding expression, so it is given slot 1 here; the card
        // root takes slot 0.
        viewsWithIds.put(R.id.thumb_image_view, 1);
    }

    public ThumbCardBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ThumbCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.cardView.setTag(null);
        this.thumbImageView = iconImageView;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 and schedules a pass. That pass only clears the flags, so the views keep
            // what the layout gave them.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 returns true and any other id returns false. A value for id 4 that is not an Offer
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            Offer data = (Offer) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is what turns hasPendingBindings false after a pass; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
