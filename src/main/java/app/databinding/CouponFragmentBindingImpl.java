/*
 * Binds the coupon screen's views to a CouponFragmentVM and to one included error page. Setting
 * the view model through setVariable observes it as slot 3, and each executeBindings pass
 * registers its coupon, business-info and UI-state LiveData as slots 0 to 2. A change in any slot
 * sets a dirty bit in onFieldChange and schedules a rebind. executeBindings then takes the bits,
 * recomputes only the value groups those bits touch, writes them to the views and ends with the
 * included page. The click listener given to the error page is built around this class's onClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import callback.BindingClickListener;
import common.CommonViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;
import ui.UiEvent;
import extensions.ViewExtensions;

public class CouponFragmentBindingImpl extends CouponFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * The one include sits inside the view at index 1 of the 14 binding slots, and the error page
     * layout fills slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_stub_error_page"},
            new int[] {11},
            new int[] {io.uployal.chilltime.R.layout.layout_stub_error_page});
        // Views that have ids but no binding expressions, placed in slots 12 and 13 so mapBindings
        // can hand them to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.uployal.chilltime.R.id.image_view, 12);
        sViewsWithIds.put(io.uployal.chilltime.R.id.dates_range_text_view, 13);
    }
    // Bits 0x1-0x4: live data fields, 0x8: view model, 0x10: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The included page's own binding; this class forwards its pending work, invalidation and
     * lifecycle owner to it.
     */
    public final ErrorPageBinding errorPageStub;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final View boundView;
    public final View.OnClickListener clickListener;

    public CouponFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CouponFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: three LiveData (0 to 2) and the view model (3).
        super(bindingComponent, root, 4
            , (MaterialTextView) bindings[13]
            , (RecyclerView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (MaterialTextView) bindings[5]
            , (ProgressWheel) bindings[4]
            , (MaterialTextView) bindings[6]
            , (SwipeRefreshLayout) bindings[0]
            , (MaterialButton) bindings[7]
            , (AppCompatImageButton) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been located.
        this.recyclerView.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.errorPageStub = (ErrorPageBinding) bindings[11];
        if (this.errorPageStub != null) {
            setContainedBinding(this.errorPageStub);
        }
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.boundView = (View) bindings[9];
        this.boundView.setTag(null);
        this.titleTextView.setTag(null);
        this.progressWheel.setTag(null);
        this.descriptionTextView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.actionButton.setTag(null);
        this.imageButton.setTag(null);
        // Tagging the root with this binding lets the root view be mapped back to this object
        // later.
        root.setTag(io.uployal.chilltime.R.id.dataBinding, this);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with the single bit 0x10. That bit lies in every
        // group mask, so the first pass still computes and writes every value.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The field is read once into a local so the check and the call use the same reference.
        // With no view model the click is dropped.
        CouponFragmentVM viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            Objects.requireNonNull(viewModel);
            // The error page retry asks the view model to load the coupon again.
            viewModel.getActions().setValue(UiEvent.ClickEvent.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the same lock the setters use. A change arriving
        // during this pass lands in the fresh mDirtyFlags and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String progressText;
        int recyclerVisibility;
        int buttonVisibility;
        int progressVisibility;
        int imageButtonVisibility;
        int progressBarVisibility;
        int scrollVisibility;
        int errorPageVisibility;
        state.UiState<kotlin.Unit> uiState = null;
        coupon.Coupon coupon = null;
        // With no bit in 0x1f set, nothing below writes to a view. The defaults in each else
        // branch are never written either, because each write block further down tests the same
        // mask as the branch that computes its values.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is the coupon bit 0x1 plus 0x8 and 0x10. Example: a business-info change sets
            // only 0x2, and 0x2 & 0x19 is 0, so the coupon values are neither recomputed nor
            // rewritten.
            long firstDataFlags = dirtyFlags & 0x19L;
            if (firstDataFlags != 0L) {
                // Slot 0 follows the coupon shown.
                updateLiveDataRegistration(0, this.viewModel != null ? this.viewModel.getCoupon() : null);
                // A null view model leaves coupon null, which gives a null title and description
                // and hides the action button.
                coupon = this.viewModel != null ? this.viewModel.getCoupon().getValue() : null;
                if (firstDataFlags != 0L) {
                    dirtyFlags |= 0x20000L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= 0x80L;
                }
                // The wheel text is formatted with the fixed value 0.0F, and progressVisibility is
                // always 8 (View.GONE), so neither depends on the coupon.
                progressText = progressWheel.getResources()
                        .getString(io.uployal.chilltime.R.string.format_double_non_decimals, Float.valueOf(0.0F));
                // TextUtils.isEmpty(null) is true, so hasText is false and recyclerVisibility
                // comes out as 8 on every pass through this branch.
                boolean isEmpty = TextUtils.isEmpty(null);
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= 0x10000L;
                }
                boolean hasText = !isEmpty;
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasText ? 4096L : 2048L;
                }
                recyclerVisibility = hasText ? 0 : 8;
                // The barcode button shows for a coupon that can be taken now.
                buttonVisibility = coupon != null && coupon.isAvailable() ? 0 : 8;
                progressVisibility = 8;
            } else {
                progressText = null;
                recyclerVisibility = 0;
                buttonVisibility = 0;
                progressVisibility = 0;
            }
            // 0x1a is the business-info bit 0x2 plus 0x8 and 0x10; only the image button depends
            // on it.
            long secondDataFlags = dirtyFlags & 0x1aL;
            if (secondDataFlags != 0L) {
                // Only whether the business-info value is non-null is used.
                updateLiveDataRegistration(1, this.viewModel != null ? this.viewModel.getBusinessInfo() : null);
                if (secondDataFlags != 0L) {
                    dirtyFlags |= 0x80000L;
                }
                // The wallet button shows once the business info is loaded.
                imageButtonVisibility = this.viewModel != null && this.viewModel.getBusinessInfo().getValue() != null ? 0 : 8;
            } else {
                imageButtonVisibility = 0;
            }
            // 0x1c is the UI-state bit 0x4 plus 0x8 and 0x10.
            long thirdDataFlags = dirtyFlags & 0x1cL;
            if (thirdDataFlags != 0L) {
                updateLiveDataRegistration(2, this.viewModel != null ? this.viewModel.getUiState() : null);
                uiState = this.viewModel != null ? this.viewModel.getUiState().getValue() : null;
                if (thirdDataFlags != 0L) {
                    dirtyFlags |= 0x200L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= 0x2000L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= 0x20L;
                }
                // Each value is 0 (View.VISIBLE) only when its own flag is set, and a null state
                // gives 8 for all three. The flags are read independently, so nothing here keeps
                // two of them from being 0 at once.
                progressBarVisibility = uiState != null && uiState.isLoading ? 0 : 8;
                scrollVisibility = uiState != null && uiState.isContent ? 0 : 8;
                errorPageVisibility = uiState != null && uiState.isError ? 0 : 8;
            } else {
                progressBarVisibility = 0;
                scrollVisibility = 0;
                errorPageVisibility = 0;
            }
        } else {
            progressText = null;
            recyclerVisibility = 0;
            progressBarVisibility = 0;
            scrollVisibility = 0;
            progressVisibility = 0;
            buttonVisibility = 0;
            errorPageVisibility = 0;
            imageButtonVisibility = 0;
        }
        // boundView is set visible on every coupon pass, whatever the coupon holds.
        if ((0x19L & dirtyFlags) != 0L) {
            recyclerView.setVisibility(recyclerVisibility);
            boundView.setVisibility(0);
            TextViewBindingAdapter.setText(titleTextView, coupon != null ? coupon.getName() : null);
            progressWheel.setVisibility(progressVisibility);
            kotlin.reflect.p_2.w(progressWheel, progressText);
            progressWheel.setProgressValue(0.0F);
            TextView view = descriptionTextView;
            com.afollestad.materialdialogs.utils.a_2.r(view, "view");
            view.setText(coupon != null ? coupon.getDescription() : null);
            actionButton.setVisibility(buttonVisibility);
        }
        // These settings need no data, so they run only on a full rebind (bit 0x10). This is the
        // one place the click listener is handed to the error page.
        if ((0x10L & dirtyFlags) != 0L) {
            ViewExtensions.setHasFixedSize(recyclerView, true);
            ViewExtensions.setItemAnimator(recyclerView, new com.facebook.appevents.ml.d());
            ViewExtensions.setNestedScrollingEnabled(recyclerView, false);
            errorPageStub.setClickListener(clickListener);
        }
        // uiState and errorPageVisibility are passed to the included page's setters as they stand.
        if ((0x1cL & dirtyFlags) != 0L) {
            errorPageStub.setClickHandler(uiState);
            errorPageStub.setTextResId(errorPageVisibility);
            com.facebook.appevents.ml.d.Z(progressBar, progressBarVisibility);
            scrollView.setVisibility(scrollVisibility);
            CommonViewBindingAdapters.setEnabled(swipeRefreshLayout, false);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            imageButton.setVisibility(imageButtonVisibility);
        }
        // Runs the included page's pending bindings after its values were set above, so it renders
        // them in this same pass.
        executeBindingsOn(errorPageStub);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                LiveData stateData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                LiveData totalData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                LiveData currencyData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                CouponFragmentVM viewModel = (CouponFragmentVM) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            CouponFragmentVM viewModel = (CouponFragmentVM) variable;
            updateRegistration(3, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorPageStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        errorPageStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorPageStub.setLifecycleOwner(lifecycleOwner);
    }
}
