/*
 * Fills the bottom card of a map screen from the view model's chosen shop and the user's location,
 * both LiveData fields that this binding observes. setVariable(8) stores the view model and
 * registers it as observable slot 1; executeBindings then registers chosenShop and userLocation as
 * slots 0 and 2, so later changes reach onFieldChange and set dirty bits 0x1, 0x2 and 0x4, with
 * 0x8 coming from invalidateAll. From the shop it sets name, address, schedule, logo and location,
 * hides empty texts and the whole card when no shop is chosen, and recomputes the distance when
 * either the shop or the location changes.
 */
package app.databinding;

import android.location.Location;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.ShopBindingAdapters;
import io.uployal.chilltime.R;
import app.shop.model.Shop;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

public class MapBinding extends MapFragmentBinding  {

    /**
     * Only the map container and two buttons are found by id, in slots 8 to 10; mapBindings fills
     * the other slots of the 11-entry array from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Overwritten with 0x8 by the constructor's invalidateAll; any nonzero value means a rebind is
     * pending.
     */
    public long dirtyFlags = -1L;
    /**
     * These four views are bound only by this class, so they are declared here and filled from
     * slots 3, 4, 5 and 7 in the constructor.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView nameView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView addressView;
    /**
     * Receives the shop's schedule text, and is hidden when that text is empty.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView phoneView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView distanceView;

    static {
        final SparseIntArray _tmpViewsWithIds = new SparseIntArray();
        _tmpViewsWithIds.put(R.id.map_fragment, 8);
        _tmpViewsWithIds.put(R.id.location_button, 9);
        _tmpViewsWithIds.put(R.id.filter_button, 10);
        sViewsWithIds = _tmpViewsWithIds;
    }

    public MapBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MapBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // 3 is the number of observable slots: chosenShop (0), the view model (1) and userLocation
        // (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
        );
        this.controlsLayout.setTag(null);
        this.currentLocationImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.nameView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.nameView.setTag(null);
        this.addressView = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.addressView.setTag(null);
        this.phoneView = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.phoneView.setTag(null);
        this.distanceView = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.distanceView.setTag(null);
        this.bottomCardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x8L;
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
        // The slot number identifies which registered object changed; each case marks its own
        // dirty bit, and returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeChosenShop((LiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeMapViewModel((MapFragmentVM) object, fieldId);
            }
            case 2: {
                return this.onChangeUserLocation((LiveData) object, fieldId);
            }
        }
        return false;
    }

    // Field id 0 means the whole observable changed.
    private boolean onChangeChosenShop(final LiveData mapViewModel_chosenShop, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property changes with any other field id return false, so they trigger no rebind.
     */
    private boolean onChangeMapViewModel(final MapFragmentVM mapViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLocation(final LiveData mapViewModel_userLocation, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Moves the observer from the previous view model to the new one in slot 1; passing
            // null only drops the registration.
            this.updateRegistration(1, (MapFragmentVM) variable);
            this.mapViewModel= (MapFragmentVM) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(8);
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
        MapFragmentVM mapViewModel = this.mapViewModel;
        Location userLocation = null;
        Shop chosenShop = null;
        ShopLocation shopLocation = null;
        java.lang.String shopAddress = null;
        java.lang.String shopName = null;
        java.lang.String shopThumbLogoUrl = null;
        java.lang.String shopSchedule = null;
        int addressViewVisibility = 0;
        int phoneViewVisibility = 0;
        int bottomCardViewVisibility = 0;

        // 0xf is any of the four source bits. The LiveData registrations are refreshed on each
        // such pass, so a new view model's chosenShop and userLocation replace the old observers.
        if ((dirtyFlags & 0xfL) != 0) {
                LiveData mapViewModelChosenShop = null;
                LiveData mapViewModelUserLocation = null;
                // A null view model leaves both LiveData references null, which unregisters slots
                // 0 and 2 and leaves the shop and location null.
                if (mapViewModel != null) {
                    mapViewModelChosenShop = mapViewModel.chosenShop;
                    mapViewModelUserLocation = mapViewModel.userLocation;
                }
                this.updateLiveDataRegistration(0, mapViewModelChosenShop);
                this.updateLiveDataRegistration(2, mapViewModelUserLocation);

                if (mapViewModelChosenShop != null) {
                    chosenShop = (Shop) mapViewModelChosenShop.getValue();
                }
                if (mapViewModelUserLocation != null) {
                    userLocation = (Location) mapViewModelUserLocation.getValue();
                }

                // 0xb is bits 0x1, 0x2 and 0x8, everything except a user-location change; a
                // location-only change (0x4) skips the shop fields and reaches only the distance
                // at the end.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (chosenShop != null) {
                            shopLocation = chosenShop.location;
                            shopAddress = chosenShop.address;
                            shopName = chosenShop.name;
                            shopThumbLogoUrl = chosenShop.thumbLogoUrl;
                            shopSchedule = chosenShop.schedule;
                        }

                        boolean shopIsNotNull = chosenShop != null;
                    // Bits 0x20 or 0x10 record whether a shop is present, 0x200 or 0x100 whether
                    // the address is non-empty, and 0x80 or 0x40 whether the schedule is
                    // non-empty; they go only into the local copy, after the field was cleared.
                    if((dirtyFlags & 0xbL) != 0) {
                        if(shopIsNotNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // TextUtils.isEmpty treats null and an empty string alike, so a missing
                        // shop counts as both an empty address and an empty schedule.
                        boolean shopAddressIsNotEmpty = !TextUtils.isEmpty(shopAddress);
                        boolean shopScheduleIsNotEmpty = !TextUtils.isEmpty(shopSchedule);
                        // 0 is View.VISIBLE and 8 is View.GONE; for example, a null chosenShop
                        // gives bottomCardViewVisibility 8, which removes the card from the
                        // layout.
                        bottomCardViewVisibility = shopIsNotNull ? 0 : 8;
                    if ((dirtyFlags & 0xbL) != 0) {
                        if(shopAddressIsNotEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(shopScheduleIsNotEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        addressViewVisibility = shopAddressIsNotEmpty ? 0 : 8;
                        phoneViewVisibility = shopScheduleIsNotEmpty ? 0 : 8;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When no shop is chosen these setters still run, with null location, logo and texts,
            // so any previous shop's data is replaced rather than left on screen.
            ShopBindingAdapters.setLocation(this.controlsLayout, shopLocation);
            BarcodeBindings.setBarcode(this.currentLocationImage, shopThumbLogoUrl);
            TextViewBindingAdapter.setText(this.nameView, shopName);
            TextViewBindingAdapter.setText(this.addressView, shopAddress);
            this.addressView.setVisibility(addressViewVisibility);
            TextViewBindingAdapter.setText(this.phoneView, shopSchedule);
            this.phoneView.setVisibility(phoneViewVisibility);
            this.bottomCardView.setVisibility(bottomCardViewVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit, including a location-only change, and can receive a null shop
            // or a null location.
            ShopBindingAdapters.setDistance(this.distanceView, chosenShop, userLocation);
        }
    }
}
