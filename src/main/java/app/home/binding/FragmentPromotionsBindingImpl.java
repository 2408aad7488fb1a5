/*
 * Binds the promotions screen to the paging state of PromotionsFragmentVM. The view model's
 * UI-state flow is turned into a LiveData, cached per model instance and observed in slot 0, while
 * slot 1 observes the model itself; either change sets a dirty bit and requests a rebind.
 * executeBindings reads the current PagingUiState and uses it to toggle an included error layout
 * and an included empty layout. It also hands the state to helpers for the progress bar, list and
 * refresh view. The two included bindings are invalidated, flushed and given the lifecycle owner
 * together with this one, and list styling is applied only on a full refresh.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding.BadgeBinding;
import app.databinding.IconTextBinding2;

import app.ui.decorations.LinearSpacingItemDecoration;
import extensions.ViewExtensions;
import io.uployal.chilltime.R;
import state.PagingUiState;

import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class FragmentPromotionsBindingImpl extends FragmentPromotionsBinding  {

    /**
     * The view at index 2, the frame, hosts two included layouts whose bindings land at indices 5
     * and 6; the size 8 covers indices 0 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(2,
            new String[] {"layout_stub_error_list", "layout_stub_empty_promotions"},
            new int[] {5, 6},
            new int[] {R.layout.layout_stub_error_list, R.layout.layout_stub_empty_promotions});
        viewIdsMap = new SparseIntArray();
        // Only the filter button, index 7, is found through an id entry.
        viewIdsMap.put(R.id.filter_button, 7);
    }

    public final IconTextBinding2 errorListBinding;

    public final BadgeBinding emptyPromotionsBinding;

    public final ProgressBar progressBar;

    public FragmentPromotionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));
    }

    private FragmentPromotionsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observer slot count is 2: the paging-state LiveData and the view model.
        super(bindingComponent, root, 2,
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((NestedScrollableFrame) bindings[2]).setTag(null);
        this.errorListBinding = (IconTextBinding2) bindings[5];
        // Links each included binding to this parent binding.
        setContainedBinding(this.errorListBinding);
        this.emptyPromotionsBinding = (BadgeBinding) bindings[6];
        setContainedBinding(this.emptyPromotionsBinding);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.promotionsRecyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both children are invalidated as well, so a full
                // refresh reaches the included layouts.
                dirtyFlags = 0x4L;
        }
        errorListBinding.invalidateAll();
        emptyPromotionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings flushes both.
        if (errorListBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyPromotionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; slot 1 then observes the new model, and any other id returns
        // false.
        if (8 == variableId) {
            PromotionsFragmentVM viewModel = (PromotionsFragmentVM) variable;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        errorListBinding.setLifecycleOwner(lifecycleOwner);
        emptyPromotionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPagingState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPagingState(androidx.lifecycle.LiveData ViewModelPagingState, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionsFragmentVM viewModel = this.viewModel;
        // The empty stub defaults to GONE and turns VISIBLE only in the branch below for a loaded,
        // empty state.
        int viewModelPagingStateValueIsEmptyViewVISIBLEViewGONE = android.view.View.GONE;
        PagingUiState viewModelPagingStateValue = null;
        boolean viewModelPagingStateValueIsLoaded;
        int viewModelPagingStateValueIsErrorViewVISIBLEViewGONE;

        // 0x7 covers a state change (0x1), a model change (0x2) and a full refresh (0x4).
        long dirtyBinding = dirtyFlags & 0x7L;
        if (dirtyBinding != 0) {
                LiveData viewModelPagingStateLiveData;
                // The LiveData of viewModel's paging state is built once per view model, so the
                // registration in slot 0 stays on the same LiveData from pass to pass.
                if (viewModel != null) {
                    // read viewModel.uiState as LiveData
                    if (this.pagingStateSource != viewModel) {
                        // The cache is compared by identity. Switching to another model builds a
                        // fresh LiveData, while a null model registers nothing and leaves the old
                        // cache in place.
                        this.pagingStateLiveData = FlowLiveDataConversions.asLiveData(viewModel.getUiState(), com.facebook.appevents.ml.d.x(viewModel));
                        this.pagingStateSource = viewModel;
                    }
                    viewModelPagingStateLiveData = this.pagingStateLiveData;
                }
                else {
                    viewModelPagingStateLiveData = null;
                }
                // Slot 0 points at the cached LiveData, so its emissions arrive in
                // onChangeViewModelPagingState.
                updateLiveDataRegistration(0, viewModelPagingStateLiveData);

                if (viewModelPagingStateLiveData != null) {
                    viewModelPagingStateValue = (PagingUiState) viewModelPagingStateLiveData.getValue();
                }

                boolean viewModelPagingStateValueIsError;
                // With no value yet, loaded and error both read false, so the error stub is hidden
                // and isEmpty is never read.
                if (viewModelPagingStateValue != null) {
                    viewModelPagingStateValueIsLoaded = viewModelPagingStateValue.isLoaded();
                    viewModelPagingStateValueIsError = viewModelPagingStateValue.isError;
                }
                else {
                    viewModelPagingStateValueIsLoaded = false;
                    viewModelPagingStateValueIsError = false;
                }
            if(dirtyBinding != 0) {
                if(viewModelPagingStateValueIsLoaded) {
                        // Bit 0x10 marks the loaded branch and is the only way isEmpty gets read
                        // below; the stored flags do not carry it, because the setters only set
                        // bits 0x1 to 0x4.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPagingStateValueIsError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the error stub is shown only while the state reports an error
                viewModelPagingStateValueIsErrorViewVISIBLEViewGONE = ((viewModelPagingStateValueIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // These defaults are never applied: nothing in 0x7 is dirty here, and every write that
            // uses them also requires one of those bits.
            viewModelPagingStateValueIsLoaded = false;
            viewModelPagingStateValueIsErrorViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }
        boolean viewModelPagingStateValueIsEmpty;

        // Example: a loaded state with isEmpty true and isError false gives error GONE and empty
        // VISIBLE; a loaded state with items gives both GONE.
        if ((dirtyFlags & 0x10L) != 0 && viewModelPagingStateValue != null) {
                // read viewModel.pagingState.value.isEmpty
                viewModelPagingStateValueIsEmpty = viewModelPagingStateValue.isEmpty;
        }
        else {
            viewModelPagingStateValueIsEmpty = false;
        }
        long dirtyEmpty = dirtyFlags & 0x7L;
        if (dirtyEmpty != 0) {
            // the empty stub is shown only for a loaded and empty state
            if (!viewModelPagingStateValueIsLoaded) {
                viewModelPagingStateValueIsEmpty = false;
            }
            if (dirtyEmpty != 0) {
                if (viewModelPagingStateValueIsEmpty) {
                        // Bits 0x100 and 0x80 only record which branch was taken.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (viewModelPagingStateValueIsEmpty) {
                viewModelPagingStateValueIsEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
        }
        else {
            viewModelPagingStateValueIsEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The error stub's root visibility follows isError; setIcon receives the whole state
            // object, which may be null.
            this.errorListBinding.getRoot().setVisibility(viewModelPagingStateValueIsErrorViewVISIBLEViewGONE);
            this.errorListBinding.setIcon(viewModelPagingStateValue);
            this.emptyPromotionsBinding.getRoot().setVisibility(viewModelPagingStateValueIsEmptyViewVISIBLEViewGONE);
            // The progress bar, list and refresh view each receive the same state, null included,
            // through p_2.
            kotlin.reflect.p_2.v(this.progressBar, viewModelPagingStateValue);
            kotlin.reflect.p_2.u(this.promotionsRecyclerView, viewModelPagingStateValue);
            kotlin.reflect.p_2.x(this.swipeRefresh, viewModelPagingStateValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh (0x4), that is after construction or invalidateAll, so
            // state updates do not reapply the animator and spacing decoration. The three spacing
            // values come from dimension resources and are truncated to int pixels by the casts.
            ViewExtensions.setItemAnimator(this.promotionsRecyclerView, new com.facebook.appevents.ml.d());
            ViewExtensions.setItemDecoration(this.promotionsRecyclerView, new LinearSpacingItemDecoration((int) this.promotionsRecyclerView.getResources().getDimension(R.dimen.unit_dp_16), (int) this.promotionsRecyclerView.getResources().getDimension(R.dimen.unit_dp_4), (int) this.promotionsRecyclerView.getResources().getDimension(R.dimen.unit_dp_16)));
            ViewExtensions.setNestedScrollingEnabled(this.promotionsRecyclerView, false);
        }
        // The included bindings are flushed on every pass, after this binding's own writes, so the
        // values set on them above are applied within the same pass.
        executeBindingsOn(errorListBinding);
        executeBindingsOn(emptyPromotionsBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /** The paging state LiveData of pagingStateSource, kept between passes. */
    private LiveData<PagingUiState> pagingStateLiveData;
    /**
     * The model that pagingStateLiveData was built from; executeBindings compares it by identity.
     */
    private PromotionsFragmentVM pagingStateSource;
}
