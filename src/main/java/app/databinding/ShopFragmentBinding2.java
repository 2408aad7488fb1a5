/*
 * Binds a shop details screen to a ShopFragmentVM. It maps the layout's 37 views, observes the
 * view model's shop, location and uiState LiveData, and turns their values into texts and VISIBLE
 * or GONE states. Observers and setVariable set low bits in mDirtyFlags. executeBindings snapshots
 * and clears both flag words, then recomputes only the groups whose source bits are set; extra
 * high bits on its local copy decide which derived conditions get evaluated. The included error
 * page binding shares the lifecycle owner, is invalidated and executed together with this binding,
 * and its click reaches the view model through onClick.
 */
package app.databinding;

import android.location.Location;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.shop.model.Shop;
import bindings.ShopBindingAdapters;
import callback.BindingClickListener;
import app.ui.decorations.GridSpacingItemDecoration;
import app.ui.decorations.LinearSpacingItemDecoration;
import extensions.ViewExtensions;
import ua.com.wl.presentation.screens.shop.ShopServiceAdapter;
import shop.permissions.ShopPermissions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.data.properties.Template;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import ua.com.wl.presentation.views.binding.ShopActionClickListener;
import ui.UiEvent;
import state.UiState;

/**
 * Its superclass constructor receives the ten views passed below: the lists, containers, scroll
 * view and refresh layout. It acts as the click handler for the single callback created in the
 * constructor.
 */
public class ShopFragmentBinding2 extends ShopFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * Describes one include: slot 1, a FrameLayout, hosts layout_stub_error_page, and that
     * layout's binding lands in slot 33 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. mapBindings places them at slots 34 to 36 so
     * the superclass constructor can receive them.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes of the shop, location, uiState and view model, and
     * 0x10 marks a full invalidation. Higher bits are only set on the local copy inside
     * executeBindings. The initial -1 is replaced by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. The field itself is only reset to 0 by invalidateAll and executeBindings;
     * bits are set on a local copy to mark work that depends on contacts and permissions.
     */
    public long mDirtyFlags_1 = -1L;

    // views
    public final MaterialTextView mTitleText;
    public final ErrorPageBinding mErrorPage;
    public final ConstraintLayout mRootLayout;
    public final MaterialTextView mPriceText;
    public final MaterialTextView mLocationText;
    public final LinearLayoutCompat mLocationContainer;
    public final MaterialTextView mOldPriceText;
    public final LinearLayoutCompat mDeliveryContainer;
    public final MaterialTextView mDeliveryText;
    public final LinearLayoutCompat mServicesContainer;
    public final ProgressBar mProgressBar;
    public final LinearLayoutCompat mPhoneContainer;
    public final MaterialTextView mPhoneText;
    public final LinearLayoutCompat mEmailContainer;
    public final MaterialTextView mEmailText;
    public final LinearLayoutCompat mWebsiteContainer;
    public final MaterialTextView mWebsiteText;
    public final LinearLayoutCompat mAddressContainer;
    public final LinearLayoutCompat mHoursContainer;
    public final LinearLayoutCompat mSchedulesContainer;
    public final LinearLayoutCompat mFeaturesContainer;
    public final MaterialTextView mDescriptionText;
    public final LinearLayoutCompat mTagsContainer;
    public final MaterialTextView mTagOneText;
    public final MaterialTextView mTagTwoText;
    public final MaterialTextView mTagThreeText;
    public final AppCompatImageView mIconImage;

    // event callback
    public final View.OnClickListener mCallback;

    static {
        // 37 matches the slot count given to mapBindings; the include table must use the same
        // size.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{33},
                new int[]{io.uployal.chilltime.R.layout.layout_stub_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.uployal.chilltime.R.id.photo_image_view, 34);
        sViewsWithIds.put(io.uployal.chilltime.R.id.delivery_free_text_view, 35);
        sViewsWithIds.put(io.uployal.chilltime.R.id.services_layout, 36);
    }

    public ShopFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns one entry per slot. The included error page
        // binding sits at 33 and the id-only views at 34 to 36.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    private ShopFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of local observable slots. It matches ids 0 to 3 used by
        // updateLiveDataRegistration, updateRegistration and onFieldChange.
        super(bindingComponent, view, 4
                , (MaterialTextView) bindings[35]
                , (RecyclerView) bindings[28]
                , (LinearLayoutCompat) bindings[13]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatImageView) bindings[34]
                , (NestedScrollView) bindings[3]
                , (LinearLayoutCompat) bindings[36]
                , (RecyclerView) bindings[30]
                , (SwipeRefreshLayout) bindings[0]
        );

        // Clears the tag that mapBindings read from each bound view, so the tags no longer carry
        // layout markers after mapping.
        this.productList.setTag(null);
        this.filterLayout.setTag(null);
        this.sortLayout.setTag(null);

        // The FrameLayout in slot 1 only hosts the include and is not kept in a field.
        FrameLayout bindings1 = (FrameLayout) bindings[1];
        bindings1.setTag(null);

        mTitleText = (MaterialTextView) bindings[10];
        this.mTitleText.setTag(null);

        mErrorPage = (ErrorPageBinding) bindings[33];
        // Registers the included binding as a child, so its rebinds follow this one.
        setContainedBinding(mErrorPage);

        mRootLayout = (ConstraintLayout) bindings[11];
        this.mRootLayout.setTag(null);

        mPriceText = (MaterialTextView) bindings[12];
        this.mPriceText.setTag(null);

        mLocationText = (MaterialTextView) bindings[14];
        this.mLocationText.setTag(null);

        mLocationContainer = (LinearLayoutCompat) bindings[15];
        this.mLocationContainer.setTag(null);

        mOldPriceText = (MaterialTextView) bindings[16];
        this.mOldPriceText.setTag(null);

        mDeliveryContainer = (LinearLayoutCompat) bindings[17];
        this.mDeliveryContainer.setTag(null);

        mDeliveryText = (MaterialTextView) bindings[18];
        this.mDeliveryText.setTag(null);

        mServicesContainer = (LinearLayoutCompat) bindings[19];
        this.mServicesContainer.setTag(null);

        mProgressBar = (ProgressBar) bindings[2];
        this.mProgressBar.setTag(null);

        mPhoneContainer = (LinearLayoutCompat) bindings[20];
        this.mPhoneContainer.setTag(null);

        mPhoneText = (MaterialTextView) bindings[21];
        this.mPhoneText.setTag(null);

        mEmailContainer = (LinearLayoutCompat) bindings[22];
        this.mEmailContainer.setTag(null);

        mEmailText = (MaterialTextView) bindings[23];
        this.mEmailText.setTag(null);

        mWebsiteContainer = (LinearLayoutCompat) bindings[24];
        this.mWebsiteContainer.setTag(null);

        mWebsiteText = (MaterialTextView) bindings[25];
        this.mWebsiteText.setTag(null);

        mAddressContainer = (LinearLayoutCompat) bindings[26];
        this.mAddressContainer.setTag(null);

        mHoursContainer = (LinearLayoutCompat) bindings[27];
        this.mHoursContainer.setTag(null);

        mSchedulesContainer = (LinearLayoutCompat) bindings[29];
        this.mSchedulesContainer.setTag(null);

        mFeaturesContainer = (LinearLayoutCompat) bindings[31];
        this.mFeaturesContainer.setTag(null);

        mDescriptionText = (MaterialTextView) bindings[32];
        this.mDescriptionText.setTag(null);

        mTagsContainer = (LinearLayoutCompat) bindings[4];
        this.mTagsContainer.setTag(null);

        mTagOneText = (MaterialTextView) bindings[5];
        this.mTagOneText.setTag(null);

        mTagTwoText = (MaterialTextView) bindings[6];
        this.mTagTwoText.setTag(null);

        mTagThreeText = (MaterialTextView) bindings[8];
        this.mTagThreeText.setTag(null);

        mIconImage = (AppCompatImageView) bindings[9];
        this.mIconImage.setTag(null);

        this.scrollView.setTag(null);
        this.itemList.setTag(null);
        this.refreshLayout.setTag(null);

        // Stores this binding on the root view under the dataBinding key, so it can be found from
        // the view later.
        view.setTag(io.uployal.chilltime.R.id.dataBinding, this);

        // Source id 1 is given to the listener. onClick ignores the id because this is the only
        // callback.
        mCallback = new BindingClickListener(this, 1);

        // Sets only bit 0x10, so the first executeBindings binds every group and also runs the
        // one-time list setup.
        invalidateAll();
    }

    /**
     * Runs when the error page is clicked. With no view model set, the click is dropped; otherwise
     * ClickEvent.INSTANCE is pushed into the view model's actions.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        ShopFragmentVM viewModel = shopViewModel;
        boolean viewModelNotNull = (viewModel != null);

        if (viewModelNotNull)
            viewModel.actions.setValue(UiEvent.ClickEvent.INSTANCE);
    }

    /**
     * Each block runs only when its mask intersects the snapshot. For example, a shop change alone
     * sets 0x1. That bit matches 0x19 and 0x1b, so texts, visibilities and the distance rebind. It
     * does not match 0x1c, so the progress, error and refresh views are left as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Snapshot and clear happen under the lock. A change arriving during the pass sets fresh
        // bits for the next rebind instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        ShopFragmentVM viewModel = shopViewModel;
        // compared against the RETAIL name when the configurator has no template
        String noTemplateName = null;
        int hasContacts;
        int hasPermissions;
        int errorVisibility;
        int loadingVisibility;
        boolean refreshing;
        UiState<kotlin.Unit> uiState;
        int oldPriceVisibility;
        String tagsCount;
        int priceVisibility;
        int contentVisibility;
        int tagsVisibility;
        String imageUrl;
        String title;
        Location location;
        String oldPrice;
        String price;
        ShopLocation shopLocation;
        String deliveryPhone;
        String description;
        ShopPermissions permissions;
        int descriptionVisibility;
        LiveData<Shop> shopLiveData;
        Contacts contacts;
        Shop shop;
        String phone;
        String email;
        String website;
        // 0x1f covers every source bit. When none is set, all locals take the defaults in the
        // final else.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x1b means shop, location, view model or full invalidation. Only then are the two
            // LiveData re-registered and read.
            if ((dirtyFlags & 0x1bL) != 0L) {
                LiveData locationLiveData;
                if (viewModel != null) {
                    shopLiveData = viewModel.shop;
                    locationLiveData = viewModel.location;
                } else {
                    shopLiveData = null;
                    locationLiveData = null;
                }
                // Registering the current LiveData in each slot moves the observer when the view
                // model has changed.
                updateLiveDataRegistration(0, shopLiveData);
                updateLiveDataRegistration(1, locationLiveData);
                if (shopLiveData != null) {
                    shop = shopLiveData.getValue();
                } else {
                    shop = null;
                }
                // Without a view model, or with no value yet, location stays null and setDistance
                // receives null.
                location = locationLiveData != null ? (Location) locationLiveData.getValue() : null;
            } else {
                shopLiveData = null;
                location = null;
                shop = null;
            }
            // 0x19 means shop, view model or full invalidation; a location-only change (0x2) skips
            // this whole block.
            long shopFlags = dirtyFlags & 0x19L;
            if (shopFlags != 0L) {
                int tagsSize;
                if (shop != null) {
                    // Shop fields go into locals named for other meanings. price holds the
                    // address, oldPrice the schedule and title the name. imageUrl holds the logo
                    // thumbnail, and the tag count comes from the photo thumbnail list.
                    price = shop.address;
                    description = shop.about;
                    List<String> tags = shop.thumbPhotoUrls;
                    // A null photo list counts as zero, so tagsCount becomes "0" and
                    // tagsVisibility GONE. Three URLs give "3" and VISIBLE.
                    tagsSize = tags != null ? tags.size() : 0;
                    imageUrl = shop.thumbLogoUrl;
                    oldPrice = shop.schedule;
                    contacts = shop.contacts;
                    shopLocation = shop.location;
                    title = shop.name;
                    permissions = shop.permissions;
                } else {
                    oldPrice = null;
                    permissions = null;
                    contacts = null;
                    price = null;
                    description = null;
                    imageUrl = null;
                    shopLocation = null;
                    title = null;
                    tagsSize = 0;
                }
                boolean priceEmpty = TextUtils.isEmpty(price);
                boolean descriptionEmpty = TextUtils.isEmpty(description);
                boolean hasTags = tagsSize > 0;
                tagsCount = String.valueOf(tagsSize);
                boolean oldPriceEmpty = TextUtils.isEmpty(oldPrice);
                hasContacts = contacts != null ? 1 : 0;
                hasPermissions = permissions != null ? 1 : 0;
                if (shopFlags != 0L) {
                    // A single-bit marker recording which branch was taken. The same pattern
                    // follows each boolean below.
                    dirtyFlags |= hasTags ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    // With contacts present, these bits enable the later checks for the delivery
                    // phone, home page, Facebook and Instagram URLs. Without contacts those checks
                    // are skipped and their results stay false.
                    if (hasContacts != 0) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x4000000000L | 0x100000000000L;
                        dirtyFlags_1 = dirtyFlags_1 | 0x10L | 0x40L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x2000000000L | 0x80000000000L;
                        dirtyFlags_1 = dirtyFlags_1 | 8L | 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    // With permissions present, 0x100, 0x100000, 0x1000000000 and bit 4 of the
                    // second word unlock the delivery, takeaway and pre-order reads further down.
                    if (hasPermissions != 0) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x100000L | 0x1000000000L;
                        dirtyFlags_1 |= 4L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x80000L | 0x800000000L;
                        dirtyFlags_1 |= 2L;
                    }
                }
                // The call row dials the shop phone; the three link rows open the home, Facebook and
                // Instagram pages (the "phone", "email" and "website" rows below).
                if (contacts != null) {
                    // contacts.phone also feeds the click listener built for the delivery row.
                    deliveryPhone = contacts.phone;
                    phone = contacts.homePageUrl;
                    email = contacts.facebookPageUrl;
                    website = contacts.instagramPageUrl;
                } else {
                    website = null;
                    deliveryPhone = null;
                    phone = null;
                    email = null;
                }
                boolean hasPrice = !priceEmpty;
                boolean hasDescription = !descriptionEmpty;
                // 0 and 8 are View.VISIBLE and View.GONE. TextUtils.isEmpty treats null and ""
                // alike, so either hides its row.
                tagsVisibility = hasTags ? 0 : 8;
                boolean hasOldPrice = !oldPriceEmpty;
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasPrice ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasDescription ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasOldPrice ? 70368744177664L : 35184372088832L;
                }
                priceVisibility = hasPrice ? 0 : 8;
                descriptionVisibility = hasDescription ? 0 : 8;
                oldPriceVisibility = hasOldPrice ? 0 : 8;
            } else {
                website = null;
                permissions = null;
                contacts = null;
                price = null;
                deliveryPhone = null;
                description = null;
                imageUrl = null;
                tagsCount = null;
                shopLocation = null;
                title = null;
                oldPrice = null;
                phone = null;
                email = null;
                // These defaults are never applied: the apply block tests the same 0x19 mask that
                // skipped this branch.
                priceVisibility = 0;
                descriptionVisibility = 0;
                tagsVisibility = 0;
                oldPriceVisibility = 0;
                hasContacts = 0;
                hasPermissions = 0;
            }
            // 0x1c means uiState, view model or full invalidation.
            long uiStateFlags = dirtyFlags & 0x1cL;
            if (uiStateFlags != 0L) {
                LiveData<UiState<kotlin.Unit>> uiStateLiveData;
                if (viewModel != null) {
                    uiStateLiveData = viewModel.uiState;
                } else {
                    uiStateLiveData = null;
                }
                updateLiveDataRegistration(2, uiStateLiveData);
                if (uiStateLiveData != null) {
                    uiState = uiStateLiveData.getValue();
                } else {
                    uiState = null;
                }
                boolean loading;
                boolean error;
                boolean content;
                // A null state counts as not loading, not error, not content and not refreshing.
                // Progress, error and content views are then all hidden.
                if (uiState != null) {
                    refreshing = uiState.isRefreshing;
                    loading = uiState.isLoading;
                    error = uiState.isError;
                    content = uiState.isContent;
                } else {
                    content = false;
                    refreshing = false;
                    loading = false;
                    error = false;
                }
                if (uiStateFlags != 0L) {
                    if (loading) {
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= error ? 72057594037927936L : 36028797018963968L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= content ? 4096L : 2048L;
                }
                errorVisibility = error ? 0 : 8;
                loadingVisibility = loading ? 0 : 8;
                contentVisibility = content ? 0 : 8;
            } else {
                errorVisibility = 0;
                loadingVisibility = 0;
                refreshing = false;
                uiState = null;
                contentVisibility = 0;
            }
        } else {
            oldPrice = null;
            shopLocation = null;
            price = null;
            title = null;
            deliveryPhone = null;
            description = null;
            website = null;
            shopLiveData = null;
            contacts = null;
            shop = null;
            location = null;
            uiState = null;
            imageUrl = null;
            tagsCount = null;
            phone = null;
            email = null;
            permissions = null;
            oldPriceVisibility = 0;
            tagsVisibility = 0;
            descriptionVisibility = 0;
            priceVisibility = 0;
            contentVisibility = 0;
            hasContacts = 0;
            hasPermissions = 0;
            errorVisibility = 0;
            loadingVisibility = 0;
            refreshing = false;
        }
        boolean hasDeliveryPhone;
        // The delivery row shows only when contacts exist and contacts.phone is non-empty. The
        // marker bit is set only when contacts were present.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            hasDeliveryPhone = !TextUtils.isEmpty(deliveryPhone);
        } else {
            hasDeliveryPhone = false;
        }
        boolean hasPhone;
        // Checks the home page URL only when contacts exist. If it is empty, bit 0x20 schedules
        // the Facebook check below, which the services container test needs.
        if ((dirtyFlags & 0x4000010000L) != 0L) {
            hasPhone = !TextUtils.isEmpty(phone);
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (hasPhone) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            hasPhone = false;
        }
        // Gathers the permission markers set above. If none is set and no contacts marker is in
        // the second word, the block is skipped and its booleans stay false.
        long permissionFlags = dirtyFlags & 0x1000100100L;
        boolean schedulesEnabled;
        boolean hasEmail;
        boolean hasWebsite;
        boolean hoursEnabled;
        boolean addressEnabled;
        Boolean schedulesValue;
        if (permissionFlags == 0L && (dirtyFlags_1 & 0x54L) == 0L) {
            schedulesValue = null;
            addressEnabled = false;
            schedulesEnabled = false;
            hasEmail = false;
            hasWebsite = false;
            hoursEnabled = false;
        } else {
            // Fetches the shop again from the current view model, so this block has its own values
            // even when only the second flag word brought it here.
            if (viewModel != null) {
                shopLiveData = viewModel.shop;
            }
            updateLiveDataRegistration(0, shopLiveData);
            if (shopLiveData != null) {
                shop = shopLiveData.getValue();
            }
            // 0x40 and 0x10 in the second word are the contacts markers; they trigger the Facebook
            // and Instagram emptiness checks.
            if ((dirtyFlags_1 & 0x50L) != 0L) {
                if (shop != null) {
                    contacts = shop.contacts;
                }
                if ((dirtyFlags_1 & 0x40L) != 0L) {
                    if (contacts != null) {
                        email = contacts.facebookPageUrl;
                    }
                    hasEmail = !TextUtils.isEmpty(email);
                } else {
                    hasEmail = false;
                }
                if ((dirtyFlags_1 & 0x10L) != 0L) {
                    if (contacts != null) {
                        website = contacts.instagramPageUrl;
                    }
                    hasWebsite = !TextUtils.isEmpty(website);
                } else {
                    hasWebsite = false;
                }
            } else {
                hasWebsite = false;
                hasEmail = false;
            }
            if (permissionFlags != 0L || (dirtyFlags_1 & 4L) != 0L) {
                if (shop != null) {
                    permissions = shop.permissions;
                }
                if ((dirtyFlags & 0x100100L) != 0L) {
                    // safeUnbox turns a null Boolean into false, so a missing isDeliveryAllowed
                    // hides the hours row.
                    hoursEnabled = ViewDataBinding.safeUnbox(permissions != null ? permissions.isDeliveryAllowed : null);
                    // If delivery is not allowed, 0x2000 schedules a second read of
                    // isTakeawayAllowed further down.
                    if ((dirtyFlags & 0x100L) != 0L) {
                        if (hoursEnabled) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    hoursEnabled = false;
                }
                if ((dirtyFlags_1 & 4L) != 0L) {
                    // The pre-order permission decides the address row. That row is also gated by
                    // the template check below.
                    addressEnabled = ViewDataBinding.safeUnbox(permissions != null ? permissions.isPreOrderAllowed : null);
                } else {
                    addressEnabled = false;
                }
                if ((dirtyFlags & 0x1000000000L) != 0L) {
                    if (permissions != null) {
                        schedulesValue = permissions.isTakeawayAllowed;
                    } else {
                        schedulesValue = null;
                    }
                    schedulesEnabled = ViewDataBinding.safeUnbox(schedulesValue);
                } else {
                    schedulesValue = null;
                    schedulesEnabled = false;
                }
            } else {
                schedulesValue = null;
                addressEnabled = false;
                schedulesEnabled = false;
                hoursEnabled = false;
            }
        }
        long bindFlags = dirtyFlags & 0x19L;
        int schedulesContainerVisibility;
        boolean showSchedules;
        int hoursContainerVisibility;
        int websiteContainerVisibility;
        boolean showHours;
        int emailContainerVisibility;
        int phoneContainerVisibility;
        int deliveryContainerVisibility;
        if (bindFlags != 0L) {
            // Each row needs its parent object and its own value. For example, with permissions
            // present and isDeliveryAllowed true, showHours is true and the hours row becomes
            // VISIBLE. With permissions null it is GONE whatever else holds.
            showHours = hasPermissions != 0 && hoursEnabled;
            showSchedules = hasPermissions != 0 && schedulesEnabled;
            boolean showPhone = hasContacts != 0 && hasPhone;
            if (hasContacts == 0) {
                hasDeliveryPhone = false;
            }
            if (hasPermissions == 0) {
                addressEnabled = false;
            }
            boolean showWebsite = hasContacts != 0 && hasWebsite;
            boolean showEmail = hasContacts != 0 && hasEmail;
            if (bindFlags != 0L) {
                // The markers set for showHours, showSchedules and addressEnabled are the bits
                // retailFlags tests below. The template is therefore read only when one of those
                // rows could show.
                if (showHours) {
                    dirtyFlags = dirtyFlags | 0x400000L | 1073741824L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 536870912L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                if (showSchedules) {
                    dirtyFlags = dirtyFlags | 0x4000000L | 17179869184L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000000L | 8589934592L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showPhone ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= hasDeliveryPhone ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= addressEnabled ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showWebsite ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showEmail ? 1152921504606846976L : 576460752303423488L;
            }
            schedulesContainerVisibility = showSchedules ? 0 : 8;
            phoneContainerVisibility = showPhone ? 0 : 8;
            emailContainerVisibility = showEmail ? 0 : 8;
            hoursContainerVisibility = showHours ? 0 : 8;
            deliveryContainerVisibility = hasDeliveryPhone ? 0 : 8;
            websiteContainerVisibility = showWebsite ? 0 : 8;
        } else {
            phoneContainerVisibility = 0;
            emailContainerVisibility = 0;
            deliveryContainerVisibility = 0;
            hoursContainerVisibility = 0;
            websiteContainerVisibility = 0;
            addressEnabled = false;
            showHours = false;
            showSchedules = false;
            schedulesContainerVisibility = 0;
        }
        // Reached only when delivery was not allowed. schedulesEnabled takes the takeaway value
        // again before it is merged with hours below.
        if ((dirtyFlags & 0x2000L) != 0L) {
            schedulesEnabled = ViewDataBinding.safeUnbox(permissions != null ? permissions.isTakeawayAllowed : schedulesValue);
        }
        // Non-zero only if showHours, showSchedules or addressEnabled was true in this pass.
        long retailFlags = dirtyFlags & 0x1000044000000L;
        String retailName;
        if (retailFlags != 0L) {
            retailName = Template.RETAIL.name();
        } else {
            retailName = null;
        }
        int notRetail;
        if ((dirtyFlags & 0x1000044000020L) != 0L) {
            if ((dirtyFlags & 0x20L) != 0L) {
                if (viewModel != null) {
                    shopLiveData = viewModel.shop;
                }
                updateLiveDataRegistration(0, shopLiveData);
                if (shopLiveData != null) {
                    shop = shopLiveData.getValue();
                }
                if (shop != null) {
                    contacts = shop.contacts;
                }
                if (contacts != null) {
                    email = contacts.facebookPageUrl;
                }
                hasEmail = !TextUtils.isEmpty(email);
            }
            if (retailFlags != 0L) {
                Configurator configurator;
                if (viewModel != null) {
                    configurator = viewModel.configurator;
                } else {
                    configurator = null;
                }
                Template template;
                if (configurator != null) {
                    template = configurator.getTemplate();
                } else {
                    template = null;
                }
                // notRetail becomes 1 when the != comparison of the left side with retailName
                // reports them unequal, and 0 otherwise. It gates the two tag texts and the
                // address row below.
                if ((template != null ? template.name() : noTemplateName) != retailName) {
                    notRetail = 1;
                } else {
                    notRetail = 0;
                }
            } else {
                notRetail = 0;
            }
        } else {
            notRetail = 0;
        }
        // from here on hasEmail also covers a phone number
        long phoneFlags = dirtyFlags & 0x10000L;
        // With contacts present, a non-empty home page or Facebook URL makes hasEmail true. If it
        // is still false, 0x20000 schedules the Instagram check.
        if (phoneFlags != 0L) {
            if (hasPhone) {
                hasEmail = true;
            }
            if (phoneFlags != 0L) {
                if (hasEmail) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            hasEmail = false;
        }
        // from here on schedulesEnabled also covers the hours
        if ((dirtyFlags & 0x100L) != 0L) {
            if (hoursEnabled) {
                schedulesEnabled = true;
            }
        } else {
            schedulesEnabled = false;
        }
        long tagFlags = dirtyFlags & 0x19L;
        int tagTwoVisibility;
        int tagOneVisibility;
        int addressContainerVisibility;
        if (tagFlags != 0L) {
            int schedulesNotRetail;
            // tagTwo follows the takeaway row, tagOne the delivery row and the address container
            // pre-order, each only when notRetail is 1. For example, showHours true with notRetail
            // 1 gives tagOneVisibility 0, while notRetail 0 gives 8.
            if (showSchedules) {
                schedulesNotRetail = notRetail;
            } else {
                schedulesNotRetail = 0;
            }
            int hoursNotRetail;
            if (showHours) {
                hoursNotRetail = notRetail;
            } else {
                hoursNotRetail = 0;
            }
            // notRetail is reused as the address condition. It may only be cleared after the two
            // tag values have copied it.
            if (!addressEnabled) {
                notRetail = 0;
            }
            if (tagFlags != 0L) {
                dirtyFlags |= schedulesNotRetail != 0 ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= hoursNotRetail != 0 ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= notRetail != 0 ? 1099511627776L : 549755813888L;
            }
            tagTwoVisibility = schedulesNotRetail != 0 ? 0 : 8;
            tagOneVisibility = hoursNotRetail != 0 ? 0 : 8;
            addressContainerVisibility = notRetail != 0 ? 0 : 8;
        } else {
            tagTwoVisibility = 0;
            addressContainerVisibility = 0;
            tagOneVisibility = 0;
        }
        long tagsContainerFlags = dirtyFlags & 0x19L;
        int tagsContainerVisibility;
        if (tagsContainerFlags != 0L) {
            // Without permissions the merged flag is forced false, which hides the tags container.
            if (hasPermissions == 0) {
                schedulesEnabled = false;
            }
            if (tagsContainerFlags != 0L) {
                dirtyFlags |= schedulesEnabled ? 4398046511104L : 2199023255552L;
            }
            tagsContainerVisibility = schedulesEnabled ? 0 : 8;
        } else {
            tagsContainerVisibility = 0;
        }
        // Reached only when the home page and Facebook URLs were both empty. Reads the Instagram
        // URL so hasWebsite is current before the merge.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (viewModel != null) {
                shopLiveData = viewModel.shop;
            }
            updateLiveDataRegistration(0, shopLiveData);
            shop = shopLiveData != null ? shopLiveData.getValue() : shop;
            if (shop != null) {
                contacts = shop.contacts;
            }
            if (contacts != null) {
                website = contacts.instagramPageUrl;
            }
            hasWebsite = !TextUtils.isEmpty(website);
        }
        // from here on hasWebsite also covers a phone number or an e-mail
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (hasEmail) {
                hasWebsite = true;
            }
        } else {
            hasWebsite = false;
        }
        long servicesFlags = dirtyFlags & 0x19L;
        int servicesContainerVisibility;
        if (servicesFlags != 0L) {
            // The services container shows when contacts exist and any of the three URLs is
            // non-empty. For example, with only an Instagram URL, 0x20 and then 0x20000 are set,
            // hasWebsite is true and the container is VISIBLE.
            if (hasContacts == 0) {
                hasWebsite = false;
            }
            if (servicesFlags != 0L) {
                dirtyFlags |= hasWebsite ? 268435456L : 134217728L;
            }
            servicesContainerVisibility = hasWebsite ? 0 : 8;
        } else {
            servicesContainerVisibility = 0;
        }
        // Runs only on a full invalidation. Fixed size, animator, decorations, adapter and
        // nested-scrolling settings are applied once, not on every shop or state change.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewExtensions.setHasFixedSize(productList, true);
            ViewExtensions.setItemAnimator(productList, new com.facebook.appevents.ml.d());
            RecyclerView productListView = productList;
            float dimension = productListView.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_0);
            float dimension1 = productList.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_4);
            float dimension2 = productList.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_0);
            // The product list spacing comes from unit_dp_0, unit_dp_4 and unit_dp_0, each
            // truncated to int pixels.
            ViewExtensions.setItemDecoration(productListView, new LinearSpacingItemDecoration((int) dimension, (int) dimension1, (int) dimension2));
            ViewExtensions.setNestedScrollingEnabled(productList, false);
            // The error page click goes through mCallback to onClick.
            mErrorPage.setClickListener(mCallback);
            ViewExtensions.setHasFixedSize(itemList, true);
            ViewExtensions.setAdapter(itemList, new ShopServiceAdapter());
            RecyclerView itemListView = itemList;
            float dimension3 = itemListView.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_0);
            float dimension4 = itemList.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_12);
            float dimension5 = itemList.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_8);
            // Two-column grid spacing for the services list, built from unit_dp_0, unit_dp_12 and
            // unit_dp_8.
            ViewExtensions.setItemDecoration(itemListView, new GridSpacingItemDecoration(2, (int) dimension3, (int) dimension4, (int) dimension5));
            ViewExtensions.setNestedScrollingEnabled(itemList, false);
        }
        // Applies every shop-derived value under the same mask used to compute it, so defaults
        // from skipped branches never reach the views.
        if ((dirtyFlags & 0x19L) != 0L) {
            ShopBindingAdapters.setLocation(filterLayout, shopLocation);
            sortLayout.setVisibility(tagsVisibility);
            TextViewBindingAdapter.setText(mTitleText, title);
            mRootLayout.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(mPriceText, price);
            mLocationContainer.setVisibility(oldPriceVisibility);
            TextViewBindingAdapter.setText(mOldPriceText, oldPrice);
            this.mDeliveryContainer.setVisibility(deliveryContainerVisibility);
            View deliveryContainer = this.mDeliveryContainer;
            com.afollestad.materialdialogs.utils.a_2.r(deliveryContainer, "view");
            // A new listener is built on each pass with the current contacts.phone, which may be
            // null. The row always carries the latest value.
            deliveryContainer.setOnClickListener(new ShopActionClickListener(deliveryContainer, deliveryPhone));
            TextViewBindingAdapter.setText(mDeliveryText, deliveryPhone);
            mServicesContainer.setVisibility(servicesContainerVisibility);
            mPhoneContainer.setVisibility(phoneContainerVisibility);
            com.facebook.appevents.ml.d.c(mPhoneContainer, phone);
            com.afollestad.materialdialogs.utils.a_2.n0(mPhoneText, phone);
            mEmailContainer.setVisibility(emailContainerVisibility);
            com.facebook.appevents.ml.d.c(mEmailContainer, email);
            com.afollestad.materialdialogs.utils.a_2.n0(mEmailText, email);
            mWebsiteContainer.setVisibility(websiteContainerVisibility);
            com.facebook.appevents.ml.d.c(mWebsiteContainer, website);
            com.afollestad.materialdialogs.utils.a_2.n0(mWebsiteText, website);
            mAddressContainer.setVisibility(addressContainerVisibility);
            mHoursContainer.setVisibility(hoursContainerVisibility);
            mSchedulesContainer.setVisibility(schedulesContainerVisibility);
            // The features container follows the presence of a description. mRootLayout and
            // mLocationContainer follow the presence of the address and the schedule.
            mFeaturesContainer.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(mDescriptionText, description);
            mTagsContainer.setVisibility(tagsContainerVisibility);
            mTagOneText.setVisibility(tagOneVisibility);
            mTagTwoText.setVisibility(tagTwoVisibility);
            // The third tag text shows the photo count as a string, e.g. "3".
            TextViewBindingAdapter.setText(mTagThreeText, tagsCount);
            BarcodeBindings.setBarcode(mIconImage, imageUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The error page receives the whole state and errorVisibility through its setters.
            mErrorPage.setClickHandler(uiState);
            mErrorPage.setTextResId(errorVisibility);
            com.facebook.appevents.ml.d.Z(mProgressBar, loadingVisibility);
            scrollView.setVisibility(contentVisibility);
            // A null uiState turns the refreshing indicator off.
            ShopBindingAdapters.setRefreshing(refreshLayout, refreshing);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Runs on 0x1b, so a location-only change updates just this distance text.
            ShopBindingAdapters.setDistance(mLocationText, shop, location);
        }
        // Runs the included error page's pending bindings on every pass, after its values were set
        // above.
        executeBindingsOn(mErrorPage);
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero flag in either word counts. The lock matches the one used when the words are
        // snapshotted.
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        // A pending rebind in the include also makes this binding pending.
        if (mErrorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to only the full-invalidation bit and clears the second word. executeBindings
            // then derives every group from 0x10.
            mDirtyFlags = 0x10L;
            mDirtyFlags_1 = 0L;
        }
        // The include is invalidated too, since it is rebound through executeBindingsOn.
        mErrorPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the shop, location and uiState LiveData registered in
        // executeBindings, and 3 is the view model registered in setVariable. Only fieldId 0 sets
        // a bit and returns true; any other id returns false.
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                LiveData liveData2 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                LiveData liveData3 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                ShopFragmentVM viewModel = (ShopFragmentVM) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean shopViewModelReceiver = false;
        // Variable id 8 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (8 == variableId) {
            ShopFragmentVM vm = (ShopFragmentVM) variable;
            // Registers the view model as observable slot 3, so its own change notifications set
            // 0x8 through onFieldChange.
            updateRegistration(3, vm);
            this.shopViewModel = vm;
            synchronized (this) {
                // Bit 0x8 is in every group mask (0x19, 0x1b and 0x1c), so a new view model
                // rebinds the shop, location and uiState views.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            shopViewModelReceiver = true;
        }
        return shopViewModelReceiver;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so its LiveData bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mErrorPage.setLifecycleOwner(lifecycleOwner);
    }
}
