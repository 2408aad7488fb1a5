/*
 * Binds the orders list screen: a root frame, a refreshable RecyclerView, a progress bar and three
 * included layouts (login stub, error list and empty orders). Their visibility is driven by two
 * view-model sources: a paging UI state flow converted to LiveData, and a loginRequired LiveData.
 * onFieldChange, setVariable and invalidateAll record changes as bits in dirtyFlags.
 * executeBindings consumes those bits, applies only the affected groups and then runs each
 * included binding's pending work. invalidateAll and setLifecycleOwner forward to the includes so
 * they stay in step.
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
import io.uployal.chilltime.R;
import state.PagingUiState;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;
import extensions.ViewExtensions;

public class OrdersFragmentBinding extends OrdersFragmentBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public long dirtyFlags = -1;
    public final IconTextBinding2 errorListStub;
    public final ItemCountBinding emptyOrdersStub;
    public final ProgressBar progressBar;

    static {
        // The root at slot 0 holds the login stub include at slot 7. The NestedScrollableFrame at
        // slot 2 holds the error list and empty orders includes at slots 5 and 6.
        includes.setIncludes(0, new String[]{"layout_stub_login_without_registration"}, new int[]{7},
                new int[]{R.layout.layout_stub_login_without_registration});
        includes.setIncludes(2, new String[]{"layout_stub_error_list", "layout_stub_empty_orders"}, new int[]{5, 6},
                new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_orders});
    }

    public OrdersFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, null));
    }

    // The views are collected first so they can be handed to the superclass constructor.
    private OrdersFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 7, the login stub include, becomes the superclass toolbar field; slot 4 becomes
        // ordersList and slot 1 becomes refreshLayout. The local field count of 4 matches the four
        // localFieldId cases in onFieldChange.
        super(dataBindingComponent, view, 4, (AnimatedButtonBinding) objArr[7], (RecyclerView) objArr[4],
                (SwipeRefreshLayout) objArr[1]);
        // setContainedBinding links each included binding to this parent so its rebind requests go
        // through this binding; a null slot is skipped.
        ViewDataBinding binding = toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((FrameLayout) objArr[0]).setTag(null);
        ((NestedScrollableFrame) objArr[2]).setTag(null);
        this.errorListStub = (IconTextBinding2) objArr[5];
        if (errorListStub != null) {
            setContainedBinding(errorListStub);
        }
        this.emptyOrdersStub = (ItemCountBinding) objArr[6];
        if (emptyOrdersStub != null) {
            setContainedBinding(emptyOrdersStub);
        }
        this.progressBar = (ProgressBar) objArr[3];
        progressBar.setTag(null);
        ordersList.setTag(null);
        refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0x10, which both group masks in executeBindings include, so the first pass
        // computes and applies everything.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits 0x1, 0x2, 0x4 and 0x8 mark local fields 0 to 3: UI state, loginRequired, field 2
        // and the view model. Bit 0x10 marks a full invalidate. Bits 0x20 to 0x4000 record which
        // branch each derived boolean took. Mask 0x19 selects the state group and mask 0x1a the
        // login group.
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrdersFragmentVM viewModel = this.viewModel;
        PagingUiState state;
        boolean loaded;
        int errorVisibility;
        int loginStubVisibility;
        int listVisibility;
        if ((0x1bL & dirtyFlags) != 0L) {
            long stateFlags = dirtyFlags & 0x19L;
            if (stateFlags != 0L) {
                LiveData stateData;
                if (viewModel != null) {
                    // Registering the converted LiveData at local field 0 makes its later values
                    // arrive through onFieldChange with id 0, which sets bit 0x1.
                    stateData = FlowLiveDataConversions.asLiveData(viewModel.uiState, com.facebook.appevents.ml.d.x(viewModel));
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(0, stateData);
                if (stateData != null) {
                    state = (PagingUiState) stateData.getValue();
                } else {
                    state = null;
                }
                boolean error;
                if (state != null) {
                    loaded = state.isLoaded();
                    error = state.isError;
                } else {
                    loaded = false;
                    error = false;
                }
                // Records the loaded branch as 0x40 when loaded and 0x20 otherwise; only 0x40 is
                // read later, to decide whether isEmpty counts.
                if (stateFlags != 0L) {
                    if (loaded) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= error ? 256L : 128L;
                }
                // The error list is VISIBLE (0) only when the state reports an error; otherwise,
                // including a null state, it is GONE (8).
                if (!error) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                state = null;
                loaded = false;
                errorVisibility = 0;
            }
            long loginFlags = dirtyFlags & 0x1aL;
            if (loginFlags != 0L) {
                LiveData loginRequired;
                if (viewModel != null) {
                    loginRequired = viewModel.loginRequired;
                } else {
                    loginRequired = null;
                }
                updateLiveDataRegistration(1, loginRequired);
                // safeUnbox turns a null LiveData or null value into false, so the login stub
                // stays hidden and the list shown.
                boolean showLogin = ViewDataBinding.safeUnbox(loginRequired != null ? (Boolean) loginRequired.getValue() : null);
                if (loginFlags != 0L) {
                    dirtyFlags |= showLogin ? 1024L : 512L;
                }
                boolean showList = !showLogin;
                // The login stub and the refresh layout are mutually exclusive: showLogin true
                // gives the stub 0 and the list 8, and false gives the reverse.
                loginStubVisibility = showLogin ? 0 : 8;
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= showList ? 4096L : 2048L;
                }
                if (!showList) {
                    listVisibility = 8;
                } else {
                    listVisibility = 0;
                }
            } else {
                loginStubVisibility = 0;
                listVisibility = 0;
            }
        } else {
            state = null;
            loginStubVisibility = 0;
            loaded = false;
            errorVisibility = 0;
            listVisibility = 0;
        }
        boolean empty;
        // isEmpty is read only when state exists and the loaded bit 0x40 was set in this pass.
        if ((0x40L & dirtyFlags) != 0L && state != null) {
            empty = state.isEmpty;
        } else {
            empty = false;
        }
        long emptyFlags = dirtyFlags & 0x19L;
        int emptyVisibility;
        if (emptyFlags != 0L) {
            // Example: a state that is not loaded but has isEmpty true yields empty false and
            // emptyVisibility 8, so the empty stub stays hidden until loading finishes.
            if (!loaded) {
                empty = false;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= empty ? 16384L : 8192L;
            }
            if (!empty) {
                emptyVisibility = 8;
            } else {
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Applied only when the login group is dirty; a state-only change (bit 0x1) leaves
            // these two visibilities untouched.
            toolbar.setVisibility(loginStubVisibility);
            refreshLayout.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            errorListStub.setState(state);
            errorListStub.setVisibility(errorVisibility);
            emptyOrdersStub.setCount(emptyVisibility);
            kotlin.reflect.p_2.v(progressBar, state);
            kotlin.reflect.p_2.u(ordersList, state);
            kotlin.reflect.p_2.x(refreshLayout, state);
        }
        // Runs only when 0x10 is set, which only invalidateAll does here, so the spacing
        // decoration and layout manager are not reapplied on view-model or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            RecyclerView list = ordersList;
            // getDimension returns pixels as a float, truncated by the int casts; for example,
            // 16dp at density 2.0 gives 32 px.
            float horizontalSpacing = list.getResources().getDimension(R.dimen.unit_dp_16);
            float itemSpacing = ordersList.getResources().getDimension(R.dimen.unit_dp_4);
            float verticalSpacing = ordersList.getResources().getDimension(R.dimen.unit_dp_16);
            list.addItemDecoration(new LinearSpacingItemDecoration((int) horizontalSpacing, (int) itemSpacing, (int) verticalSpacing));
            RecyclerView recyclerView = ordersList;
            com.afollestad.materialdialogs.utils.a_2.r(recyclerView, "recyclerView");
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            ViewExtensions.setNestedScrollingEnabled(ordersList, false);
        }
        // Each include then applies the values set above through its own executeBindings, after
        // the parent.
        executeBindingsOn(errorListStub);
        executeBindingsOn(emptyOrdersStub);
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole object changing, marks a bit; any local field id above 3 is
        // rejected.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId != 3) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (8 != i) {
            return false;
        }
        OrdersFragmentVM viewModel = (OrdersFragmentVM) obj;
        // Registered as an observable at local field 3, so its property changes also set bit 0x8.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorListStub.hasPendingBindings()) {
            return true;
        }
        if (this.emptyOrdersStub.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to exactly 0x10, dropping other bits, since 0x10 alone covers both groups and
            // the one-time list setup.
            this.dirtyFlags = 16;
        }
        this.errorListStub.invalidateAll();
        this.emptyOrdersStub.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorListStub.setLifecycleOwner(lifecycleOwner);
        this.emptyOrdersStub.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
