/*
 * Binds the shops list screen to a ShopsFragmentVM by turning the view model's filterState flow
 * into LiveData, observing it, and driving the error stub, empty page, progress bar, recycler and
 * refresh layout from the current PagingUiState. The error list stub and the empty page are
 * included layouts bound as child bindings, and this binding forwards invalidation, pending
 * checks, lifecycle owner and execution to them. Dirty bits 0x1 (state LiveData changed), 0x2
 * (view model set or changed) and 0x4 (full rebind) gate the work, and the recycler's layout
 * manager and spacing are set up only under 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decorations.LinearSpacingItemDecoration;
import extensions.ViewExtensions;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;
import state.PagingUiState;

public class ShopsFragmentBinding2 extends ShopsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The container at slot 2 holds the two included layouts, which mapBindings places at
        // slots 5 and 6; the filter button is found by id into slot 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(2,
            new String[] {"layout_stub_error_list", "layout_stub_empty_page"},
            new int[] {5, 6}, new int[] {R.layout.layout_stub_error_list,
                R.layout.layout_stub_empty_page});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.filter_button, 7);
    }

    // Included layouts
    public final IconTextBinding2 errorListStub;
    public final EmptyPageBinding emptyPageStub;
    public final ProgressBar progressBar;

    public long dirtyFlags = -1;

    public ShopsFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private ShopsFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: slot 0 observes the state LiveData and slot 1 the view model.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((ua.com.wl.presentation.views.custom.NestedScrollableFrame) bindings[2]).setTag(null);
        this.errorListStub = (IconTextBinding2) bindings[5];
        // setContainedBinding links each included binding to this one as a child.
        if(errorListStub != null) {
            setContainedBinding(errorListStub);
        }
        this.emptyPageStub = (EmptyPageBinding) bindings[6];
        if(emptyPageStub != null) {
            setContainedBinding(emptyPageStub);
        }
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        errorListStub.invalidateAll();
        emptyPageStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (errorListStub.hasPendingBindings()) {
            return true;
        }
        if (emptyPageStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            ShopsFragmentVM viewModel = (ShopsFragmentVM) variable;
            // Registering in slot 1 replaces any earlier view model observation; onChangeViewModel
            // turns its field 0 notifications into bit 0x2.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the same owner to observe their own LiveData.
        errorListStub.setLifecycleOwner(lifecycleOwner);
        emptyPageStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((ShopsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData ViewModelUiState, int fieldId) {
        // Field 0 is the LiveData value changing; bit 0x1 makes the next pass read the state
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ShopsFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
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
        ShopsFragmentVM viewModel = this.viewModel;
        PagingUiState viewModelUiStateGetValue = null;
        int emptyPageVisibility = 8;
        boolean viewModelUiStateIsLoaded;
        int errorListVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelUiState;
            if (viewModel != null) {
                // expose the view model's state flow as LiveData
                viewModelUiState = FlowLiveDataConversions.asLiveData(viewModel.filterState, com.facebook.appevents.ml.d.x(viewModel));
            } else {
                viewModelUiState = null;
            }
            // Observes this LiveData in slot 0 and stops observing the previous one; with a null
            // view model nothing is observed and the state stays null.
            updateLiveDataRegistration(0, viewModelUiState);
            if (viewModelUiState != null) {
                viewModelUiStateGetValue = (PagingUiState) viewModelUiState.getValue();
            }
            boolean viewModelUiStateHasError;
            if (viewModelUiStateGetValue != null) {
                // A null state counts as neither loaded nor in error.
                viewModelUiStateIsLoaded = viewModelUiStateGetValue.isLoaded();
                viewModelUiStateHasError = viewModelUiStateGetValue.isError;
            } else {
                viewModelUiStateIsLoaded = false;
                viewModelUiStateHasError = false;
            }
            if (viewModelUiStateIsLoaded) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            if (viewModelUiStateHasError) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // error stub is visible only when the state has an error
            errorListVisibility = viewModelUiStateHasError ? 0 : 8;
        } else {
            viewModelUiStateIsLoaded = false;
            errorListVisibility = 0;
        }
        boolean viewModelUiStateIsEmpty;
        // isEmpty is read only when the state is loaded (bit 0x10) and present.
        if ((dirtyFlags & 0x10L) != 0 && viewModelUiStateGetValue != null) {
            viewModelUiStateIsEmpty = viewModelUiStateGetValue.isEmpty;
        } else {
            viewModelUiStateIsEmpty = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A state that is not loaded never counts as empty, so the empty page stays hidden
            // while loading; a loaded state with isEmpty true gives 0, VISIBLE.
            if (!viewModelUiStateIsLoaded) {
                viewModelUiStateIsEmpty = false;
            }
            if (viewModelUiStateIsEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            // empty page is visible only for a loaded, empty state
            if (viewModelUiStateIsEmpty) {
                emptyPageVisibility = 0;
            }
        } else {
            // This value is not applied, because the writes below use the same 0x7 guard.
            emptyPageVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The error visibility is handed to the error stub as its count, and the whole state
            // object is passed as its icon input.
            this.errorListStub.setCount(errorListVisibility);
            this.errorListStub.setIcon(viewModelUiStateGetValue);
            this.emptyPageStub.setVisibility(emptyPageVisibility);
            // The current state, possibly null, is passed to three helpers for the progress bar,
            // the recycler and the refresh layout.
            kotlin.reflect.p_2.v(this.progressBar, viewModelUiStateGetValue);
            kotlin.reflect.p_2.u(this.recyclerView, viewModelUiStateGetValue);
            kotlin.reflect.p_2.x(this.refreshLayout, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            com.afollestad.materialdialogs.utils.a_2.r(recyclerView, "recyclerView");
            recyclerView.getContext();
            // Orientation 1 with reverseLayout false is a top-to-bottom vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            RecyclerView decoratedRecyclerView = this.recyclerView;
            float startSpacing = decoratedRecyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            float itemSpacing = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float endSpacing = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            // Start, item and end spacing come from dimension resources in pixels and are
            // truncated to whole values.
            decoratedRecyclerView.addItemDecoration(new LinearSpacingItemDecoration((int) startSpacing, (int) itemSpacing, (int) endSpacing));
            // The recycler takes no part in nested scrolling with its parents.
            ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
        }
        // The children run after this binding's writes, so the count, icon and visibility just set
        // on them take effect in the same pass.
        executeBindingsOn(errorListStub);
        executeBindingsOn(emptyPageStub);
    }
}
