/*
 * Binds the coupons screen to a CouponsFragmentVM. The screen has a swipe-refresh layout around a
 * recycler view, a progress bar, and two included stub layouts for the error and empty states.
 * setVariable registers the view model as observed field 1. executeBindings converts the view
 * model's uiState flow to LiveData and observes it as field 0. From the current PagingUiState it
 * derives the two stub visibilities and the state handed to the progress bar, list and refresh
 * layout. onFieldChange turns notifications from either field into dirty bits. Lifecycle owner,
 * pending checks and invalidation are forwarded to both included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.decorations.LinearSpacingItemDecoration;
import extensions.ViewExtensions;
import io.uployal.chilltime.R;
import state.PagingUiState;
import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

public class CouponsFragmentBinding2 extends CouponsFragmentBinding {

    /**
     * Describes 6 view slots, and the static block registers the includes on slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Dirty bits: 1 = paging state, 2 = view model, 4 = invalidate all.
    public long mDirtyFlags = -1L;
    public final IconTextBinding2 errorListStub;
    public final BadgeBinding3 emptyCouponsStub;
    public final ProgressBar mboundView2;

    static {
        // The error stub fills slot 4 and the empty stub slot 5, both inside the frame at slot 1.
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_coupons"}, new int[]{4, 5}, new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_coupons});
    }

    public CouponsFragmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 6 slots with includes and no id-only views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, null));
    }

    private CouponsFragmentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // 2 is the count of observed fields: 0 for the state LiveData, 1 for the view model.
        super(dataBindingComponent, view, 2, (RecyclerView) mapBindings[3], (SwipeRefreshLayout) mapBindings[0]);
        ((FrameLayout) mapBindings[1]).setTag(null);
        this.errorListStub = (IconTextBinding2) mapBindings[4];
        // Only a non-null include slot is attached as a contained binding.
        if (this.errorListStub != null) {
            setContainedBinding(this.errorListStub);
        }
        this.emptyCouponsStub = (BadgeBinding3) mapBindings[5];
        if (this.emptyCouponsStub != null) {
            setContainedBinding(this.emptyCouponsStub);
        }
        this.mboundView2 = (ProgressBar) mapBindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 8 is the view model variable id.
        if (8 == n) {
            CouponsFragmentVM viewModel = (CouponsFragmentVM) o;
            // Observes the new view model as field 1, replacing any earlier registration, so its
            // changes reach onFieldChange case 1.
            this.updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CouponsFragmentVM viewModel = this.viewModel;
        PagingUiState pagingUiState = null;
        int emptyVisibility = 8;
        final long n = dirtyFlags & 0x7L;
        boolean loaded;
        int errorVisibility;
        if (n != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                // A new LiveData is built from uiState on every pass where any of bits 1, 2 or 4
                // is set.
                liveData = FlowLiveDataConversions.asLiveData(viewModel.uiState, com.facebook.appevents.ml.d.x(viewModel));
            }
            else {
                liveData = null;
            }
            // Swaps the field 0 observation to this LiveData, or drops it when there is no view
            // model. The value read next is whatever the LiveData holds now, which can be null
            // before its first emission.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                pagingUiState = (PagingUiState) liveData.getValue();
            }
            boolean error;
            // With no view model or no value yet, loaded and error both default to false.
            if (pagingUiState != null) {
                loaded = pagingUiState.isLoaded();
                error = pagingUiState.isError;
            }
            else {
                loaded = false;
                error = false;
            }
            if (n != 0L) {
                if (loaded) {
                    // Bits 0x10 and 0x8, and 0x40 and 0x20 below, record branches in the local
                    // copy. Only 0x10 is read later.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                dirtyFlags |= error ? 0x40L : 0x20L;
            }
            // Error visibility is 8 (GONE) without an error and 0 (VISIBLE) with one.
            if (!error) {
                errorVisibility = 8;
            }
            else {
                errorVisibility = 0;
            }
        }
        else {
            loaded = false;
            // These defaults are never applied, because the view updates below need the same 0x7
            // bits.
            errorVisibility = 0;
        }
        boolean empty;
        // isEmpty is consulted only when the state reported loaded, since 0x10 is set exactly
        // then.
        if ((dirtyFlags & 0x10L) != 0x0L && pagingUiState != null) {
            empty = pagingUiState.isEmpty;
        }
        else {
            empty = false;
        }
        final long n3 = dirtyFlags & 0x7L;
        if (n3 != 0x0L) {
            // For example, a state with isLoaded() false and isEmpty true still gives empty false
            // and keeps emptyVisibility at 8. A loaded, empty state gives 0 (VISIBLE).
            if (!loaded) {
                empty = false;
            }
            if (n3 != 0x0L) {
                dirtyFlags |= empty ? 0x100L : 0x80L;
            }
            if (empty) {
                emptyVisibility = 0;
            }
        }
        else {
            emptyVisibility = 0;
        }
        // All dependent views update under one condition, so a change to either the state or the
        // view model refreshes every one of them.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // setCount receives the error visibility value and setBadgeCount the empty visibility
            // value.
            this.errorListStub.setIcon(pagingUiState);
            this.errorListStub.setCount(errorVisibility);
            this.emptyCouponsStub.setBadgeCount(emptyVisibility);
            kotlin.reflect.p_2.v(this.mboundView2, pagingUiState);
            kotlin.reflect.p_2.u(this.recyclerView, pagingUiState);
            kotlin.reflect.p_2.x(this.swipeRefresh, pagingUiState);
        }
        // Bit 4 comes only from invalidateAll, so the spacing decoration and layout manager are
        // installed on invalidation, not on state changes. Each such pass adds one more
        // decoration.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            final RecyclerView recyclerView2 = this.recyclerView;
            // The three resource dimensions are cast to int, dropping any fraction of a pixel.
            final float dimension = recyclerView2.getResources().getDimension(R.dimen.unit_dp_16);
            final float dimension2 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            final float dimension3 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            recyclerView2.addItemDecoration(new LinearSpacingItemDecoration((int) dimension, (int) dimension2, (int) dimension3));
            final RecyclerView recyclerView3 = this.recyclerView;
            com.afollestad.materialdialogs.utils.a_2.r(recyclerView3, "recyclerView");
            recyclerView3.getContext();
            // Orientation 1 is vertical, and false means items are not laid out in reverse.
            recyclerView3.setLayoutManager(new LinearLayoutManager(recyclerView3.getContext(), 1, false));
            ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
        }
        // Included bindings run after this one so they see the values just set on them.
        executeBindingsOn(this.errorListStub);
        executeBindingsOn(this.emptyCouponsStub);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending when this binding or either included binding has unapplied changes.
        if (this.errorListStub.hasPendingBindings()) {
            return true;
        }
        return this.emptyCouponsStub.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4. The 0x7 mask still includes it, so the state is re-read and the
            // one-time list setup runs too.
            this.mDirtyFlags = 4L;
        }
        // The children are invalidated as well so their own layouts rebind on the next pass.
        this.errorListStub.invalidateAll();
        this.emptyCouponsStub.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 1 is the view model and field 0 the state LiveData. Only change id 0 marks a bit
        // and returns true, which lets the base class schedule the rebind. Other ids return false.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                CouponsFragmentVM viewModel = (CouponsFragmentVM) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                LiveData liveData = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData observed by the included bindings follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorListStub.setLifecycleOwner(lifecycleOwner);
        this.emptyCouponsStub.setLifecycleOwner(lifecycleOwner);
    }
}
