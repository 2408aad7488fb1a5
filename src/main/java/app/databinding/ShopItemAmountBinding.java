/*
 * Binds an Offer to a shop item row: name, thumbnail image, amount and a currency-formatted
 * variant string, plus visibility and clickability taken from the offer's permissions. setVariable
 * stores the offer under id 4 and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags, derives every value from the offer in one pass
 * and writes all views whenever either bit is set. A null offer or null permissions fall back to
 * null text and false flags instead of failing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.chilltime.R;
import offer.Offer;
import offers2.OfferPermissions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import app.util.AppHelpers;

public class ShopItemAmountBinding extends FourTextBinding {

    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView barcodeImage;
    public final MaterialTextView amountText;

    public long dirtyFlags = -1;

    public ShopItemAmountBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 is the root, slots 1 to 3 fill this class's fields, and slots 5, 7,
        // 6 and 4 are passed to the superclass constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ShopItemAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.rootLayout.setTag(null);
        this.barcodeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.barcodeImage.setTag(null);
        this.amountText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.amountText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets bit 0x2, so the first executeBindings writes every view even before
        // an offer is set, using null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // Variable id 4 is the offer; storing it only marks bit 0x1 and schedules a rebind,
            // and the views are updated later in executeBindings.
            this.info = (Offer) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Offer info = this.info;
        boolean infoPermissionsPreOrderAllowedBoolean = false;
        java.lang.String infoName;
        java.lang.String stringFormatData;
        int rootLayoutVisibility;
        java.lang.String infoThumbImageUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String infoVariantDisplay;
            OfferPermissions infoPermissions;
            if (info != null) {
                infoVariantDisplay = info.getVariantDisplay();
                infoThumbImageUrl = info.thumbImageUrl;
                infoPermissions = info.permissions;
                infoName = info.name;
            } else {
                infoVariantDisplay = null;
                infoThumbImageUrl = null;
                infoPermissions = null;
                infoName = null;
            }

            // Runs even for a null offer, in which case null is passed as the format argument.
            stringFormatData = this.fourthText.getResources().getString(R.string.format_string_currency, infoVariantDisplay);

            java.lang.Boolean infoPermissionsDeliveryAllowed;
            java.lang.Boolean infoPermissionsPreOrderAllowed;
            if (infoPermissions != null) {
                infoPermissionsDeliveryAllowed = infoPermissions.deliveryAllowed;
                infoPermissionsPreOrderAllowed = infoPermissions.preOrderAllowed;
            } else {
                infoPermissionsDeliveryAllowed = null;
                infoPermissionsPreOrderAllowed = null;
            }

            // safeUnbox maps a null Boolean to false, so missing permissions count as neither
            // delivery nor pre-order allowed.
            boolean infoPermissionsDeliveryAllowedBoolean = safeUnbox(infoPermissionsDeliveryAllowed);
            infoPermissionsPreOrderAllowedBoolean = safeUnbox(infoPermissionsPreOrderAllowed);
            // These branch bits go into the local snapshot, not this.dirtyFlags, so they never
            // schedule another pass.
            if (infoPermissionsPreOrderAllowedBoolean) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            boolean infoPermissionsDeliveryNotAllowed = !infoPermissionsDeliveryAllowedBoolean;
            if (infoPermissionsDeliveryNotAllowed) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // rootLayout is shown (0, VISIBLE) only when delivery is not allowed: deliveryAllowed
            // true gives 8, GONE, while null permissions give VISIBLE.
            rootLayoutVisibility = infoPermissionsDeliveryNotAllowed ? 0 : 8;
        } else {
            // Defaults for a pass with no dirty bit; the view writes below are skipped then, so
            // these values are not applied.
            rootLayoutVisibility = 0;
            stringFormatData = null;
            infoThumbImageUrl = null;
            infoName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pre-order permission decides whether the first two texts take clicks and focus.
            this.firstText.setClickable(infoPermissionsPreOrderAllowedBoolean);
            this.firstText.setFocusable(infoPermissionsPreOrderAllowedBoolean);
            this.secondText.setClickable(infoPermissionsPreOrderAllowedBoolean);
            this.secondText.setFocusable(infoPermissionsPreOrderAllowedBoolean);
            this.rootLayout.setVisibility(rootLayoutVisibility);
            BarcodeBindings.setBarcode(this.barcodeImage, infoThumbImageUrl);
            TextViewBindingAdapter.setText(this.amountText, infoName);
            // setOfferAmount receives the whole offer, which may be null.
            AppHelpers.setOfferAmount(this.thirdText, info);
            TextViewBindingAdapter.setText(this.fourthText, stringFormatData);
        }
    }
}
