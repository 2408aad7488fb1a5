/*
 * Binds a two-column grid screen to its view model's paging state. executeBindings turns the view
 * model's uiState into LiveData, reads the current PagingUiState, sets the error and empty
 * layouts' visibility from it, and hands the state to the progress bar, list and swipe-refresh
 * helpers. Dirty bits in mDirtyFlags tie the methods together: bit 1 comes from the LiveData, bit
 * 2 from the view model and bit 4 from invalidateAll, and only bit 4 triggers the grid setup.
 * setVariable, onFieldChange and invalidateAll only set bits and ask for a rebind, and
 * executeBindings consumes them.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.decorations.GridSpacingItemDecoration;
import io.uployal.chilltime.R;
import state.PagingUiState;
import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;
import extensions.ViewExtensions;

public class ChainsBindingImpl extends ChainsFragmentBinding {

    /**
     * Declares that slot 1, the FrameLayout, contains two included layouts, the error stub and the
     * empty page, whose bindings land in slots 4 and 5 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final IconTextBinding2 errorLayout;
    public final ProgressBar progressBar;
    /**
     * Bit 1 means the uiState LiveData changed, 2 that the view model changed or was replaced, and
     * 4 a full rebind; bits above 4 are only set on a local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final EmptyPageBinding emptyLayout;

    static {
        IncludedLayouts includedLayouts =
                new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_page"},
                new int[]{4, 5},
                new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_page}
        );
        sIncludes = includedLayouts;
    }

    public ChainsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array: 0 is the swipe-refresh root, 1 the FrameLayout, 2 the
        // progress bar, 3 the recycler view, and 4 and 5 the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    // Receives the views mapped once by the public constructor.
    private ChainsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for the state LiveData and 1 for the view model.
        super(
                bindingComponent, root, 2,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]
        );
        // The starting -1 is replaced by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[1]).setTag(
                null
        );
        errorLayout = ((IconTextBinding2) bindings[4]);
        IconTextBinding2 iconTextBinding2 = this.errorLayout;
        // Contained bindings are run by executeBindingsOn and share this binding's lifecycle
        // owner; a null include is simply not registered.
        if (iconTextBinding2 != null) {
            setContainedBinding(iconTextBinding2);
        }
        emptyLayout = ((EmptyPageBinding) bindings[5]);
        EmptyPageBinding emptyPageBinding = this.emptyLayout;
        if (emptyPageBinding != null) {
            setContainedBinding(emptyPageBinding);
        }
        progressBar = ((ProgressBar) bindings[2]);
        progressBar.setTag(null);
        recyclerView.setTag(null);
        swipeRefreshLayout.setTag(null);
        // Tagging the root lets the data-binding runtime find this instance from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        ChainsFragmentVM chainsFragmentVM;
        PagingUiState pagingUiState = null;
        boolean b1;
        boolean b2;
        long n;
        int n2 = 8;
        int n3;
        // The flags are snapshotted and cleared under the lock, so a change flagged while bindings
        // run is kept for the next pass instead of being lost.
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        chainsFragmentVM = this.viewModel;
        // Any of bits 1, 2 or 4 means the state must be re-read; with none set, none of the
        // state-dependent views below are touched.
        long n5 = n & 0x7L;
        if (n5 != 0x0L) {
            LiveData liveData;
            if (chainsFragmentVM != null) {
                liveData = FlowLiveDataConversions.asLiveData(chainsFragmentVM.uiState,
                        com.facebook.appevents.ml.d.x(chainsFragmentVM));
            } else {
                liveData = null;
            }
            // Registers the LiveData in slot 0 so a new value calls onFieldChange(0); when there
            // is no view model, null is registered.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                pagingUiState = (PagingUiState) liveData.getValue();
            }
            boolean c;
            if (pagingUiState != null) {
                b1 = pagingUiState.isLoaded();
                c = pagingUiState.isError;
            } else {
                b1 = false;
                c = false;
            }
            // Bits 0x10 and 0x8 record which branch was taken; only 0x10 is read again, to decide
            // whether isEmpty is consulted.
            if (n5 != 0x0L) {
                if (b1) {
                    n |= 0x10L;
                } else {
                    n |= 0x8L;
                }
            }
            if ((n & 0x7L) != 0x0L) {
                if (c) {
                    n |= 0x40L;
                } else {
                    n |= 0x20L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the error layout shows only when the state
            // reports an error.
            n3 = (c ? 0 : 8);
        } else {
            b1 = false;
            // n3 is not used on this path, because the view updates below need the same bits.
            n3 = 0;
        }
        // isEmpty counts only for a loaded state: a state that is not loaded but has isEmpty true
        // still leaves the empty layout gone.
        if ((n & 0x10L) != 0x0L && pagingUiState != null) {
            b2 = pagingUiState.isEmpty;
        } else {
            b2 = false;
        }
        long n6 = n & 0x7L;
        if (n6 != 0x0L) {
            if (!b1) {
                b2 = false;
            }
            if (n6 != 0x0L) {
                if (b2) {
                    n |= 0x100L;
                } else {
                    n |= 0x80L;
                }
            }
            // Example: a loaded, error-free, empty state gives the error layout 8 (gone) and the
            // empty layout 0 (visible), while a null state hides both.
            if (b2) {
                n2 = 0;
            }
        } else {
            n2 = 0;
        }
        if ((n & 0x7L) != 0x0L) {
            // The raw state goes to the error binding and to the three helpers below, and a null
            // state is passed along as is.
            errorLayout.setState(pagingUiState);
            errorLayout.setVisibility(n3);
            emptyLayout.setVisibility(n2);
            kotlin.reflect.p_2.v(this.progressBar, pagingUiState);
            kotlin.reflect.p_2.u(this.recyclerView, pagingUiState);
            kotlin.reflect.p_2.x(this.swipeRefreshLayout, pagingUiState);
        }
        // Bit 4 is set only by invalidateAll, so the spacing decoration, the 2-span grid manager
        // and disabled nested scrolling are applied on full rebinds, starting with the
        // constructor's.
        if ((n & 0x4L) != 0x0L) {
            // The float dimensions are truncated to whole pixels, e.g. 16dp at density 2.75 gives
            // 44.0, so 44, and 4dp gives 11.
            int d = (int) this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            int d2 = (int) this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            int d3 = (int) this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, d, d2, d3));
            com.afollestad.materialdialogs.utils.a_2.r(recyclerView, "recyclerView");
            // The arguments are 2 spans, orientation 1 (vertical) and no reverse layout.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2, 1, false));
            ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
        }
        // Runs the included bindings' pending work now, including the state just passed to the
        // error layout.
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.emptyLayout);
    }

    /**
     * localFieldId picks the slot, and only fieldId 0, a whole-object change, marks anything
     * dirty; returning true tells data binding a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        boolean b = false;
        switch (n) {
            case 1: {
                ChainsFragmentVM chainsFragmentVM = (ChainsFragmentVM) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        b = true;
                    }
                }
                return b;
            }
            case 0: {
                LiveData liveData = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        b = true;
                    }
                }
                return b;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int n, Object o) {
        boolean b = true;
        // Only variable id 8 is handled; re-registering slot 1 moves the change listener from the
        // old view model to the new one, and any other id returns false.
        if (8 == n) {
            ChainsFragmentVM chainsFragmentVM = (ChainsFragmentVM) o;
            this.updateRegistration(1, chainsFragmentVM);
            this.viewModel = chainsFragmentVM;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included binding also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the other bits, which loses nothing because bit 4
            // alone passes every mask in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.errorLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings' LiveData observers follow the same lifecycle, since
        // without an owner LiveData isn't observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

}
