/*
 * Binds a shop item row to one ShopIcon, showing its thumb icon and its name. setVariable sets bit
 * 1 and invalidateAll sets bit 2. executeBindings clears the flags and, if either bit was set,
 * pushes the icon URL and name into the two views. Nothing is observed, so only these two calls
 * lead to a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShopItemBinding3 extends BaseDataBinding {

    public long mDirtyFlags = -1L;
    // views
    public final AppCompatImageView icon;
    public final MaterialTextView titleText;


    public ShopItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayoutCompat in 0, the icon in 1 and titleText in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShopItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for observation, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (MaterialTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. A non-ShopIcon value throws ClassCastException at the
        // cast before any flag changes, while null is stored as is.
        if (4 == variableId) {
            this.data = (ShopIcon) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopIcon data = (ShopIcon) this.data;
        java.lang.String dataGetThumbIconUrl = null;
        // Bit 1 or bit 2 is enough, so a new data object and a full invalidation bind the same
        // way.
        long changedFlags = dirtyFlags & 0x3L;
        java.lang.String dataName;

        // With null data both values stay null, so the icon gets a null URL and the title is
        // cleared.
        if (changedFlags != 0 && data != null) {
            // read data.name
            dataName = data.getName();
            // read data.getThumbIconUrl()
            dataGetThumbIconUrl = data.getThumbIconUrl();
        }
        else {
            dataName = null;
        }
        if (changedFlags != 0) {
            BarcodeBindings.setBarcode(this.icon, dataGetThumbIconUrl);
            TextViewBindingAdapter.setText(this.titleText, dataName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone, dropping any pending bit 1. It lies in the 0x3 mask, so the next
            // pass still rewrites both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
