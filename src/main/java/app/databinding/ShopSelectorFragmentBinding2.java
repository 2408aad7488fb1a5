/*
 * Binds the shop selection list screen to a ShopSelectorFragmentVM. setVariable registers the view
 * model as local field 1. executeBindings turns its shopSelectionState flow into LiveData,
 * observes that as local field 0, and feeds the PagingUiState to the list, progress bar, refresh
 * layout and two included stubs. Change callbacks only set bits in dirtyFlags, and views update in
 * the next executeBindings. The list's layout manager and spacing are installed only on a full
 * rebind.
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
import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragmentVM;
import state.PagingUiState;

public class ShopSelectorFragmentBinding2 extends ShopSelectorFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public final StubErrorBinding emptySearchStub;
    public final ProgressBar loadingProgress;
    /**
     * Bit 1 means a new state value, bit 2 the view model and bit 4 a full rebind. Mask 7 gates
     * every state update, and bit 4 alone gates list setup. The field starts at -1 until the
     * constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    public final IconTextBinding2 errorListStub;

    public ShopSelectorFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 6 slots. No ids need extra slots, so null is passed in place of
        // an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, null));
    }

    private ShopSelectorFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: the state LiveData (0) and the view model (1). The list is
        // read from slot 3 and the refresh layout from the root slot 0.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);
        ((FrameLayout) bindings[1]).setTag(null);
        // The error stub at slot 4 and the empty stub at slot 5 become contained bindings, so
        // their rebinds run through this binding.
        this.errorListStub = (IconTextBinding2) bindings[4];
        if (this.errorListStub != null) {
            setContainedBinding(this.errorListStub);
        }
        this.emptySearchStub = (StubErrorBinding) bindings[5];
        if (this.emptySearchStub != null) {
            setContainedBinding(this.emptySearchStub);
        }
        this.loadingProgress = (ProgressBar) bindings[2];
        this.loadingProgress.setTag(null);
        this.shopList.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Slot 1 holds two includes: the error list stub bound to slot 4 and the empty search stub
        // bound to slot 5.
        includes.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_search"}, new int[]{4, 5}, new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_search});
    }

    /**
     * Local field 0 with fieldId 0 sets bit 1, and local field 1 with fieldId 0 sets bit 2.
     * Anything else returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * Only id 8 is accepted. Registering before storing moves local field 1's observer off the old
     * view model, and bit 2 makes the next pass rebuild the state LiveData.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        if (8 == variableId) {
            updateRegistration(1, (ShopSelectorFragmentVM) object);
            this.viewModel = (ShopSelectorFragmentVM) object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopSelectorFragmentVM shopSelectorFragmentVM = this.viewModel;
        PagingUiState pagingUiState = null;
        int emptyVisibility = 8;
        boolean loaded;
        int errorVisibility;
        // state, view model or full rebind
        if ((j & 7L) != 0L) {
            LiveData liveData;
            if (shopSelectorFragmentVM != null) {
                // Each pass that reaches here builds a new LiveData from shopSelectionState with
                // asLiveData, using the value of d.x for the view model as the coroutine context.
                // updateLiveDataRegistration then moves local field 0 onto that LiveData.
                liveData = FlowLiveDataConversions.asLiveData(shopSelectorFragmentVM.shopSelectionState,
                        com.facebook.appevents.ml.d.x(shopSelectorFragmentVM));
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                // The cast means the flow must emit PagingUiState. Until the LiveData holds a
                // value, the state is null and both loaded and error default to false.
                pagingUiState = (PagingUiState) liveData.getValue();
            }
            boolean error;
            if (pagingUiState != null) {
                loaded = pagingUiState.isLoaded();
                error = pagingUiState.isError;
            } else {
                loaded = false;
                error = false;
            }
            if ((j & 7L) != 0L) {
                if (loaded) {
                    j |= 16L;
                } else {
                    j |= 8L;
                }
            }
            if ((j & 7L) != 0L) {
                if (error) {
                    j |= 64L;
                } else {
                    j |= 32L;
                }
            }
            // 0 (VISIBLE) when isError is true, and 8 (GONE) otherwise.
            errorVisibility = error ? 0 : 8;
        } else {
            loaded = false;
            errorVisibility = 0;
        }
        boolean empty;
        // Bit 16 is set only when isLoaded() returned true, so isEmpty is read only for a loaded,
        // non-null state.
        if ((j & 16L) != 0L && pagingUiState != null) {
            empty = pagingUiState.isEmpty;
        } else {
            empty = false;
        }
        long j2 = j & 7L;
        if (j2 != 0L) {
            // Worked case: isLoaded() true with isEmpty true gives emptyVisibility 0 (VISIBLE).
            // isLoaded() false gives 8 (GONE) whatever isEmpty holds.
            if (!loaded) {
                empty = false;
            }
            if (j2 != 0L) {
                if (empty) {
                    j |= 256L;
                } else {
                    j |= 128L;
                }
            }
            if (empty) {
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
        }
        // The error visibility and the state go to the error stub through setCount and setIcon,
        // and the empty visibility goes through setPosition. The same state is handed to p_2.v, u
        // and x with the progress bar, list and refresh layout.
        if ((j & 7L) != 0L) {
            this.errorListStub.setCount(errorVisibility);
            this.errorListStub.setIcon(pagingUiState);
            this.emptySearchStub.setPosition(emptyVisibility);
            kotlin.reflect.p_2.v(this.loadingProgress, pagingUiState);
            kotlin.reflect.p_2.u(this.shopList, pagingUiState);
            kotlin.reflect.p_2.x(this.refreshLayout, pagingUiState);
        }
        // one-time list setup on full rebind
        if ((j & 4L) != 0L) {
            RecyclerView recyclerView = this.shopList;
            recyclerView.getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal
            // order.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            RecyclerView recyclerView2 = this.shopList;
            // The dimensions unit_dp_16, unit_dp_4 and unit_dp_16 become whole pixels through an
            // int cast, which drops any fraction.
            recyclerView2.addItemDecoration(new LinearSpacingItemDecoration((int)
                            recyclerView2.getResources().getDimension(R.dimen.unit_dp_16),
                    (int) this.shopList.getResources().getDimension(R.dimen.unit_dp_4),
                    (int) this.shopList.getResources().getDimension(R.dimen.unit_dp_16)));
            // This block tests bit 4, which only invalidateAll sets, so this setup is not redone
            // on state changes.
            ViewExtensions.setNestedScrollingEnabled(this.shopList, false);
        }
        // Each stub runs its own pending bindings after receiving this pass's values.
        executeBindingsOn(this.errorListStub);
        executeBindingsOn(this.emptySearchStub);
    }

    /**
     * Pending if any own bit remains or if either stub still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorListStub.hasPendingBindings()) {
            return true;
        }
        if (this.emptySearchStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets exactly bit 4, which mask 7 also covers, and invalidates both stubs with it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.errorListStub.invalidateAll();
        this.emptySearchStub.invalidateAll();
        requestRebind();
    }

    /**
     * Both stubs get the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorListStub.setLifecycleOwner(lifecycleOwner);
        this.emptySearchStub.setLifecycleOwner(lifecycleOwner);
    }
}
