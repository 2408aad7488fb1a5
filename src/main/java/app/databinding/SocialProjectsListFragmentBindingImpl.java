/*
 * Binds the social projects list screen to a SocialProjectsListFragmentVM and to two included
 * layouts, an error list and an empty feed. Setting the view model observes it as slot 1, and each
 * executeBindings pass registers the view model's stateData LiveData as slot 0. A change in either
 * slot sets a dirty bit in onFieldChange and requests a rebind. Each pass derives the included
 * layouts' values from the current PagingUiState and passes that state on for the progress bar,
 * list and refresh layout. On a full rebind it also sets up the list, and it ends by running both
 * included bindings.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.decorations.LinearSpacingItemDecoration;
import state.PagingUiState;
import ua.com.wl.presentation.screens.social_project.social_project_list.SocialProjectsListFragmentVM;
import extensions.ViewExtensions;

public class SocialProjectsListFragmentBindingImpl extends SocialProjectsListBinding  {

    /**
     * Both includes sit inside the view at index 1: the error list layout fills slot 4 and the
     * empty feed layout fills slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"layout_stub_error_list", "layout_stub_empty_news_feed"},
            new int[] {4, 5},
            new int[] {io.uployal.chilltime.R.layout.layout_stub_error_list, io.uployal.chilltime.R.layout.layout_stub_empty_news_feed});
    }
    // Bits 0x1: state live data, 0x2: view model, 0x4: full rebind
    public long mDirtyFlags = -1L;
    public final IconTextBinding2 errorListStub;
    public final CounterBinding2 emptyFeedStub;
    public final ProgressBar progressBar;

    public SocialProjectsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots and no id-only views, hence the null map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private SocialProjectsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: stateData (0) and the view model (1).
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        ((FrameLayout) bindings[1]).setTag(null);
        this.errorListStub = (IconTextBinding2) bindings[4];
        if (this.errorListStub != null) {
            setContainedBinding(this.errorListStub);
        }
        this.emptyFeedStub = (CounterBinding2) bindings[5];
        if (this.emptyFeedStub != null) {
            setContainedBinding(this.emptyFeedStub);
        }
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        root.setTag(io.uployal.chilltime.R.id.dataBinding, this);
        // Replaces the initial -1 in mDirtyFlags with 0x4. That bit lies in mask 7, so the first
        // pass computes the state values and also sets up the list.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copied and cleared under the lock the setters use, so a bit set during this pass waits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SocialProjectsListFragmentVM viewModel = this.viewModel;
        int emptyFeedVisibility = 8;
        PagingUiState state = null;
        // Mask 7 covers the state bit, the view-model bit and the full-rebind bit, so any pending
        // change recomputes the state values.
        long stateFlags = dirtyFlags & 7L;
        boolean loaded;
        int errorListVisibility;
        if (stateFlags != 0L) {
            LiveData stateLiveData;
            if (viewModel != null) {
                // The field is read directly. A null view model registers null, which drops any
                // earlier observer and leaves state null.
                stateLiveData = viewModel.stateData;
            } else {
                stateLiveData = null;
            }
            updateLiveDataRegistration(0, stateLiveData);
            if (stateLiveData != null) {
                state = (PagingUiState) stateLiveData.getValue();
            }
            boolean error;
            // A null state counts as neither loaded nor in error, which gives errorListVisibility
            // 8 (View.GONE) and, further down, an empty-feed value of 8.
            if (state != null) {
                loaded = state.isLoaded();
                error = state.isError;
            } else {
                loaded = false;
                error = false;
            }
            if (stateFlags != 0L) {
                if (loaded) {
                    // Bit 0x10 is set only here, for a loaded state, and the isEmpty read below
                    // depends on it.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= error ? 64L : 32L;
            }
            if (!error) {
                errorListVisibility = 8;
            } else {
                errorListVisibility = 0;
            }
        } else {
            loaded = false;
            errorListVisibility = 0;
        }
        boolean empty;
        // Example: a loaded state whose isEmpty is true gives empty true. The same state while not
        // loaded leaves 0x10 clear, so empty stays false.
        if ((0x10L & dirtyFlags) != 0L && state != null) {
            empty = state.isEmpty;
        } else {
            empty = false;
        }
        long currentFlags = dirtyFlags & 7L;
        if (currentFlags != 0L) {
            // The feed value is 0 only for a loaded, empty state. The else default of 0 is never
            // written, because the write block below tests the same mask 7.
            if (!loaded) {
                empty = false;
            }
            if (currentFlags != 0L) {
                dirtyFlags |= empty ? 256L : 128L;
            }
            if (empty) {
                emptyFeedVisibility = 0;
            }
        } else {
            emptyFeedVisibility = 0;
        }
        // Runs on any pass with a dirty bit. The raw state, possibly null, goes to the error
        // list's setIcon and to one static call each for the progress bar, the list and the
        // refresh layout.
        if ((7L & dirtyFlags) != 0L) {
            this.errorListStub.setIcon(state);
            this.errorListStub.setCount(errorListVisibility);
            this.emptyFeedStub.setCount(emptyFeedVisibility);
            kotlin.reflect.p_2.v(progressBar, state);
            kotlin.reflect.p_2.u(recyclerView, state);
            kotlin.reflect.p_2.x(swipeRefreshLayout, state);
        }
        // List setup needs no data, so it runs only on a full rebind (bit 0x4).
        if ((dirtyFlags & 4L) != 0L) {
            RecyclerView list = recyclerView;
            // getDimension returns pixels as a float, and the casts below truncate, so 42.75
            // becomes 42. The three values reach the decoration in the order they are read.
            float startSpacing = list.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_16);
            float itemSpacing = recyclerView.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_4);
            float endSpacing = recyclerView.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_16);
            ViewExtensions.setItemDecoration(list, new LinearSpacingItemDecoration((int) startSpacing, (int) itemSpacing, (int) endSpacing));
            ViewExtensions.setItemAnimator(recyclerView, new com.facebook.appevents.ml.d());
            ViewExtensions.setNestedScrollingEnabled(recyclerView, false);
        }
        // Both included bindings run after their values were set above, so they render in this
        // same pass.
        executeBindingsOn(errorListStub);
        executeBindingsOn(emptyFeedStub);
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
                SocialProjectsListFragmentVM viewModel = (SocialProjectsListFragmentVM) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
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
            SocialProjectsListFragmentVM viewModel = (SocialProjectsListFragmentVM) variable;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        if (errorListStub.hasPendingBindings()) {
            return true;
        }
        if (emptyFeedStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        errorListStub.invalidateAll();
        emptyFeedStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorListStub.setLifecycleOwner(lifecycleOwner);
        emptyFeedStub.setLifecycleOwner(lifecycleOwner);
    }
}
