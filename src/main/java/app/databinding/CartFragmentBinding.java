/*
 * Binds the cart screen layout to a CartFragmentVM. setVariable stores the view model, and
 * executeBindings reads its shop, cartStatus and isCartEmpty LiveData to push names, visibilities
 * and the formatted total price into the views. The included empty-cart panel is driven as a child
 * binding. Changes arrive through onFieldChange, which sets bits in dirtyFlags; executeBindings
 * copies and clears those bits under the object lock and redoes only the groups whose bits are
 * set. A click on the empty-cart panel reaches onClick through mCallback1 and posts
 * CartEvent.EmptyCartClicked to the view model's events.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.shop.model.CartStatus;
import app.shop.model.Shop;
import callback.BindingClickListener;
import extensions.ViewExtensions;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.screens.cart.CartEvent;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public class CartFragmentBinding extends CartBinding implements BindingClickListener.ClickHandler {

    /**
     * Declares that binding slot 7, inside the root at slot 0, is the inflated
     * layout_stub_empty_cart, so mapBindings returns a PanelBinding in that slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Created with id 1 and handed to the empty-cart panel, so panel clicks arrive at onClick(1,
     * view).
     */
    public final View.OnClickListener mCallback1;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks the shop LiveData, 2 cartStatus, 4 isCartEmpty, 8 the view model itself and 16 a
     * full rebind including the one-time setup; the constructor's invalidateAll replaces the
     * initial -1 with 16.
     */
    public long dirtyFlags = -1L;

    public final PanelBinding emptyCartLayout;
    public final MaterialTextView totalPriceView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[]{"layout_stub_empty_cart"}
                , new int[]{7}
                , new int[]{R.layout.layout_stub_empty_cart});

        // Maps the views that have ids but no bound expressions to slots 8 to 12 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_layout, 8);
        sViewsWithIds.put(R.id.shops_layout, 9);
        sViewsWithIds.put(R.id.status_layout, 10);
        sViewsWithIds.put(R.id.total_price_layout, 11);
        sViewsWithIds.put(R.id.next_button, 12);
    }

    public CartFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array has 13 slots: 0 is the root FrameLayout, 1 to 6 are the views bound by
        // expressions, 7 is the included panel and 8 to 12 are the id-only views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CartFragmentBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings_) {
        // The 4 is the number of observable slots, matching slots 0 to 3 used by
        // updateLiveDataRegistration, updateRegistration and onFieldChange.
        super(dataBindingComponent, root, 4
                , (ConstraintLayout) bindings_[1]
                , (MaterialTextView) bindings_[3]
                , (MaterialTextView) bindings_[2]
                , (MaterialTextView) bindings_[4]
                , (MaterialButton) bindings_[12]
                , (RecyclerView) bindings_[5]
                , (LinearLayoutCompat) bindings_[8]
                , (ConstraintLayout) bindings_[9]
                , (MaterialCardView) bindings_[10]
                , (LinearLayoutCompat) bindings_[11]);

        ConstraintLayout main_ = (ConstraintLayout) bindings_[1];
        // Each bound view drops the layout-time binding tag it carried.
        main_.setTag(null);
        MaterialTextView titleTextView_ = (MaterialTextView) bindings_[3];
        titleTextView_.setTag(null);
        MaterialTextView subtitleTextView_ = (MaterialTextView) bindings_[2];
        subtitleTextView_.setTag(null);
        MaterialTextView cartTextView_ = (MaterialTextView) bindings_[4];
        cartTextView_.setTag(null);
        // Only a panel actually present in the array is registered as a child, so it is rebound
        // together with this binding.
        emptyCartLayout = (PanelBinding) bindings_[7];
        if (emptyCartLayout != null) {
            setContainedBinding(emptyCartLayout);
        }
        FrameLayout panel_ = (FrameLayout) bindings_[0];
        panel_.setTag(null);
        totalPriceView = (MaterialTextView) bindings_[6];
        totalPriceView.setTag(null);
        itemsRecyclerView.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new BindingClickListener(this, 1);

        // Starts with bit 16 so the first executeBindings fills every view and does the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public final void onClick(int index, View view) {

        // Does nothing when no view model is set; the index is not checked, because mCallback1 is
        // the only listener created with this handler here.
        CartFragmentVM vm = viewModel;

        boolean vmPtr = vm != null ? true : false;
        if (vmPtr) {
            com.google.android.play.core.assetpacks.d1_2.h0(vm.events, CartEvent.EmptyCartClicked.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long bindingsFlags;
        // The flags are copied and reset atomically, so a change that lands while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            bindingsFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        CartFragmentVM vm = viewModel;

        boolean shadowProperty = false, restore = false, alternative = false;
        float shadowClass = 0.0F;

        int sdk = 0, rounded = 0, poly = 0;
        String textViewWithNode = null, locatorViewText = null;
        CartStatus status = null;

        // Each mask combines the full-rebind and view-model bits with one LiveData bit: 25 is
        // 16|8|1 for the shop, 26 is 16|8|2 for the status and 28 is 16|8|4 for the empty flag,
        // while 31 covers all. If only cartStatus changed, the flags are 2, so 2 & 25 and 2 & 28
        // are 0 and only the price group runs.
        if ((bindingsFlags & 31L) != 0L) {
            if ((bindingsFlags & 25L) != 0L) {

                LiveData<Shop> tick_ = vm != null ? vm.shop : null;
                // Re-registers slot 0 against the current view model's LiveData, so replacing the
                // view model moves the observer; with no view model, the slot is registered with
                // null and both texts stay null.
                updateLiveDataRegistration(0, tick_);
                Shop innerTick = tick_ != null ? tick_.getValue() : null;

                if (innerTick != null) {
                    locatorViewText = innerTick.address;
                    textViewWithNode = innerTick.name;
                }
                // An empty or null address hides the details view: for address "", shadowProperty
                // is false and sdk becomes 8 (View.GONE), while a non-empty address gives 0
                // (View.VISIBLE).
                shadowProperty = !TextUtils.isEmpty(locatorViewText);
                if ((bindingsFlags & 25) != 0) {
                    if (shadowProperty) {
                        bindingsFlags |= 256;
                    } else {
                        bindingsFlags |= 128;
                    }
                }
                sdk = shadowProperty ? 0 : 8;
            }

            if ((bindingsFlags & 26) != 0) {

                LiveData<CartStatus> zebra = vm != null ? vm.cartStatus : null;
                updateLiveDataRegistration(1, zebra);
                status = zebra != null ? zebra.getValue() : null;
                // With no status yet, the price falls back to 0.0.
                shadowClass = status != null ? status.offersPrice : 0.0F;
            }

            if ((bindingsFlags & 28) != 0) {

                LiveData<Boolean> diaryBoolean = vm != null ? vm.isCartEmpty : null;
                updateLiveDataRegistration(2, diaryBoolean);

                // safeUnbox turns a missing value into false, so until isCartEmpty emits, the cart
                // is treated as non-empty.
                restore = ViewDataBinding.safeUnbox(diaryBoolean != null ? diaryBoolean.getValue() : null);
                if ((bindingsFlags & 28) != 0) {
                    if (restore) {
                        bindingsFlags |= 1024;
                    } else {
                        bindingsFlags |= 512;
                    }
                }
                // rounded and poly are opposite visibilities: when the cart is empty the panel
                // gets 0 and rootLayout gets 8, and the reverse otherwise.
                rounded = restore ? 0 : 8;

                alternative = !restore;
                if ((bindingsFlags & 28) != 0) {
                    if (alternative) {
                        bindingsFlags |= 64;
                    } else {
                        bindingsFlags |= 32;
                    }
                }
                poly = alternative ? 0 : 8;
            }
        }

        String combine = null;
        if ((bindingsFlags & 26L) != 0L) {
            // The float price is passed as the format argument of cart_text_total_price, and it is
            // only formatted when the price group is dirty.
            combine = totalPriceView.getResources().getString(R.string.cart_text_total_price, shadowClass);
        }

        if ((bindingsFlags & 28L) != 0L) {
            rootLayout.setVisibility(poly);
            emptyCartLayout.setCount(rounded);
        }
        if ((bindingsFlags & 25L) != 0L) {
            titleView.setText(textViewWithNode);
            detailsView.setVisibility(sdk);
            detailsView.setText(locatorViewText);
        }
        // Bit 16 is only set by invalidateAll. The tip text, click listener, item animator and
        // nested-scrolling switch are therefore applied on the first pass and after any later
        // invalidateAll, never on data changes.
        if ((bindingsFlags & 16L) != 0L) {
            TextView tipView_ = subtitleView;
            TextViewBindingAdapter.setText(tipView_, tipView_.getResources().getString(R.string.shop_tip));
            emptyCartLayout.setClickListener(mCallback1);
            ViewExtensions.setItemAnimator(itemsRecyclerView, new com.facebook.appevents.ml.d());
            ViewExtensions.setNestedScrollingEnabled(itemsRecyclerView, false);
        }
        if ((bindingsFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(totalPriceView, combine);
        }

        // Runs the panel's own pending bindings after this pass has pushed its count and listener
        // into it.
        executeBindingsOn(emptyCartLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included panel has any.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyCartLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which every group mask contains, so the next pass recomputes all
            // groups; the panel is invalidated too.
            dirtyFlags = 16;
        }
        emptyCartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwn) {
        super.setLifecycleOwner(lifecycleOwn);

        // The panel gets the same owner, so its LiveData observation follows the same lifecycle.
        emptyCartLayout.setLifecycleOwner(lifecycleOwn);
    }

    @Override
    public boolean onFieldChange(int index, Object root, int privilege) {
        // index is the observable slot and privilege the field id. Each slot sets its own bit
        // (slot 0 sets 1, slot 1 sets 2, slot 2 sets 4, slot 3 sets 8), but only for field id 0. A
        // true result tells the base class to schedule a rebind; other field ids and unknown slots
        // return false.
        boolean rechargedItem = false;
        if (index == 0) {

            LiveData<Shop> deleteOfInitValue = (LiveData<Shop>) root;

            if (privilege == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                rechargedItem = true;
            }

            return rechargedItem;

        } else if (index == 1) {

            LiveData<CartStatus> getValueInstance = (LiveData<CartStatus>) root;

            if (privilege == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                rechargedItem = true;
            }

            return rechargedItem;

        } else if (index == 2) {

            LiveData<Boolean> assetIdChild = (LiveData<Boolean>) root;

            if (privilege == 0) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                rechargedItem = true;
            }

            return rechargedItem;

        } else if (index == 3) {

            CartFragmentVM vm = (CartFragmentVM) root;
            if (privilege == 0) {

                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
            return false;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. The new view model is registered as observable slot 3
        // before the field is set, and bit 8 makes every group recompute against it; any other id
        // returns false and changes nothing.
        if (8 == variableId) {
            updateRegistration(3, (CartFragmentVM) variable);
            this.viewModel = (CartFragmentVM) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(8);

            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
