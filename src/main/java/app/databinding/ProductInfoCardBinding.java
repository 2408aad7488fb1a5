/*
 * Binds a card whose stroke color shows whether a chain object is selected. setVariable with id 4
 * stores the chain, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings reads chain.selected, treating a null chain as not selected, then picks the
 * enabled or disabled stroke color resource and sets it on the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.chilltime.R;
import app.shop.model.Chain;

public class ProductInfoCardBinding extends ProductInfoCardBindingBase  {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        final SparseIntArray _tmpViewsWithIds = new SparseIntArray();
        _tmpViewsWithIds.put(R.id.thumb_image_view, 1);
        _tmpViewsWithIds.put(R.id.info_button, 2);
        sViewsWithIds = _tmpViewsWithIds;
    }

    public ProductInfoCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Array size 3: slot 0 is the card root, and slots 1 and 2 are the thumbnail and the info
        // button from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProductInfoCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the root card at slot 0
        // comes first and the thumbnail at slot 1 comes last.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A value that is not a Chain throws ClassCastException; null is stored and renders as
            // unselected.
            this.chain = (Chain) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Chain chain = this.chain;
        boolean chainSelected = false;
        int cardViewStrokeColor = 0;

        // 0x3 matches both the setter bit and the invalidateAll bit, so either one refreshes the
        // stroke.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chain != null) {
                    chainSelected = chain.selected;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(chainSelected) {
                        // 0x8 and 0x4 record the selected or unselected branch, and go only into
                        // the local copy of the flags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // getColorFromResource turns the color resource id into a color value through
                    // the card view; for example, selected true picks colorSurfaceEnabledStroke.
                    cardViewStrokeColor = ViewDataBinding.getColorFromResource(this.cardView, chainSelected ? R.color.colorSurfaceEnabledStroke : R.color.colorSurfaceDisabledStroke);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setStrokeColor(cardViewStrokeColor);
        }
    }
}
