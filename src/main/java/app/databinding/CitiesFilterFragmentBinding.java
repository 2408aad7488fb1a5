/*
 * Binds the cities filter screen's views to its view model. The constructor maps the inflated
 * layout into fields, and executeBindings turns pending dirty bits into view updates. A paging UI
 * state is read from the view model's uiState flow through LiveData. From that state the error and
 * empty stubs get their visibility, and the progress bar, container and swipe refresh receive the
 * state itself. Change callbacks only set bits in mDirtyFlags under a lock, and the list's spacing
 * and layout manager are set up only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import io.uployal.chilltime.R;

import app.ui.decorations.LinearSpacingItemDecoration;
import state.PagingUiState;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;
import extensions.ViewExtensions;

/**
 * recyclerView, swipeRefresh and viewModel, used below, are fields of CitiesFilterBinding.
 */
public class CitiesFilterFragmentBinding extends CitiesFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // There are eight view slots. The FrameLayout in slot 1 hosts two included layouts: the
        // error stub in slot 5 and the empty page stub in slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_page"},
                new int[]{5, 6},
                new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_page});
        viewsWithIds = new SparseIntArray();
        // apply_button is found by id and put in slot 7. Slot 0 is the swipe refresh root, then
        // the progress bar in 2, the container in 3 and the list in 4.
        viewsWithIds.put(R.id.apply_button, 7);
    }

    @NonNull
    public final EmptyPageBinding emptyStub;
    @NonNull
    public final IconTextBinding2 errorStub;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout container;
    /**
     * The constructor's invalidateAll() replaces -1. Bits 1, 2 and 4 mark a uiState change, a view
     * model change and a full rebind.
     */
    public long mDirtyFlags = -1L;

    public CitiesFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private CitiesFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 holds the uiState LiveData and 1 holds the view
        // model.
        super(bindingComponent, root, 2, (MaterialButton) bindings[7],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[0]);
        ((FrameLayout) bindings[1]).setTag(null);
        errorStub = (IconTextBinding2) bindings[5];
        // Linking each stub as a contained binding lets its rebind requests go through this
        // binding.
        if (errorStub != null) {
            setContainedBinding(errorStub);
        }
        emptyStub = (EmptyPageBinding) bindings[6];
        if (emptyStub != null) {
            setContainedBinding(emptyStub);
        }
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        container = (ConstraintLayout) bindings[3];
        container.setTag(null);
        recyclerView.setTag(null);
        swipeRefresh.setTag(null);
        // Lets data binding find this object from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a change that arrives mid-pass as fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CitiesFilterFragmentVM viewModel = this.viewModel;
        PagingUiState uiStateValue = null;
        int emptyStubVisibility = View.GONE;
        final long uiStateFlags = dirtyFlags & 7L;
        boolean uiStateIsEmpty;
        int errorStubVisibility;
        if (uiStateFlags != 0L) {
            LiveData<PagingUiState> uiState = null;
            if (viewModel != null) {
                // With no view model, uiState stays null, and so the state and both stub flags
                // stay null or false.
                uiState = FlowLiveDataConversions.asLiveData(viewModel.uiState, com.facebook.appevents.ml.d.x(viewModel)
                        );
            }
            // Registering in slot 0 makes later emissions reach onFieldChange and set bit 1.
            updateLiveDataRegistration(0, uiState);
            if (uiState != null) {
                uiStateValue = uiState.getValue();
            }
            boolean uiStateHasError;
            if (uiStateValue != null) {
                uiStateIsEmpty = uiStateValue.isLoaded();
                uiStateHasError = uiStateValue.isError;
            } else {
                uiStateIsEmpty = false;
                uiStateHasError = false;
            }
            // Bit 16 records that isLoaded() was true, and only that bit lets isEmpty be read
            // below.
            if (uiStateFlags != 0L) {
                if (uiStateIsEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (uiStateHasError) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            errorStubVisibility = uiStateHasError ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach the views, because the view updates below run under the
            // same mask 7.
            uiStateIsEmpty = false;
            errorStubVisibility = View.VISIBLE;
        }
        boolean uiStateIsEmptyList = false;
        // Example: a loaded, non-error, empty state sets bits 16, 32 and 256, giving errorStub
        // GONE and emptyStub VISIBLE. If isLoaded() is false, the empty page stays GONE.
        if ((dirtyFlags & 16L) != 0L && uiStateValue != null) {
            uiStateIsEmptyList = uiStateValue.isEmpty;
        }
        final long emptyListFlags = dirtyFlags & 7L;
        if (emptyListFlags != 0L) {
            if (!uiStateIsEmpty) {
                uiStateIsEmptyList = false;
            }
            if (emptyListFlags != 0L) {
                if (uiStateIsEmptyList) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if (uiStateIsEmptyList) {
                emptyStubVisibility = View.VISIBLE;
            }
        } else {
            emptyStubVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.errorStub.setIcon(uiStateValue);
            this.errorStub.setCount(errorStubVisibility);
            this.emptyStub.setVisibility(emptyStubVisibility);
            kotlin.reflect.p_2.v(this.progressBar, uiStateValue);
            kotlin.reflect.p_2.u(this.container, uiStateValue);
            kotlin.reflect.p_2.x(this.swipeRefresh, uiStateValue);
        }
        // Bit 4 is set by m(): the list is set up only on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            final RecyclerView listView = this.recyclerView;
            // Spacing of 16dp, 4dp and 16dp is truncated to pixels. Decorations accumulate, so
            // adding one on every pass would stack spacing.
            final float dimension = listView.getResources().getDimension(R.dimen.unit_dp_16);
            final float dimension2 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            final float dimension3 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            listView.addItemDecoration(new LinearSpacingItemDecoration((int) dimension, (int) dimension2, (int) dimension3));
            final RecyclerView recyclerView = this.recyclerView;
            com.afollestad.materialdialogs.utils.a_2.r(recyclerView, "recyclerView");
            recyclerView.getContext();
            // Orientation 1 is vertical, and items are not reversed.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
        }
        // Included bindings run in the same pass, so the values set above apply at once.
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.emptyStub);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((LiveData<PagingUiState>) object, fieldId);
            case 1:
                return onChangeViewModel((CitiesFilterFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(LiveData<PagingUiState> uiState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModel(CitiesFilterFragmentVM viewModel, int fieldId) {
        // fieldId 0 is the all-properties change. It marks bit 2, so the next pass rebuilds the
        // uiState LiveData.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted. Any other id returns false.
        if (8 == variableId) {
            final CitiesFilterFragmentVM viewModel = (CitiesFilterFragmentVM) variable;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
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
        if (errorStub.hasPendingBindings()) return true;
        if (emptyStub.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough: bit 4 falls inside mask 7, so the full pass covers any pending
            // bits.
            mDirtyFlags = 4L;
        }
        errorStub.invalidateAll();
        emptyStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included stubs share the owner so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
        emptyStub.setLifecycleOwner(lifecycleOwner);
    }

}
