/*
 * Binds the main screen to MainActivityVM. It shows or hides the cart button from the
 * configurator's cart flag, fills the cart count and price texts from the cart-status LiveData,
 * and hides the notification dot when the profile's unread count is zero. Setting the view model,
 * or a change in either LiveData, ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Observer
 * slots 0, 1 and 2 hold the cart status, profile and view model, and onFieldChange uses the same
 * numbers to pick the bit.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.shop.model.CartStatus;
import io.uployal.chilltime.R;
import profile.Profile;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.main.MainActivityVM;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Maps layout view ids to their index in the array built by mapBindings; for example
     * R.id.toolbar maps to 6, which the constructor casts to Toolbar. Indices 0 to 4 have no entry
     * here.
     */
    public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.app_bar, 5);
        viewIdsMap.put(R.id.toolbar, 6);
        viewIdsMap.put(R.id.frameLayout3, 7);
        viewIdsMap.put(R.id.main_host_fragment, 8);
        viewIdsMap.put(R.id.cart_layout, 9);
        viewIdsMap.put(R.id.appCompatImageView, 10);
        viewIdsMap.put(R.id.linearLayoutCompat, 11);
        viewIdsMap.put(R.id.navigation_coordinator, 12);
        viewIdsMap.put(R.id.navigation_view, 13);
        viewIdsMap.put(R.id.clDotNotification, 14);
    }

    /**
     * Index 4 of the bindings array; executeBindings toggles its visibility from the unread count.
     */
    public final TextView dotNotificationText;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 15 slots, one more than the highest index, 14, used in the map and the casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdsMap));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, 0 to 2, used by the registration calls. Each
        // argument's index must stay in step with viewIdsMap.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (ua.com.wl.presentation.views.custom.CurvedBottomNavigationView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Views that take bound values get their tags cleared, while the view at index 0 is given
        // a fixed string tag.
        this.cartFab.setTag(null);
        this.cartOffersCountText.setTag(null);
        this.cartOffersPriceText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag("main_activity_root_view");
        this.dotNotificationText = (android.widget.TextView) bindings[4];
        this.dotNotificationText.setTag(null);
        // Stores the binding on its root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Requests the first full pass, so every view is filled once before any LiveData reports a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside every mask (0xc, 0xd, 0xe) tested in
                // executeBindings, so the next pass updates all three groups of views; assigning
                // rather than ORing drops earlier bits, which that full pass covers anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting; executeBindings clears them all at its start.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            MainActivityVM viewModel = (MainActivityVM) variable;
            // Slot 2 observes the new model, so its change notifications arrive in onFieldChange
            // with localFieldId 2.
            updateRegistration(2, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Every mask in executeBindings includes 0x4, so a new model makes the next pass
                // reread the configurator, cart status and profile.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when registering: 0 cart status, 1 profile, 2 view
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartStatus((androidx.lifecycle.LiveData<app.shop.model.CartStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<profile.Profile>) object, fieldId);
            case 2 :
                return onChangeViewModel((ua.com.wl.presentation.screens.main.MainActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartStatus(androidx.lifecycle.LiveData<app.shop.model.CartStatus> ViewModelCartStatus, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<profile.Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ua.com.wl.presentation.screens.main.MainActivityVM ViewModel, int fieldId) {
        // Only a change reported for the whole model (fieldId 0) refreshes its dependants; other
        // property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainActivityVM viewModel = this.viewModel;
        int viewModelConfiguratorCartEnabledViewVISIBLEViewGONE = 0;
        String viewModelCartStatusCartOffersCount = null;
        String viewModelCartStatusCartOffersPrice = null;
        int viewModelProfileUnreadNotificationsCountViewGONEViewVISIBLE = 0;

        // Example: a cart-status update alone leaves 0x1. Then 0x1 & 0xc is 0, so the cart button
        // is untouched; 0x1 & 0xd is nonzero, so both cart texts are rebuilt; 0x1 & 0xe is 0, so
        // the dot is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                Configurator viewModelConfigurator = null;
                boolean viewModelConfiguratorCartEnabled = false;

                // A null model leaves the configurator null and the flag false, so the cart button
                // ends up GONE.
                if (viewModel != null) {
                    // read viewModel.configurator
                    viewModelConfigurator = viewModel.configurator;
                }
                if (viewModelConfigurator != null) {
                    viewModelConfiguratorCartEnabled = viewModelConfigurator.isCartEnabled();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelConfiguratorCartEnabled) {
                            // The branch is recorded in a higher bit (0x20 enabled, 0x10
                            // disabled); the view writes below test only the low four bits.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the cart button is shown only while the cart is enabled
                viewModelConfiguratorCartEnabledViewVISIBLEViewGONE = ((viewModelConfiguratorCartEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<CartStatus> viewModelCartStatus = null;
                CartStatus viewModelCartStatusValue = null;
                int viewModelCartStatusOffersCount;
                float viewModelCartStatusOffersPrice;

                if (viewModel != null) {
                    // read viewModel.cartStatus
                    viewModelCartStatus = viewModel.cartStatus;
                }
                // Slot 0 is re-registered on each such pass, so the observer follows whichever
                // LiveData the model currently exposes.
                updateLiveDataRegistration(0, viewModelCartStatus);

                if (viewModelCartStatus != null) {
                    // read viewModel.cartStatus.value
                    viewModelCartStatusValue = viewModelCartStatus.getValue();
                }

                // Without a value, both numbers fall back to zero, so the texts show a count of 0
                // and a price of 0.0 instead of staying blank.
                if (viewModelCartStatusValue != null) {
                    viewModelCartStatusOffersCount = viewModelCartStatusValue.offersCount;
                    viewModelCartStatusOffersPrice = viewModelCartStatusValue.offersPrice;
                }
                else {
                    viewModelCartStatusOffersPrice = 0.0F;
                    viewModelCartStatusOffersCount = 0;
                }

                // Both texts are formatted through string resources, the count as an int argument
                // and the price as a float.
                viewModelCartStatusCartOffersCount = this.cartOffersCountText.getResources().getString(R.string.main_text_cart_offers_count, viewModelCartStatusOffersCount);
                viewModelCartStatusCartOffersPrice = this.cartOffersPriceText.getResources().getString(R.string.main_text_cart_offers_price, viewModelCartStatusOffersPrice);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Profile> viewModelProfile = null;
                Profile viewModelProfileValue = null;
                Integer viewModelProfileUnreadNotificationsCount = null;
                boolean viewModelProfileUnreadNotificationsCountInt0;

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.profile;
                }
                // Slot 1 tracks the profile LiveData the same way slot 0 tracks the cart status.
                updateLiveDataRegistration(1, viewModelProfile);

                if (viewModelProfile != null) {
                    // read viewModel.profile.value
                    viewModelProfileValue = viewModelProfile.getValue();
                }

                // A missing profile and a null count both reach safeUnbox as null, which yields 0,
                // so the dot is GONE; a count of 3 makes it VISIBLE.
                if (viewModelProfileValue != null) {
                    // read viewModel.profile.value.unreadNotificationsCount
                    viewModelProfileUnreadNotificationsCount = viewModelProfileValue.unreadNotificationsCount;
                }

                // read viewModel.profile.value.unreadNotificationsCount == 0
                viewModelProfileUnreadNotificationsCountInt0 = (ViewDataBinding.safeUnbox(viewModelProfileUnreadNotificationsCount) == 0);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelProfileUnreadNotificationsCountInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.profile.value.unreadNotificationsCount == 0 ? View.GONE : View.VISIBLE
                viewModelProfileUnreadNotificationsCountViewGONEViewVISIBLE = ((viewModelProfileUnreadNotificationsCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view is written only when its own mask matches, so a pass caused by one LiveData
        // leaves the other views as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cartFab.setVisibility(viewModelConfiguratorCartEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.cartOffersCountText, viewModelCartStatusCartOffersCount);
            TextViewBindingAdapter.setText(this.cartOffersPriceText, viewModelCartStatusCartOffersPrice);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.dotNotificationText.setVisibility(viewModelProfileUnreadNotificationsCountViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
