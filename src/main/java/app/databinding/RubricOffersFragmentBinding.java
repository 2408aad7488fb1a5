/*
 * Binds a rubric's offers screen to its view model's paging UI state. The swipe-refresh root holds
 * a frame with a progress bar, the offers RecyclerView and two included layouts, one for an empty
 * list and one for errors. setVariable registers the view model as field 1. Each binding pass
 * converts uiState to LiveData, registers that as field 0 and reads the current PagingUiState.
 * From it the pass derives the empty and error visibilities, pushes the state to the progress,
 * list and refresh views, and then runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.uployal.chilltime.R;
import state.PagingUiState;
import extensions.ViewExtensions;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class RubricOffersFragmentBinding extends RubricOffersBinding {

    /**
     * There are six binding slots: the view in slot 1 includes layout_stub_empty_offers into slot
     * 4 and layout_stub_error_list into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_stub_empty_offers", "layout_stub_error_list"},
                new int[]{4, 5},
                new int[]{R.layout.layout_stub_empty_offers, R.layout.layout_stub_error_list});
    }

    @Nullable
    public final PercentageBinding emptyOffersLayout;
    @Nullable
    public final IconTextBinding2 errorLayout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public RubricOffersFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No ID map is passed, so the slots come only from the included layouts and the views
        // mapBindings locates itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, (SparseIntArray) null));
    }

    private RubricOffersFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are 0, the uiState LiveData, and 1, the view model; these match the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);
        ((NestedScrollableFrame) bindings[1]).setTag(null);
        this.emptyOffersLayout = (PercentageBinding) bindings[4];
        if (this.emptyOffersLayout != null) {
            setContainedBinding(this.emptyOffersLayout);
        }
        this.errorLayout = (IconTextBinding2) bindings[5];
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        recyclerView.setTag(null);
        swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x1 means the LiveData value changed, 0x2 a new or changed view model and 0x4 a full
        // invalidate. Any of them (mask 0x7) re-derives the whole state.
        final RubricOffersFragmentVM viewModel = mViewModel;
        PagingUiState viewModelUiStateValue = null;
        int emptyOffersVisibility = 8;
        final long dirtyFlagsAnd = dirtyFlags & 0x7L;
        boolean viewModelUiStateLoaded;
        int errorVisibility;

        if (dirtyFlagsAnd != 0L) {
            LiveData viewModelUiState;
            if (viewModel != null) {
                // A new LiveData is built from uiState on every pass, with a context obtained from
                // the view model through an outside helper.
                viewModelUiState = FlowLiveDataConversions.asLiveData(viewModel.uiState, com.facebook.appevents.ml.d.x(viewModel));
            } else {
                viewModelUiState = null;
            }
            // Re-registering field 0 moves observation to the new LiveData, so its emissions call
            // onFieldChange(0) and set 0x1. LiveData is only observed once a lifecycle owner has
            // been set.
            updateLiveDataRegistration(0, viewModelUiState);
            if (viewModelUiState != null) {
                // getValue returns only the latest value. Before the flow emits it is null, and
                // every derived state below is false.
                viewModelUiStateValue = (PagingUiState) viewModelUiState.getValue();
            }
            boolean viewModelUiStateEmpty;
            if (viewModelUiStateValue != null) {
                viewModelUiStateLoaded = viewModelUiStateValue.isLoaded();
                // The error layout follows isError: true gives VISIBLE, while false or a null
                // state gives GONE.
                viewModelUiStateEmpty = viewModelUiStateValue.isError;
            } else {
                viewModelUiStateLoaded = false;
                viewModelUiStateEmpty = false;
            }
            if (dirtyFlagsAnd != 0L) {
                if (viewModelUiStateLoaded) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= viewModelUiStateEmpty ? 0x40L : 0x20L;
            }
            if (!viewModelUiStateEmpty) {
                errorVisibility = View.GONE;
            } else {
                errorVisibility = View.VISIBLE;
            }
        } else {
            viewModelUiStateLoaded = false;
            errorVisibility = 0;
        }

        boolean viewModelUiStateLoading;
        // isEmpty is read only when 0x10 marks the state as loaded. Loaded and empty gives
        // VISIBLE; empty but not loaded keeps the default GONE (8).
        if ((dirtyFlags & 0x10L) != 0L && viewModelUiStateValue != null) {
            viewModelUiStateLoading = viewModelUiStateValue.isEmpty;
        } else {
            viewModelUiStateLoading = false;
        }
        final long loadingFlags = dirtyFlags & 0x7L;
        if (loadingFlags != 0L) {
            if (!viewModelUiStateLoaded) {
                viewModelUiStateLoading = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= viewModelUiStateLoading ? 0x100L : 0x80L;
            }
            if (viewModelUiStateLoading) {
                emptyOffersVisibility = View.VISIBLE;
            }
        } else {
            emptyOffersVisibility = 0;
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            // The empty layout's visibility goes in through setPosition. The error layout gets
            // both the state and its visibility via setCount, and the progress bar, list and
            // refresh views get the whole state from outside helpers.
            this.emptyOffersLayout.setPosition(emptyOffersVisibility);
            this.errorLayout.setState(viewModelUiStateValue);
            this.errorLayout.setCount(errorVisibility);
            kotlin.reflect.p_2.v(this.progressBar, viewModelUiStateValue);
            kotlin.reflect.p_2.u(this.recyclerView, viewModelUiStateValue);
            kotlin.reflect.p_2.x(this.swipeRefresh, viewModelUiStateValue);
        }
        // Only a full invalidate (0x4) sets up the list with a vertical, non-reversed
        // LinearLayoutManager and nested scrolling turned off. This happens on the first pass and
        // after each invalidateAll, not on state updates.
        if ((dirtyFlags & 0x4L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
        }
        // The included bindings run on every pass, even when this binding had no dirty bits.
        executeBindingsOn(this.emptyOffersLayout);
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending for this binding.
        if (emptyOffersLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and the cast throws if the object is any other type.
        if (8 == variableId) {
            RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) variable;
            // Registering the view model as field 1 replaces the observation of any previous view
            // model.
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 is handled; other property ids return false and cause no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops pending 0x1 or 0x2 bits, but 0x4 alone re-derives everything
            // and also sets up the list. Both included layouts are invalidated too.
            mDirtyFlags = 0x4L;
        }
        emptyOffersLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so that their LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyOffersLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
}
