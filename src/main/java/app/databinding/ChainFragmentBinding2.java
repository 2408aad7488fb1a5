/*
 * Binds the chain screen's view model to its views. The uiState LiveData decides which of the
 * content scroll view, the included error page and the progress bar are visible. The chain
 * LiveData fills the subtitle and footer texts, and the content layout is shown once a chain is
 * present. Change callbacks and setVariable only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and runs only the blocks whose
 * masks they hit. The included error page binding is invalidated, given the same lifecycle owner
 * and flushed together with this one, and its retry click comes back through onClick to the view
 * model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.utils.a_2;
import com.facebook.appevents.ml.d;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import app.ui.decorations.LinearSpacingItemDecoration;
import io.uployal.chilltime.R;
import extensions.ViewExtensions;
import bindings.ShopBindingAdapters;
import ua.com.wl.presentation.screens.chain.ChainFragmentVM;
import kotlin.Unit;
import app.data.shop.DetailedShopGroup;
import state.UiState;
import ui.UiEvent;
import ua.com.wl.presentation.views.binding.BarcodeBindings;

public class ChainFragmentBinding2 extends ChainFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * Index 1 of the mapped view array, the FrameLayout, hosts the included
     * layout_stub_error_page, whose binding lands at index 18. The 21 is the total number of
     * mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            1, new String[]{"layout_stub_error_page"}, new int[]{18},
            new int[]{R.layout.layout_stub_error_page});
        // Views at indexes 19 and 20 are found by id only and have no binding expressions of their
        // own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_image_view, 19);
        sViewsWithIds.put(R.id.shops_layout, 20);
    }

    /**
     * Each view below is cast out of the array that mapBindings fills, at the index its layout tag
     * gave it, and has that tag cleared in the constructor.
     */
    public final MaterialTextView titleText, firstLabel, secondLabel, thirdLabel, subtitleText,
        footerText;
    public final LinearLayoutCompat chainContainer, firstContainer, secondContainer, shopsContainer,
        bottomContainer;
    public final ProgressBar progressBar;
    public final AppCompatImageView photoImage;
    /**
     * Binding of the included error page. This class forwards invalidation, pending-binding
     * checks, the lifecycle owner and bind execution to it.
     */
    public final ErrorPageBinding errorPageBinding;
    /**
     * Created once in the constructor with source id 1 and handed to the error page on each full
     * rebind; its clicks arrive in onClick.
     */
    public final View.OnClickListener retryClickListener;

    // Bits 1, 2 and 4 mark changed observed fields, bit 8 a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Maps the inflated hierarchy into a 21-slot array, then delegates to the private constructor,
     * which casts each slot.
     */
    public ChainFragmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private ChainFragmentBinding2(DataBindingComponent dataBindingComponent, View view,
                                  Object[] os) {
        // The 3 is the number of observed local field slots: 0 for the uiState LiveData, 1 for the
        // chain LiveData and 2 for the view model itself.
        super(dataBindingComponent, view, 3, (LinearLayoutCompat) os[4],
            (AppCompatImageView) os[19], (NestedScrollView) os[3], (LinearLayoutCompat) os[20],
            (RecyclerView) os[17], (SwipeRefreshLayout) os[0]);
        // Layout tags only serve mapBindings to find each view, so they are cleared once the view
        // is captured.
        this.contentLayout.setTag((Object) null);
        ((FrameLayout) os[1]).setTag((Object) null);
        this.titleText = (MaterialTextView) os[10];
        this.titleText.setTag((Object) null);
        this.errorPageBinding = (ErrorPageBinding) os[18];
        // Registers the included binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.errorPageBinding);

        this.chainContainer = (LinearLayoutCompat) os[11];
        this.chainContainer.setTag((Object) null);
        this.firstLabel = (MaterialTextView) os[12];
        this.firstLabel.setTag((Object) null);
        this.firstContainer = (LinearLayoutCompat) os[13];
        this.firstContainer.setTag((Object) null);
        this.secondLabel = (MaterialTextView) os[14];
        this.secondLabel.setTag((Object) null);
        this.secondContainer = (LinearLayoutCompat) os[15];
        this.secondContainer.setTag((Object) null);
        this.thirdLabel = (MaterialTextView) os[16];
        this.thirdLabel.setTag((Object) null);
        this.progressBar = (ProgressBar) os[2];
        this.progressBar.setTag((Object) null);
        this.subtitleText = (MaterialTextView) os[5];
        this.subtitleText.setTag((Object) null);
        this.photoImage = (AppCompatImageView) os[6];
        this.photoImage.setTag((Object) null);
        this.footerText = (MaterialTextView) os[7];
        this.footerText.setTag((Object) null);
        this.shopsContainer = (LinearLayoutCompat) os[8];
        this.shopsContainer.setTag((Object) null);
        this.bottomContainer = (LinearLayoutCompat) os[9];
        this.bottomContainer.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.chainList.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        this.retryClickListener = new BindingClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use; the child is checked only when
        // no own bit is pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 rather than ORing it, so any bit already pending is dropped. Bit 8
            // alone still falls inside every mask that executeBindings tests (0xD, 0xE and 8), so
            // every block runs anyway.
            this.dirtyFlags = 8L;
        }
        // Invalidates the error page binding too, so it repaints on the same pass.
        this.errorPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The error page observes LiveData of its own, so it is given the same owner for those
        // observations.
        this.errorPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration and updateLiveDataRegistration calls: 0 is the
        // uiState LiveData, 1 the chain LiveData and 2 the view model. Each handler sets one dirty
        // bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 2:
                return onChangeBaseVmStubsSetShimmerVisibleParams((ChainFragmentVM) object, fieldId);
            case 1:
                return onChangeBaseVmLoadingParamsVisible((LiveData<Object>) object, fieldId);
            case 0:
                return onChangeBaseVmLoadingParamsError((LiveData<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseVmLoadingParamsError(LiveData<Object> liveData, int fieldId) {
        // Only field id 0, a whole-value change, counts; any other id returns false and leaves
        // dirtyFlags as it is. The two handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 is registered with the uiState LiveData, so bit 1 here triggers only the
            // state block (mask 0xD).
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeBaseVmLoadingParamsVisible(LiveData<Object> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 1 holds the chain LiveData, so bit 2 triggers only the content block (mask
            // 0xE).
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeBaseVmStubsSetShimmerVisibleParams(ChainFragmentVM chainFragmentVM,
                                                               int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 falls in both 0xD and 0xE, so a view model change redoes state and content but
            // not the one-time setup under bit 8.
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        // Variable id 8 is the view model. Any other id is left unhandled and returns false.
        if (8 == variableId) {
            ChainFragmentVM chainFragmentVM = (ChainFragmentVM) object;
            // Observes the view model in slot 2 and drops the observation of the previous one
            // before the field is replaced.
            updateRegistration(2, chainFragmentVM);
            this.viewModel = chainFragmentVM;
            synchronized (this) {
                // Example: with dirtyFlags at 0 before this call, the next executeBindings sees 4.
                // Then 4 & 0xD and 4 & 0xE are both non-zero and 4 & 8 is zero, so state and
                // content are rebound but the listeners and list setup are not.
                this.dirtyFlags |= 4L;
            }
            // Tells any observer of this binding that variable 8 changed, then schedules
            // executeBindings instead of binding right away.
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets new bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int firstContainerVisibility = 0;
        int scrollVisibility;
        int errorPageVisibility;
        int progressVisibility;
        String subtitle;
        int secondContainerVisibility;
        int contentVisibility;
        UiState<Unit> uiState = null;
        DetailedShopGroup chain = null;
        // 0xF covers all four flag bits. With none of them set, every apply block below is skipped
        // and only the error page flush runs.
        if ((0xFL & dirty) != 0L) {
            long loadingFlags = dirty & 0xDL;
            if (loadingFlags != 0L) {
                // Re-registers slot 0 on each pass because the view model, and with it the
                // LiveData, may have been replaced; a null view model clears the slot.
                updateLiveDataRegistration(0, this.viewModel != null ? this.viewModel.getUiState() : null);
                uiState = this.viewModel != null ? this.viewModel.getUiState().getValue() : null;
                if (loadingFlags != 0L) {
                    dirty |= 0x400000L;
                }
                if ((dirty & 0xDL) != 0L) {
                    dirty |= 0x1000000L;
                }
                if ((dirty & 0xDL) != 0L) {
                    dirty |= 0x400L;
                }
                // A null uiState makes all three views GONE (8). For example, a state with
                // isLoading set and the other two flags clear shows only the progress bar.
                scrollVisibility = uiState != null && uiState.isContent ? 0 : 8;
                errorPageVisibility = uiState != null && uiState.isError ? 0 : 8;
                progressVisibility = uiState != null && uiState.isLoading ? 0 : 8;
            } else {
                scrollVisibility = 0;
                errorPageVisibility = 0;
                progressVisibility = 0;
            }
            long contentFlags = dirty & 0xEL;
            if (contentFlags != 0L) {
                // Slot 1 is re-registered the same way for the chain LiveData.
                updateLiveDataRegistration(1, this.viewModel != null ? this.viewModel.chain : null);
                chain = this.viewModel != null ? this.viewModel.chain.getValue() : null;
                // The chain name goes to subtitleText and its description to footerText; with no
                // chain, both texts are null.
                subtitle = chain != null ? chain.getName() : null;
                boolean empty = TextUtils.isEmpty(null);
                if (contentFlags != 0L) {
                    dirty |= 0x10L;
                }
                if ((dirty & 0xEL) != 0L) {
                    dirty = dirty | 0x4000L | 0x10000L | 0x4000000L | 0x10000000L;
                }
                boolean notEmpty = !empty;
                if ((dirty & 0xEL) != 0L) {
                    dirty |= notEmpty ? 128L : 64L;
                }
                secondContainerVisibility = notEmpty ? 0 : 8;
                // The content layout is shown only once the chain LiveData holds a value.
                contentVisibility = chain != null ? 0 : 8;
            } else {
                subtitle = null;
                secondContainerVisibility = 0;
                contentVisibility = 0;
            }
        } else {
            subtitle = null;
            scrollVisibility = 0;
            errorPageVisibility = 0;
            secondContainerVisibility = 0;
            contentVisibility = 0;
            progressVisibility = 0;
        }
        boolean textNotEmpty;
        if ((dirty & 0x20008000L) != 0L) {
            textNotEmpty = !TextUtils.isEmpty(null);
            if ((dirty & 0x8000L) != 0L) {
                if (textNotEmpty) {
                    dirty |= 0x200000L;
                } else {
                    dirty |= 0x100000L;
                }
            }
        } else {
            textNotEmpty = false;
        }
        boolean otherTextNotEmpty;
        if ((dirty & 0x8020000L) != 0L) {
            updateLiveDataRegistration(1, null);
            otherTextNotEmpty = (dirty & 0x20000L) != 0L ? !TextUtils.isEmpty(null) : false;
            if ((dirty & 0x8000000L) != 0L) {
                TextUtils.isEmpty(null);
            }
        } else {
            otherTextNotEmpty = false;
        }
        long containerFlags = dirty & 0xEL;
        int chainContainerVisibility;
        int bottomContainerVisibility;
        if (containerFlags != 0L) {
            if (containerFlags != 0L) {
                dirty |= 0x100L;
            }
            if ((dirty & 0xEL) != 0L) {
                dirty |= 0x40000000L;
            }
            if ((dirty & 0xEL) != 0L) {
                dirty |= 0x1000L;
            }
            // Each time the content block runs, chainContainer, firstContainer and bottomContainer
            // are set GONE, as is shopsContainer further down, whatever the chain holds.
            firstContainerVisibility = 8;
            chainContainerVisibility = 8;
            bottomContainerVisibility = 8;
        } else {
            chainContainerVisibility = 0;
            bottomContainerVisibility = 0;
        }
        if ((dirty & 0x100000L) != 0L) {
            updateLiveDataRegistration(1, null);
            otherTextNotEmpty = !TextUtils.isEmpty(null);
        }
        long textFlags = dirty & 0x8000L;
        if (textFlags != 0L) {
            if (textNotEmpty) {
                otherTextNotEmpty = true;
            }
            if (textFlags != 0L) {
                if (otherTextNotEmpty) {
                    dirty |= 0x200000000L;
                } else {
                    dirty |= 0x100000000L;
                }
            }
        }
        if ((dirty & 0x100000000L) != 0L) {
            updateLiveDataRegistration(1, null);
            TextUtils.isEmpty(null);
        }
        long remainingTextFlags = dirty & 0x8000L;
        int textFlagsSign = remainingTextFlags < 0L ? -1 : remainingTextFlags == 0L ? 0 : 1;
        long shopsFlags = dirty & 0xEL;
        int shopsContainerVisibility;
        if (shopsFlags != 0L) {
            dirty = shopsFlags != 0L ? dirty | 0x40000L : dirty;
            shopsContainerVisibility = 8;
        } else {
            shopsContainerVisibility = 0;
        }
        if ((dirty & 0xEL) != 0L) {
            // Content block: runs on bit 2, 4 or 8, that is, a chain change, a new view model or a
            // full rebind.
            this.contentLayout.setVisibility(contentVisibility);
            a_2.n0(this.titleText, null);
            this.chainContainer.setVisibility(chainContainerVisibility);
            d.c(this.chainContainer, null);
            a_2.n0(this.firstLabel, null);
            this.firstContainer.setVisibility(firstContainerVisibility);
            d.c(this.firstContainer, null);
            a_2.n0(this.secondLabel, null);
            this.secondContainer.setVisibility(secondContainerVisibility);
            TextViewBindingAdapter.setText(this.thirdLabel, null);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            BarcodeBindings.setBarcode(this.photoImage, null);
            TextViewBindingAdapter.setText(this.footerText, chain != null ? chain.getDescription() : null);
            this.shopsContainer.setVisibility(shopsContainerVisibility);
            this.bottomContainer.setVisibility(bottomContainerVisibility);
            d.c(this.bottomContainer, null);
        }
        // One-time setup: only a full rebind sets bit 8. The retry listener, spacing decoration,
        // item animator and nested-scrolling setting are therefore installed after invalidateAll
        // and not on data changes.
        if ((dirty & 8L) != 0L) {
            this.errorPageBinding.setClickListener(this.retryClickListener);
            RecyclerView listView = this.chainList;
            // The dimensions come back in pixels as floats and are truncated by the int casts, so
            // a value of 10.5 px becomes 10.
            float startSpacing = listView.getResources().getDimension(R.dimen.unit_dp_0);
            float middleSpacing = this.chainList.getResources().getDimension(R.dimen.unit_dp_4);
            float endSpacing = this.chainList.getResources().getDimension(R.dimen.unit_dp_0);
            ViewExtensions.setItemDecoration(
                listView,
                new LinearSpacingItemDecoration((int) startSpacing, (int) middleSpacing, (int) endSpacing)
            );
            ViewExtensions.setItemAnimator(this.chainList, new d());
            ViewExtensions.setNestedScrollingEnabled(this.chainList, false);
        }
        // State block: runs on bit 1, 4 or 8 and applies the visibilities computed from uiState.
        if ((0xDL & dirty) != 0L) {
            // The error page receives the whole uiState and the error visibility through its own
            // variables.
            this.errorPageBinding.setClickHandler(uiState);
            this.errorPageBinding.setTextResId(errorPageVisibility);
            d.Z(this.progressBar, progressVisibility);
            this.scrollView.setVisibility(scrollVisibility);
            ShopBindingAdapters.setRefreshing(this.refreshLayout, false);
        }
        // Runs the included error page's pending bindings in the same pass, after its variables
        // were set above.
        executeBindingsOn(this.errorPageBinding);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Nothing happens while viewModel is null; the retry loads the chain again.
        ChainFragmentVM chainFragmentVM = this.viewModel;
        // sourceId is not read, so every listener built with this handler posts the same
        // ClickEvent. The view model is read once into a local for the null check.
        if (chainFragmentVM != null) {
            chainFragmentVM.actions.setValue(UiEvent.ClickEvent.INSTANCE);
        }
    }
}
