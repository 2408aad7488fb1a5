/*
 * Binds the order-rating screen to an OrderRateFragmentVM, whose comment, order, uiState and
 * rating LiveData fill the comment box, order and shop details, the progress, content and error
 * visibility, the rating view and the submit button state. Each LiveData is observed under local
 * field ids 0 to 3 and the vm itself under 4. onFieldChange and setVariable turn a change into a
 * bit in mDirtyFlags, and executeBindings copies and clears those bits, then rewrites only the
 * views whose mask overlaps them. A click on the included error page goes through clickCallback to
 * onClick, which posts a ClickEvent to the vm.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import callback.BindingClickListener;
import io.uployal.chilltime.R;
import kotlin.Unit;
import orders.Order;
import orderinfo.OrderShop;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;
import ua.com.wl.presentation.views.binding.BarcodeBindings;
import ua.com.wl.presentation.views.custom.RatingView;
import ua.com.wl.utils.DateFormatter;
import ui.UiEvent;
import state.UiState;

public class OrderRateFragmentBinding extends OrderRateBinding implements BindingClickListener.ClickHandler {

    /**
     * The root in slot 0 includes the error-page layout, whose binding lands in slot 14 of the
     * 16-entry bindings array; table_layout is found by id into slot 15, and the other slots come
     * from the views' binding tags, which the constructor then clears with setTag(null).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_stub_error_page"},
            new int[] {14},
            new int[] {R.layout.layout_stub_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_layout, 15);
    }

    /**
     * Bits: 0x1 comment, 0x2 order, 0x4 uiState, 0x8 rating, 0x10 vm, 0x20 full refresh from
     * invalidateAll; the -1 start is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views held by their slot in the bindings array rather than by id: slot 14 is the included
     * error-page binding, the rest are views whose attributes are written in executeBindings.
     */
    public final ErrorPageBinding mboundView14;
    public final ProgressBar mboundView1;
    public final MaterialTextView mboundView10;
    public final AppCompatImageView mboundView5;
    public final MaterialTextView mboundView6;
    public final MaterialTextView mboundView7;
    public final MaterialTextView mboundView8;
    public final MaterialTextView mboundView9;
    /**
     * One listener with id 1 for the binding's lifetime; it is handed to the error page only on a
     * full refresh (bit 0x20), not on every pass.
     */
    public final View.OnClickListener clickCallback;

    public OrderRateFragmentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    private OrderRateFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the kind of view in that slot, otherwise inflation fails with
        // ClassCastException; local field count 5 covers the four LiveData plus the vm.
        super(component, view, 5, (AppCompatEditText) bindings[12], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3], (MaterialButton) bindings[13], (RatingView) bindings[11],
                (NestedScrollView) bindings[2], (TableLayout) bindings[15]);
        this.commentInput.setTag(null);
        this.dateText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        mboundView14 = (ErrorPageBinding) bindings[14];
        setContainedBinding(mboundView14);
        mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        mboundView10 = (MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        mboundView7 = (MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        mboundView8 = (MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        mboundView9 = (MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderNumberText.setTag(null);
        this.submitButton.setTag(null);
        this.ratingView.setTag(null);
        this.scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        clickCallback = new BindingClickListener(this, 1);
        // Sets bit 0x20 and schedules a rebind, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // Reads vm once into a local so the null check and the use see the same object; with no vm
        // the click is dropped. setValue must run on the main thread, where view clicks are
        // delivered.
        final OrderRateFragmentVM vm = this.vm;
        if ((vm != null)) {
            vm.uiEvent.setValue(UiEvent.ClickEvent.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final OrderRateFragmentVM vm = this.vm;
        Order order;
        String formattedDate;
        String shopAddress;
        String shopImageUrl;
        String shopName;
        int shopAddressVisibility;
        String comment;
        int progressVisibility;
        UiState<Unit> uiState;
        boolean ratingSet;
        int scrollVisibility;
        int errorVisibility;
        String orderNumber;
        Integer rating;

        // 0x3f covers all six bits; when none is set every local is nulled or zeroed and no view
        // is written, because each write below is guarded by a mask inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Order work runs when the order LiveData (0x2), the vm (0x10) or a full refresh
            // (0x20) is flagged. Example: after onFieldChange(3, …) only 0x8 is set, 0x8 & 0x32 is
            // 0, so this block is skipped and the order views keep their text.
            long orderFlags = dirtyFlags & 0x32L;
            if (orderFlags != 0L) {
                Configurator configurator;
                LiveData<Order> orderData;
                if (vm != null) {
                    configurator = vm.configurator;
                    orderData = vm.order;
                } else {
                    configurator = null;
                    orderData = null;
                }
                // Observes whichever order LiveData the current vm holds under field id 1, so its
                // later changes come back as onFieldChange(1, …); with no vm the argument is null.
                updateLiveDataRegistration(1, orderData);
                // A missing configurator falls back to shortDateFormat = false.
                boolean shortDateFormat = configurator != null ? configurator.isShortDateFormat() : false;
                if (orderData != null) {
                    order = orderData.getValue();
                } else {
                    order = null;
                }
                String closeDate;
                int number;
                OrderShop shop;
                if (order != null) {
                    closeDate = order.closedAt;
                    number = order.id;
                    shop = order.shop;
                } else {
                    // With no order the number defaults to 0, so the order-number string is still
                    // formatted, with 0.
                    number = 0;
                    shop = null;
                    closeDate = null;
                }
                formattedDate = DateFormatter.formatDate(closeDate, false, shortDateFormat);
                orderNumber = orderNumberText.getResources()
                        .getString(R.string.order_text_number, Integer.valueOf(number));
                if (shop != null) {
                    shopAddress = shop.address;
                    shopImageUrl = shop.thumbLogoUrl;
                    shopName = shop.name;
                } else {
                    shopAddress = null;
                    shopImageUrl = null;
                    shopName = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a shop with no address, or no
                // shop at all, hides the address view (GONE) instead of showing an empty line.
                boolean hasShopAddress = !TextUtils.isEmpty(shopAddress);
                if (orderFlags != 0L) {
                    dirtyFlags |= hasShopAddress ? 128L : 64L;
                }
                if (!hasShopAddress) {
                    shopAddressVisibility = View.GONE;
                } else {
                    shopAddressVisibility = View.VISIBLE;
                }
            } else {
                // These defaults never reach a view: the later write for these values is guarded
                // by the same 0x32 mask that just failed.
                orderNumber = null;
                shopAddress = null;
                formattedDate = null;
                order = null;
                shopImageUrl = null;
                shopName = null;
                shopAddressVisibility = 0;
            }
            // The comment is reread on its own bit 0x1 or on the vm or full-refresh bits; its
            // LiveData is observed under field id 0.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<String> commentData;
                if (vm != null) {
                    commentData = vm.comment;
                } else {
                    commentData = null;
                }
                updateLiveDataRegistration(0, commentData);
                if (commentData != null) {
                    comment = commentData.getValue();
                } else {
                    comment = null;
                }
            } else {
                comment = null;
            }
            // UiState drives three visibilities; it is observed under field id 2.
            long uiStateFlags = dirtyFlags & 0x34L;
            if (uiStateFlags != 0L) {
                LiveData<UiState<Unit>> uiStateData;
                if (vm != null) {
                    uiStateData = vm.uiState;
                } else {
                    uiStateData = null;
                }
                updateLiveDataRegistration(2, uiStateData);
                if (uiStateData != null) {
                    uiState = uiStateData.getValue();
                } else {
                    uiState = null;
                }
                boolean isErrorShown;
                boolean isProgressShown;
                boolean isScrollShown;
                // A null state (no vm, or no value posted yet) leaves error, progress and content
                // all false, so all three views become GONE.
                if (uiState != null) {
                    isErrorShown = uiState.isError;
                    isProgressShown = uiState.isLoading;
                    isScrollShown = uiState.isContent;
                } else {
                    isProgressShown = false;
                    isScrollShown = false;
                    isErrorShown = false;
                }
                if (uiStateFlags != 0L) {
                    dirtyFlags |= isErrorShown ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= isProgressShown ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= isScrollShown ? 512L : 256L;
                }
                errorVisibility = isErrorShown ? View.VISIBLE : View.GONE;
                progressVisibility = isProgressShown ? View.VISIBLE : View.GONE;
                if (!isScrollShown) {
                    scrollVisibility = View.GONE;
                } else {
                    scrollVisibility = View.VISIBLE;
                }
            } else {
                uiState = null;
                progressVisibility = 0;
                errorVisibility = 0;
                scrollVisibility = 0;
            }
            // Rating is reread on its own bit 0x8 or on the vm or full-refresh bits and is
            // observed under field id 3.
            long ratingFlags = dirtyFlags & 0x38L;
            if (ratingFlags != 0L) {
                LiveData<Integer> ratingData;
                if (vm != null) {
                    ratingData = vm.rating;
                } else {
                    ratingData = null;
                }
                updateLiveDataRegistration(3, ratingData);
                if (ratingData != null) {
                    rating = ratingData.getValue();
                } else {
                    rating = null;
                }
                // safeUnbox maps a null Integer to 0, so no rating yet keeps submit disabled; for
                // example rating 4 gives ratingSet true and enables the button, while rating 0
                // leaves it disabled.
                if (safeUnbox(rating) > 0) {
                    ratingSet = true;
                } else {
                    ratingSet = false;
                }
                if (ratingFlags != 0L) {
                    dirtyFlags |= ratingSet ? 8192L : 4096L;
                }
            } else {
                rating = null;
                ratingSet = false;
            }
        } else {
            orderNumber = null;
            uiState = null;
            shopAddress = null;
            formattedDate = null;
            order = null;
            ratingSet = false;
            shopImageUrl = null;
            shopName = null;
            progressVisibility = 0;
            scrollVisibility = 0;
            rating = null;
            shopAddressVisibility = 0;
            comment = null;
            errorVisibility = 0;
        }
        // Each write uses the same mask as the block that computed its values, so a view is
        // written only when its locals were computed in this pass.
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.commentInput, comment);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
            // The whole order object, not a single field, is handed to the helpers that fill
            // mboundView10, mboundView8 and mboundView9.
            com.facebook.appevents.ml.d.J(this.mboundView10, order);
            BarcodeBindings.setBarcode(this.mboundView5, shopImageUrl);
            TextViewBindingAdapter.setText(this.mboundView6, shopName);
            TextViewBindingAdapter.setText(this.mboundView7, shopAddress);
            this.mboundView7.setVisibility(shopAddressVisibility);
            com.facebook.appevents.ml.d.M(this.mboundView8, order);
            com.facebook.appevents.ml.d.N(this.mboundView9, order);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumber);
        }
        // Only a full refresh attaches the click listener; vm or LiveData changes leave the
        // existing listener in place.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.mboundView14.setClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.mboundView14.setClickHandler(uiState);
            this.mboundView14.setTextResId(errorVisibility);
            com.facebook.appevents.ml.d.Z(this.mboundView1, progressVisibility);
            this.scrollView.setVisibility(scrollVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.submitButton.setEnabled(ratingSet);
            com.facebook.internal.e_2.R(this.ratingView, rating);
        }
        // Runs the included error page's pending bindings after the setters above, so it renders
        // the values set in this pass.
        executeBindingsOn(mboundView14);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both this binding's bits and those of the included error page.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x20 is set, but every mask in executeBindings includes it, so all views
            // are recomputed and written; the included page is invalidated too so it refreshes in
            // the same pass.
            mDirtyFlags = 32L;
        }
        mboundView14.invalidateAll();
        requestRebind();
    }

    // Fields 0-3 are the vm's LiveData values, field 4 is the vm itself; fieldId 0 means "all properties".
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each accepted id n sets bit 1 << n, e.g. id 2 (uiState) sets 0x4, which only the 0x34
        // block reads; a fieldId other than 0, or an id outside 0 to 4, flags nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    // Variable id 8 is the binding's "vm" variable.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (8 == variableId) {
            OrderRateFragmentVM vm = (OrderRateFragmentVM) variable;
            // Observes the vm under field 4 and sets 0x10, which every mask includes, so swapping
            // the vm recomputes all views and re-registers each LiveData of the new vm; a value of
            // another type throws ClassCastException at the cast.
            updateRegistration(4, vm);
            this.vm = vm;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            // requestRebind schedules executeBindings instead of running it now, so several
            // setVariable calls in a row end in one pass.
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included error page observe its own LiveData with the same
        // lifecycle as this binding.
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }
}
