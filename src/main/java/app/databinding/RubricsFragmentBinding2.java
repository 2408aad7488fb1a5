/*
 * Binds the rubrics screen to its view model by observing five LiveData values (current shop, cart
 * state, paging state, empty-state flag and refreshing flag) plus the view model itself. Change
 * callbacks and setVariable only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of those bits, recomputes only the groups whose source changed, writes the
 * affected views, and then runs the two included stub bindings held in the stubs container.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach those included bindings, so
 * parent and children rebind and observe together.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.shop.model.CartStatus;
import app.shop.model.Shop;
import bindings.ColorBindings;
import androidx.core.content.ContextCompat;
import io.uployal.chilltime.R;
import state.PagingUiState;
import shop.permissions.ShopPermissions;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

public class RubricsFragmentBinding2 extends RubricsFragmentBinding {

    /**
     * 25 is the total number of slots mapBindings fills: views with bindings, included bindings
     * and views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit inside the view at index 8, which the constructor passes on as
        // a FrameLayout, and their bindings are stored in slots 14 and 15.
        sIncludes.setIncludes(8,
                new String[] {
                        "layout_stub_error_list",
                        "layout_stub_empty_page"
                }, new int[] {
                        14,
                        15
                }, new int[] {
                        R.layout.layout_stub_error_list,
                        R.layout.layout_stub_empty_page
                });
        // Views that have ids but no binding expressions are found by id and placed in slots 16 to
        // 24; the constructor hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shops_layout, 16);
        sViewsWithIds.put(R.id.shops_image_view, 17);
        sViewsWithIds.put(R.id.info_about_shop, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
        sViewsWithIds.put(R.id.cart_layout, 22);
        sViewsWithIds.put(R.id.appCompatImageView, 23);
        sViewsWithIds.put(R.id.linearLayoutCompat, 24);
    }

    // Bits 0x1-0x20 mark changed observed fields, 0x40 a full rebind; higher bits record the branches taken.
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final IconTextBinding2 layoutStubError;

    public final EmptyPageBinding layoutStubEmpty;

    public final ProgressBar progressBar;

    public RubricsFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private RubricsFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Six local observer fields are declared: 0 currentShop, 1 cartState, 2 pagingState, 3
        // isEmptyState, 4 isRefreshing and 5 the view model. These indices must match the
        // registrations in executeBindings and the cases in onFieldChange.
        super(bindingComponent, view, 6, (AppCompatImageView) os[23], (FrameLayout) os[8], (MaterialTextView) os[12], (MaterialCardView) os[22], (MaterialTextView) os[13], (MaterialTextView) os[18], (View) os[20], (LinearLayoutCompat) os[24], (MaterialTextView) os[3], (MaterialTextView) os[2], (MaterialTextView) os[4], (MotionLayout) os[11], (MotionLayout) os[0], (MaterialTextView) os[6], (LinearLayoutCompat) os[5], (MaterialTextView) os[7], (AppCompatImageView) os[17], (ConstraintLayout) os[16], (TabLayout) os[19], (AppCompatImageView) os[1],  (ViewPager2)os[21]);
        this.stubsContainer.setTag(null);
        this.offersCountView.setTag(null);
        this.offersPriceView.setTag(null);
        this.shopTitleView.setTag(null);
        this.shopTipView.setTag(null);
        this.addressView.setTag(null);
        this.rootLayout = (ConstraintLayout) os[10];
        this.rootLayout.setTag(null);
        this.layoutStubError = (IconTextBinding2) os[14];
        // Only a non-null included binding is attached as a child of this one.
        if (this.layoutStubError != null) {
            setContainedBinding(this.layoutStubError);
        }
        this.layoutStubEmpty = (EmptyPageBinding) os[15];
        if (this.layoutStubEmpty != null) {
            setContainedBinding(this.layoutStubEmpty);
        }
        this.progressBar = (ProgressBar) os[9];
        this.progressBar.setTag(null);
        this.cartContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.deliveryButton.setTag(null);
        this.headerLayout.setTag(null);
        this.takeawayButton.setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RubricsFragmentVM viewModel = this.viewModel;
        boolean permissionsPresent = false;
        int deliveryTextColor = 0;
        boolean isEmptyStateValue = false;
        int errorVisibility = 0;
        String shopName = null;
        String thumbPhotoUrl = null;
        boolean pagingLoaded = false;
        PagingUiState pagingState = null;
        String offersPriceString = null;
        int addressVisibility = 0;
        int takeawayTextColor = 0;
        String address = null;
        ShopPermissions permissions = null;
        int cartVisibility = 0;
        String offersCountString = null;
        boolean isRefreshingValue = false;
        // 0x7f covers the six field bits and the full-rebind bit. Each group mask below combines
        // one field bit with 0x20 (view model changed) and 0x40 (full rebind), so 0x61 means the
        // current shop group.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                LiveData<Shop> viewModelCurrentShop = null;
                if (viewModel != null) {
                    // read viewModel.currentShop
                    viewModelCurrentShop = viewModel.currentShop;
                }

                // Re-registering each time moves the observer when a new view model brings a
                // different LiveData; passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelCurrentShop);

                Shop viewModelCurrentShopValue = null;
                if (viewModelCurrentShop != null) {
                    // read viewModel.currentShop.getValue()
                    viewModelCurrentShopValue = viewModelCurrentShop.getValue();
                }

                if (viewModelCurrentShopValue != null) {
                    // read viewModel.currentShop.getValue().address
                    address = viewModelCurrentShopValue.address;
                    // read viewModel.currentShop.getValue().thumbPhotoUrls
                    List<String> viewModelCurrentShopThumbPhotoUrls = viewModelCurrentShopValue.thumbPhotoUrls;
                    // firstOrNull also gives null for an empty list, so iconView receives null
                    // when the shop has no photos.
                    thumbPhotoUrl = viewModelCurrentShopThumbPhotoUrls != null ? kotlin.collections.CollectionsKt.firstOrNull(viewModelCurrentShopThumbPhotoUrls) : null;
                    // read viewModel.currentShop.getValue().name
                    shopName = viewModelCurrentShopValue.name;
                    // read viewModel.currentShop.getValue().permissions
                    permissions = viewModelCurrentShopValue.permissions;
                }

                // read TextUtils.isEmpty(viewModelCurrentShopAddress)
                boolean addressEmpty = TextUtils.isEmpty(address);
                // The branch bits recorded here gate the permission reads further down. 0x400
                // (takeaway) and 0x100000 (delivery) are set only when permissions is non-null, so
                // neither flag is read from a missing object.
                permissionsPresent = permissions != null;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (permissionsPresent) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                boolean hasAddress = !addressEmpty;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (hasAddress) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                // TextUtils.isEmpty is true for both null and "", so an address of "" hides the
                // address view, though its text is still set below.
                addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x62L) != 0) {

                LiveData<CartStatus> viewModelCartState = null;
                if (viewModel != null) {
                    // read viewModel.cartState
                    viewModelCartState = viewModel.cartState;
                }

                updateLiveDataRegistration(1, viewModelCartState);

                CartStatus viewModelCartStateValue = null;
                if (viewModelCartState != null) {
                    // read viewModel.cartState.getValue()
                    viewModelCartStateValue = viewModelCartState.getValue();
                }

                // With no cart value, the count stays 0 and the price 0.0, so both strings are
                // still formatted with zeros while the cart container is hidden. An offersCount of
                // 3 makes it VISIBLE.
                int offersCount = 0;
                float offersPrice = 0.0F;
                if (viewModelCartStateValue != null) {
                    offersCount = viewModelCartStateValue.offersCount;
                    offersPrice = viewModelCartStateValue.offersPrice;
                }

                offersCountString = this.offersCountView.getResources().getString(R.string.main_text_cart_offers_count, Integer.valueOf(offersCount));
                boolean hasOffers = offersCount > 0;
                offersPriceString = this.offersPriceView.getResources().getString(R.string.main_text_cart_offers_price, Float.valueOf(offersPrice));

                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= hasOffers ? 0x10000L : 0x8000L;
                }
                cartVisibility = hasOffers ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x64L) != 0) {

                LiveData<PagingUiState> viewModelPagingState = null;
                if (viewModel != null) {
                    // read viewModel.pagingState
                    viewModelPagingState = viewModel.pagingState;
                }

                updateLiveDataRegistration(2, viewModelPagingState);

                if (viewModelPagingState != null) {
                    // read viewModel.pagingState.getValue()
                    pagingState = viewModelPagingState.getValue();
                }

                // With no paging value, pagingLoaded and pagingError both stay false: the error
                // stub gets GONE and the empty page is hidden further down.
                boolean pagingError = false;
                if (pagingState != null) {
                    pagingLoaded = pagingState.isLoaded();
                    pagingError = pagingState.isError;
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    if (pagingLoaded) {
                        // 0x1000 records a loaded state and is the only gate for reading isEmpty
                        // later in this pass.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= pagingError ? 0x1000000L : 0x800000L;
                }

                errorVisibility = pagingError ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x68L) != 0) {

                LiveData<Boolean> viewModelIsEmptyState = null;
                if (viewModel != null) {
                    // read viewModel.isEmptyState
                    viewModelIsEmptyState = viewModel.isEmptyState;
                }

                updateLiveDataRegistration(3, viewModelIsEmptyState);

                // safeUnbox turns a null Boolean into false, so a missing value counts as not
                // empty and selects the branded color.
                isEmptyStateValue = ViewDataBinding.safeUnbox(viewModelIsEmptyState != null ? viewModelIsEmptyState.getValue() : null);

                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= isEmptyStateValue ? 0x10000000L : 0x8000000L;
                }

                if (isEmptyStateValue) {
                    // getColorFromResource resolves the color id through the button's own context.
                    // For example, empty state true gives the primary caption color and false
                    // gives the branded one.
                    takeawayTextColor = getColorFromResource(this.takeawayButton, R.color.colorTextCaptionPrimary);
                } else {
                    takeawayTextColor = getColorFromResource(this.takeawayButton, R.color.colorTextCaptionBranded);
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                LiveData<Boolean> viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }

                updateLiveDataRegistration(4, viewModelIsRefreshing);

                // The same null-to-false rule applies here. Refreshing true gives the delivery
                // button the primary caption color and turns highlighting on.
                isRefreshingValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);

                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= isRefreshingValue ? 0x4000L : 0x2000L;
                }

                if (isRefreshingValue) {
                    deliveryTextColor = getColorFromResource(this.deliveryButton, R.color.colorTextCaptionPrimary);
                } else {
                    deliveryTextColor = getColorFromResource(this.deliveryButton, R.color.colorTextCaptionBranded);
                }
            }
        }

        boolean deliveryAllowed = false;
        // This bit is set only when the shop group ran in this pass with permissions present, so
        // otherwise deliveryAllowed stays false.
        if ((dirtyFlags & 0x100000L) != 0) {
            deliveryAllowed = ViewDataBinding.safeUnbox(permissions != null ? permissions.isDeliveryAllowed : null);
        }

        boolean pagingEmpty = false;
        // isEmpty is read only when this pass recorded a loaded state and the value is non-null.
        if ((dirtyFlags & 0x1000L) != 0 && pagingState != null) {
            pagingEmpty = pagingState.isEmpty;
        }

        boolean takeawayAllowed = false;
        if ((dirtyFlags & 0x400L) != 0) {
            takeawayAllowed = ViewDataBinding.safeUnbox(permissions != null ? permissions.isTakeawayAllowed : null);
        }

        int takeawayVisibility = 0;
        int deliveryVisibility = 0;
        if ((dirtyFlags & 0x61L) != 0) {
            // Without permissions, both flags are forced false. For example, isDeliveryAllowed
            // true with isTakeawayAllowed null shows the delivery button and hides the takeaway
            // button.
            if (!permissionsPresent) {
                takeawayAllowed = false;
            }
            if (!permissionsPresent) {
                deliveryAllowed = false;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= takeawayAllowed ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= deliveryAllowed ? 0x400000L : 0x200000L;
            }
            takeawayVisibility = takeawayAllowed ? View.VISIBLE : View.GONE;
            deliveryVisibility = deliveryAllowed ? View.VISIBLE : View.GONE;
        }

        int emptyPageVisibility = 0;
        if ((dirtyFlags & 0x64L) != 0) {
            // the empty page is only shown once paging has loaded
            if (!pagingLoaded) {
                pagingEmpty = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= pagingEmpty ? 0x40000L : 0x20000L;
            }
            // Loaded with isEmpty true gives VISIBLE. Not loaded gives GONE even when isEmpty is
            // true.
            emptyPageVisibility = pagingEmpty ? View.VISIBLE : View.GONE;
        }

        // View writes run only after every value is computed, and each is gated by its group mask,
        // so a change in one source touches only its own views.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.offersCountView, offersCountString);
            TextViewBindingAdapter.setText(this.offersPriceView, offersPriceString);
            this.cartContainer.setVisibility(cartVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            MaterialTextView shopTitle = this.shopTitleView;
            com.afollestad.materialdialogs.utils.a_2.k0(shopTitle, shopName, shopTitle.getResources().getString(R.string.shop_selector_title));
            this.addressView.setVisibility(addressVisibility);
            this.addressView.setText(address);
            this.deliveryButton.setVisibility(deliveryVisibility);
            this.takeawayButton.setVisibility(takeawayVisibility);
            BarcodeBindings.setBarcode(this.iconView, thumbPhotoUrl);
        }
        // These views depend on no observed value, so they are set only when bit 0x40 is present,
        // which the code here sets only in invalidateAll. The block sets the fixed tip text and a
        // header background.
        if ((dirtyFlags & 0x40L) != 0) {
            TextView tipView = this.shopTipView;
            TextViewBindingAdapter.setText(tipView, tipView.getResources().getString(R.string.shop_tip));
            View header = this.headerLayout;
            com.afollestad.materialdialogs.utils.a_2.r(header, "<this>");
            float cornerSize = header.getResources().getDimension(R.dimen.corner_header_rubrics_size);
            // Only the top-left and top-right corners take the dimension value; the bottom corners
            // keep the builder's defaults.
            ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder();
            shapeBuilder.setTopLeftCornerSize(cornerSize);
            shapeBuilder.setTopRightCornerSize(cornerSize);
            ShapeAppearanceModel shapeModel = shapeBuilder.build();
            MaterialShapeDrawable background = new MaterialShapeDrawable(shapeModel);
            Context context = header.getContext();
            com.afollestad.materialdialogs.utils.a_2.q(context, "context");
            background.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorLayoutClickableBackground)));
            header.setBackground(background);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            kotlin.reflect.p_2.u(this.rootLayout, pagingState);
            this.layoutStubError.setIcon(pagingState);
            this.layoutStubError.setCount(errorVisibility);
            this.layoutStubEmpty.setVisibility(emptyPageVisibility);
            kotlin.reflect.p_2.v(this.progressBar, pagingState);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.deliveryButton.setTextColor(deliveryTextColor);
            ColorBindings.setHighlighted(this.deliveryButton, isRefreshingValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.takeawayButton.setTextColor(takeawayTextColor);
            ColorBindings.setHighlighted(this.takeawayButton, isEmptyStateValue);
        }
        // The included bindings run after the parent's writes on every pass, even when no parent
        // bit was dirty, so their own pending changes are still applied.
        executeBindingsOn(this.layoutStubError);
        executeBindingsOn(this.layoutStubEmpty);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is pending work if this binding's flags are non-zero or either included
            // binding has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStubError.hasPendingBindings()) {
            return true;
        }
        if (layoutStubEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x40 sits in every group mask, so the next pass
            // recomputes all groups.
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so executeBindingsOn refreshes their views in the same
        // pass.
        layoutStubError.invalidateAll();
        layoutStubEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the index given at registration. Each handler below accepts only fieldId
        // 0, sets its one bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentShop((LiveData<Shop>) observable, fieldId);
            case 1 :
                return onChangeViewModelCartState((LiveData<CartStatus>) observable, fieldId);
            case 2 :
                return onChangeViewModelPagingState((LiveData<PagingUiState>) observable, fieldId);
            case 3 :
                return onChangeViewModelIsEmptyState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 4 :
                return onChangeViewModelIsRefresing((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 5 :
                return onChangeViewModel((RubricsFragmentVM) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentShop(LiveData<Shop> ViewModelCurrentShop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCartState(LiveData<CartStatus> ViewModelCartState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPagingState(LiveData<PagingUiState> ViewModelPagingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyState(androidx.lifecycle.MutableLiveData ViewModelIsEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRefresing(androidx.lifecycle.MutableLiveData ViewModelIsRefresing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RubricsFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 sits in every group mask, so a change reported on the view model recomputes
                // all groups.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            // Registration precedes the field assignment, so observation moves from the old view
            // model to the new one.
            updateRegistration(5, (RubricsFragmentVM) variable);
            this.viewModel = (RubricsFragmentVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations deliver changes only once a lifecycle owner is set, so forwarding
        // the owner lets the included bindings observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutStubError.setLifecycleOwner(lifecycleOwner);
        layoutStubEmpty.setLifecycleOwner(lifecycleOwner);
    }

}
