/*
 * Binds one shop to a list row: logo, name, address, schedule and location, the visibility of
 * several rows from the shop's permissions, and a distance text worked out from the shop and the
 * row holder's current location. The Shop arrives through setVariable under id 4 and the
 * ShopItemViewHolder under id 3, and the holder's locationLiveData is observed in local field slot
 * 0 so a new location triggers a rebind. Dirty bits 0x1 (location), 0x2 (shop), 0x4 (holder) and
 * 0x8 (full rebind) decide which views executeBindings rewrites; higher bits record which branches
 * were taken while deriving values.
 */
package app.databinding;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import bindings.ShopBindingAdapters;
import io.uployal.chilltime.R;
import app.shop.model.Shop;
import shop.permissions.ShopPermissions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.presentation.screens.establishments.shops.ShopsAdapter;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

public class ShopItemBinding2 extends ShopItemBinding {

    public final MaterialTextView nameText;
    public final LinearLayoutCompat takeawayLayout;
    public final MaterialTextView addressText;
    public final MaterialTextView phoneText;
    public final MaterialTextView distanceText;
    public final MaterialTextView hoursText;
    public final MaterialTextView statusText;

    public long dirtyFlags = -1;

    public ShopItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots with no id map; slots 0, 8 and 1 go to the superclass, and the remaining slots
        // fill this class's text and layout fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private ShopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot, used for the holder's location
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.nameText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.nameText.setTag(null);
        this.takeawayLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.takeawayLayout.setTag(null);
        this.addressText = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.addressText.setTag(null);
        this.phoneText = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.phoneText.setTag(null);
        this.distanceText = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.distanceText.setTag(null);
        this.hoursText = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.hoursText.setTag(null);
        this.statusText = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is part of both the 0xa and 0xf masks, so the first pass after this writes
            // every view.
            dirtyFlags = 0x8L;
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
            // Storing the shop sets bit 0x2; the views follow on the next executeBindings.
            this.viewModel = (Shop) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (3 == variableId) {
            // Id 3 goes through bindItem, which sets bit 0x4 and notifies property 3.
            bindItem((ShopsAdapter.ShopItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindItem(ShopsAdapter.ShopItemViewHolder Item) {
        this.holder = Item;
        synchronized(this) {
            // Bit 0x4 on its own only refreshes the location observation and statusText, because
            // the other view writes need 0x2 or 0x8.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings as the holder's
        // locationLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderLocationLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderLocationLiveData(LiveData HolderLocationLiveData, int fieldId) {
        // fieldId 0 means the LiveData value changed; setting bit 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Shop viewModel = this.viewModel;
        ShopsAdapter.ShopItemViewHolder holder = this.holder;
        java.lang.Boolean viewModelPermissionsIsTakeawayAllowed = null;
        java.lang.String viewModelThumbLogoUrl;
        java.lang.String viewModelAddress;
        ShopPermissions viewModelPermissions;
        java.lang.String viewModelSchedule;
        ShopLocation viewModelLocation;
        java.lang.String viewModelName;
        boolean viewModelPermissionsNotNull;
        Location holderLocationLiveDataGetValue;
        int distanceTextVisibility;
        int hoursTextVisibility;
        // 0xf covers all four input bits, so any input change recomputes values and re-registers
        // the location LiveData.
        if ((dirtyFlags & 0xfL) != 0) {
            // Shop fields are read only when the shop changed (0x2) or a full rebind is pending
            // (0x8).
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelThumbLogoUrl = viewModel.thumbLogoUrl;
                    viewModelAddress = viewModel.address;
                    viewModelPermissions = viewModel.permissions;
                    viewModelSchedule = viewModel.schedule;
                    viewModelLocation = viewModel.location;
                    viewModelName = viewModel.name;
                } else {
                    viewModelThumbLogoUrl = null;
                    viewModelAddress = null;
                    viewModelPermissions = null;
                    viewModelSchedule = null;
                    viewModelLocation = null;
                    viewModelName = null;
                }
                boolean viewModelAddressEmpty = TextUtils.isEmpty(viewModelAddress);
                viewModelPermissionsNotNull = viewModelPermissions != null;
                boolean viewModelScheduleEmpty = TextUtils.isEmpty(viewModelSchedule);
                // Whether permissions exist picks one of two bit groups, 0x20, 0x20000 and
                // 0x200000 when present or 0x10, 0x10000 and 0x100000 when absent; later blocks
                // test these bits to decide whether to read permission fields.
                if (viewModelPermissionsNotNull) {
                    dirtyFlags |= 0x20L | 0x20000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x10L | 0x10000L | 0x100000L;
                }
                if (!viewModelAddressEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                if (!viewModelScheduleEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                // A non-empty address shows distanceText and a non-empty schedule shows hoursText;
                // an empty or null schedule gives 8, GONE.
                distanceTextVisibility = !viewModelAddressEmpty ? 0 : 8;
                hoursTextVisibility = !viewModelScheduleEmpty ? 0 : 8;
            } else {
                viewModelThumbLogoUrl = null;
                viewModelAddress = null;
                viewModelPermissions = null;
                viewModelSchedule = null;
                viewModelLocation = null;
                viewModelName = null;
                distanceTextVisibility = 0;
                hoursTextVisibility = 0;
                viewModelPermissionsNotNull = false;
            }
            LiveData<Location> holderLocationLiveData = null;
            if (holder != null) {
                holderLocationLiveData = holder.locationLiveData;
            }
            // Moves the slot 0 observer to the current holder's LiveData, or drops it when there
            // is no holder, so updates from a previously bound holder no longer reach this
            // binding.
            updateLiveDataRegistration(0, holderLocationLiveData);
            // Reads the current location once; a null holder or LiveData gives null.
            holderLocationLiveDataGetValue = holderLocationLiveData != null ? holderLocationLiveData.getValue() : null;
        } else {
            hoursTextVisibility = 0;
            viewModelThumbLogoUrl = null;
            viewModelAddress = null;
            viewModelPermissions = null;
            viewModelSchedule = null;
            viewModelLocation = null;
            viewModelName = null;
            holderLocationLiveDataGetValue = null;
            viewModelPermissionsNotNull = false;
            distanceTextVisibility = 0;
        }
        boolean viewModelPermissionsIsDeliveryAllowedBoolean;
        boolean viewModelPermissionsIsTakeawayAllowedBoolean;
        // 0x220020 groups the bits set when permissions exist, so permission fields are read only
        // for a non-null permissions object on a shop pass.
        if ((dirtyFlags & 0x220020L) != 0) {
            if (viewModel != null) {
                viewModelPermissions = viewModel.permissions;
            }
            java.lang.Boolean takeawayAllowed;
            // The takeaway flag is read only under 0x20 and is false otherwise.
            if ((dirtyFlags & 0x20L) != 0) {
                if (viewModelPermissions != null) {
                    takeawayAllowed = viewModelPermissions.isTakeawayAllowed;
                } else {
                    takeawayAllowed = null;
                }
                viewModelPermissionsIsTakeawayAllowedBoolean = safeUnbox(takeawayAllowed);
            } else {
                takeawayAllowed = null;
                viewModelPermissionsIsTakeawayAllowedBoolean = false;
            }
            if ((dirtyFlags & 0x220000L) != 0) {
                java.lang.Boolean deliveryAllowed = null;
                if (viewModelPermissions != null) {
                    deliveryAllowed = viewModelPermissions.isDeliveryAllowed;
                }
                viewModelPermissionsIsDeliveryAllowedBoolean = safeUnbox(deliveryAllowed);
                // Bit 0x400 is set when delivery is not allowed and triggers the re-read of the
                // takeaway flag below.
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (viewModelPermissionsIsDeliveryAllowedBoolean) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                viewModelPermissionsIsDeliveryAllowedBoolean = false;
            }
            viewModelPermissionsIsTakeawayAllowed = takeawayAllowed;
        } else {
            viewModelPermissionsIsTakeawayAllowedBoolean = false;
            viewModelPermissionsIsDeliveryAllowedBoolean = false;
        }
        int phoneTextVisibility;
        int addressTextVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // showTakeaway drives phoneText and showDelivery drives addressText; both are false
            // when permissions are null.
            boolean showTakeaway = viewModelPermissionsNotNull ? viewModelPermissionsIsTakeawayAllowedBoolean : false;
            boolean showDelivery = viewModelPermissionsNotNull ? viewModelPermissionsIsDeliveryAllowedBoolean : false;
            if (showTakeaway) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (showDelivery) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            phoneTextVisibility = showTakeaway ? 0 : 8;
            addressTextVisibility = showDelivery ? 0 : 8;
        } else {
            phoneTextVisibility = 0;
            addressTextVisibility = 0;
        }
        // When delivery is not allowed the takeaway flag is read again, giving the same value as
        // the earlier read.
        if ((dirtyFlags & 0x400L) != 0) {
            viewModelPermissionsIsTakeawayAllowedBoolean = safeUnbox(viewModelPermissions != null ? viewModelPermissions.isTakeawayAllowed : viewModelPermissionsIsTakeawayAllowed);
        }
        // delivery or takeaway allowed
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModelPermissionsIsDeliveryAllowedBoolean) {
                viewModelPermissionsIsTakeawayAllowedBoolean = true;
            }
        } else {
            // Without bit 0x20000, meaning no permissions or no shop pass, the combined flag is
            // forced to false.
            viewModelPermissionsIsTakeawayAllowedBoolean = false;
        }
        int takeawayLayoutVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // takeawayLayout is visible only when permissions exist and delivery or takeaway is
            // allowed: delivery false with takeaway true gives 0, VISIBLE, while null permissions
            // give 8, GONE.
            if (!viewModelPermissionsNotNull) {
                viewModelPermissionsIsTakeawayAllowedBoolean = false;
            }
            if (viewModelPermissionsIsTakeawayAllowedBoolean) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            takeawayLayoutVisibility = viewModelPermissionsIsTakeawayAllowedBoolean ? 0 : 8;
        } else {
            takeawayLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All shop-dependent writes share the 0xa guard, so a pass for location or holder
            // alone leaves them untouched.
            ShopBindingAdapters.setLocation(this.contentLayout, viewModelLocation);
            BarcodeBindings.setBarcode(this.iconView, viewModelThumbLogoUrl);
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
            this.takeawayLayout.setVisibility(takeawayLayoutVisibility);
            this.addressText.setVisibility(addressTextVisibility);
            this.phoneText.setVisibility(phoneTextVisibility);
            TextViewBindingAdapter.setText(this.distanceText, viewModelAddress);
            this.distanceText.setVisibility(distanceTextVisibility);
            TextViewBindingAdapter.setText(this.hoursText, viewModelSchedule);
            this.hoursText.setVisibility(hoursTextVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // statusText depends on both the shop and the location, so it is refreshed on any of
            // the four input bits.
            ShopBindingAdapters.setDistance(this.statusText, viewModel, holderLocationLiveDataGetValue);
        }
    }
}
