/*
 * Binds the bookings list screen to BookingsFragmentVM. setVariable stores and observes the view
 * model; executeBindings turns its state flow into LiveData, reads the current PagingUiState, and
 * from it sets the error and empty stubs, the progress bar, the list and the refresh layout. In
 * dirtyFlags, bit 1 marks a state change, bit 2 a view-model change and bit 4 a full invalidate;
 * higher bits only record which branch a pass took. The two included stub bindings share this
 * binding's invalidation, pending check, lifecycle owner and execution, and run after values are
 * pushed into them.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.decorations.LinearSpacingItemDecoration;
import io.uployal.chilltime.R;
import kotlin.reflect.p_2;
import state.PagingUiState;
import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;
import extensions.ViewExtensions;

public class BookingsFragmentBinding2 extends BookingsFragmentBinding {

    /**
     * Six binding slots; slot 1, the nested frame, includes the error stub layout at slot 4 and
     * the empty stub layout at slot 5.
     */
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[] {"layout_stub_error_list", "layout_stub_empty_bookings"},
                new int[] { 4, 5 },
                new int[] { R.layout.layout_stub_error_list, R.layout.layout_stub_empty_bookings });
    }

    // Stubs.
    @NonNull
    public final IconTextBinding3 emptyBookingsStub;
    @NonNull
    public final IconTextBinding2 errorListStub;
    @NonNull
    public final ProgressBar progressBar;

    // region REGION_VIEW_MODELS
    @SuppressLint("RestrictedApi")
    public long dirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public BookingsFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, null));
    }

    // The layout's views are mapped once and handed on from here.
    @SuppressLint("RestrictedApi")
    private BookingsFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 is the SwipeRefreshLayout root and slot 3 the RecyclerView; the 2 reserves the
        // two observed fields, the state LiveData (id 0) and the view model (id 1).
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]
        );
        ((NestedScrollableFrame) bindings[1]).setTag(null);

        // Stubs.
        this.errorListStub = (IconTextBinding2) bindings[4];
        // setContainedBinding ties each included binding to this one as its container.
        if (this.errorListStub != null) setContainedBinding(this.errorListStub);
        this.emptyBookingsStub = (IconTextBinding3) bindings[5];
        if (this.emptyBookingsStub != null) setContainedBinding(this.emptyBookingsStub);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is the state LiveData registered in executeBindings, 1
        // is the view model registered in setVariable; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModel((BookingsFragmentVM) object, fieldId);
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModelState(LiveData<?> viewModelState, int fieldId) {
        // Only field id 0 sets the bit; returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModel(BookingsFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean value = true;
        // Id 8 is the only variable accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            // Moves observable slot 1 to the new view model before storing it, so changes to the
            // previous one no longer mark this binding dirty.
            updateRegistration(1, (BookingsFragmentVM) variable);
            viewModel = (BookingsFragmentVM) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pass is pending if this binding or either included stub still has work.
        if (errorListStub.hasPendingBindings()) return true;
        if (emptyBookingsStub.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 4 alone still reaches every update block,
            // because each mask 7 test includes it.
            dirtyFlags = 4L;
        }
        errorListStub.invalidateAll();
        emptyBookingsStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The stubs get the same owner so their own LiveData observation follows this screen's
        // lifecycle.
        errorListStub.setLifecycleOwner(lifecycleOwner);
        emptyBookingsStub.setLifecycleOwner(lifecycleOwner);
    }
    // endregion

    // region REGION_UPDATES
    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int stubVisibility = 0;
        int emptyStubVisibility = 0;
        boolean isLoading = false;

        boolean isEmptyList = false;

        PagingUiState viewModelState = null;
        boolean errorListStubTest = false;

        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BookingsFragmentVM viewModel = this.viewModel;

        // Get observable.
        if ((7L & dirtyFlags) != 0L) {
            // The view model's state flow is observed as live data.
            LiveData viewModelStateLiveData = null;
            // A new LiveData wrapper is built on each pass that sees bit 1, 2 or 4, and
            // updateLiveDataRegistration swaps it into slot 0 in place of the previous one.
            if (viewModel != null) viewModelStateLiveData = FlowLiveDataConversions.asLiveData(viewModel.state, com.facebook.appevents.ml.d.x(viewModel));
            this.updateLiveDataRegistration(0, viewModelStateLiveData);
            // With no view model or no value emitted yet, viewModelState stays null and every
            // derived flag keeps its false default.
            if (viewModelStateLiveData != null) viewModelState = (PagingUiState) viewModelStateLiveData.getValue();

            if (viewModelState != null) isLoading = viewModelState.isLoaded();
            if (viewModelState != null) errorListStubTest = viewModelState.isError;

            if ((7L & dirtyFlags) != 0L) {
                // Bits 16 and 8 record whether isLoaded() was true; bit 16 is later required
                // before isEmpty is read.
                if (isLoading) dirtyFlags |= 16L;
                else dirtyFlags |= 8L;
            }

            if ((7L & dirtyFlags) != 0L) {
                if (errorListStubTest) dirtyFlags |= 64L;
                else dirtyFlags |= 32L;
            }

            // The error stub is VISIBLE only when isError is true, otherwise GONE.
            stubVisibility = errorListStubTest ? View.VISIBLE : View.GONE;
        }
        // isEmpty is read only when isLoaded() was true; a loaded state with isEmpty true gives a
        // VISIBLE empty stub, while an unloaded state forces isEmptyList false and the stub GONE.
        if ((16L & dirtyFlags) != 0L && viewModelState != null) isEmptyList = viewModelState.isEmpty;
        if ((7L & dirtyFlags) != 0L) {
            if (!isLoading) isEmptyList = false;
            if ((7L & dirtyFlags) != 0L) {
                if (isEmptyList) dirtyFlags |= 256L;
                else dirtyFlags |= 128L;
            }

            emptyStubVisibility = isEmptyList ? View.VISIBLE : View.GONE;
        }

        // Updates.
        if ((7L & dirtyFlags) != 0L) {
            // All view setters run together whenever bit 1, 2 or 4 is set, even when the state is
            // null.
            errorListStub.setCount(stubVisibility);
            errorListStub.setIcon(viewModelState);
            emptyBookingsStub.setIconResId(emptyStubVisibility);
            p_2.v(progressBar, viewModelState);
            p_2.u(recyclerView, viewModelState);
            p_2.x(refreshLayout, viewModelState);
        }

        // Recycler view binding.
        if ((4L & dirtyFlags) != 0L) {
            // Bit 4 is set only by invalidateAll, so this list setup runs on the first pass after
            // construction: a vertical, non-reversed layout manager and a spacing decoration built
            // from the 16dp, 4dp and 16dp dimensions, each truncated to whole pixels.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            float spacingStart = recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            float spacingBetween = recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float spacingEnd = recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            recyclerView.addItemDecoration(new LinearSpacingItemDecoration((int) spacingStart, (int) spacingBetween, (int) spacingEnd));
            ViewExtensions.setNestedScrollingEnabled(recyclerView, false);
        }

        // Clean up.
        executeBindingsOn(this.errorListStub);
        executeBindingsOn(this.emptyBookingsStub);
    }
}
