package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.shop.model.Shop;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

/**
 * Binding of layout item_shop_selector, a shop card of the shop selector list (ShopSelectorAdapter
 * sets the shop as item and handles the card and info button clicks). The card shows the shop's
 * logo, and its stroke marks the current (selected) shop, as item_chain's card marks the chosen
 * chain; the shop's name and address stand under the logo. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ItemShopSelectorBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb_image_view, 1);
        sViewsWithIds.put(R.id.info_button, 2);
    }

    public long mDirtyFlags = -1L;
    // The shop's name and address, shown under the logo.
    private final MaterialTextView mboundView3;
    private final MaterialTextView mboundView4;

    public ItemShopSelectorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemShopSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing observed: the item is a plain Shop.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Shop item = this.item;
        if ((dirtyFlags & 0x3L) != 0L) {
            boolean selected = item != null && item.selected;
            String logoUrl = item != null ? item.thumbLogoUrl : null;
            this.cardView.setStrokeColor(ViewDataBinding.getColorFromResource(this.cardView,
                    selected ? R.color.colorSurfaceEnabledStroke : R.color.colorSurfaceDisabledStroke));
            BarcodeBindings.setBarcode(this.thumbImage, logoUrl);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.name : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.address : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the row's item.
        if (4 == variableId) {
            this.item = (Shop) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
