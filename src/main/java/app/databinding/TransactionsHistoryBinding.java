/*
 * Binds a paged transaction list made of a SwipeRefreshLayout root, a FrameLayout hosting two
 * included layouts for error and empty states, a progress bar and a RecyclerView. The view model
 * (variable id 8) is observed in slot 1. Each pass turns the view model's uiStateFlow into
 * LiveData, observes that in slot 0 and derives stub visibilities from the current PagingUiState.
 * The same state is also handed on for the list, progress bar and refresh layout. Lifecycle owner,
 * invalidation and pending checks are forwarded to both included bindings.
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

import com.facebook.appevents.ml.d;
import app.ui.decorations.LinearSpacingItemDecoration;
import extensions.ViewExtensions;
import io.uployal.chilltime.R;
import kotlin.reflect.p_2;
import state.PagingUiState;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public class TransactionsHistoryBinding extends TransactionsHistoryFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    public final IconTextBinding2 errorStub;
    public final BadgeBinding2 emptyStub;
    public final ProgressBar progressBar;

    // Dirty bits: 1 = state LiveData, 2 = view model, 4 = full rebind.
    public long dirtyFlags = -1L;

    static {
        // The layouts included under slot 1, the FrameLayout, become the bindings at slots 4 and
        // 5, in the order of the names and layout ids given.
        INCLUDES.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_transactions_history"}, new int[]{4, 5},
                new int[]{R.layout.layout_stub_error_list,
                R.layout.layout_stub_empty_transactions_history});
    }

    public TransactionsHistoryBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, INCLUDES, null));
    }

    private TransactionsHistoryBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 2, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        ((FrameLayout) bindings[1]).setTag(null);
        IconTextBinding2 iconTextBinding = (IconTextBinding2) bindings[4];
        this.errorStub = iconTextBinding;
        setContainedBinding(iconTextBinding);
        BadgeBinding2 badgeBinding = (BadgeBinding2) bindings[5];
        this.emptyStub = badgeBinding;
        setContainedBinding(badgeBinding);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll also invalidates both included bindings, so they get a first pass as well.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionsHistoryFragmentVM vm = this.viewModel;
        int emptyVisibility = 8;
        PagingUiState state = null;
        long stateFlags = flags & 7L;
        boolean loaded;
        int errorVisibility;
        if (stateFlags != 0L) {
            LiveData<PagingUiState> stateLiveData = null;
            if (vm != null) {
                // Whenever bits 1, 2 or 4 are set, asLiveData is called again on the flow and the
                // slot-0 observer moves to the result. With no view model, the registration is
                // cleared and state stays null.
                stateLiveData = FlowLiveDataConversions.asLiveData(vm.uiStateFlow, d.x(vm));
            }
            updateLiveDataRegistration(0, stateLiveData);
            if (stateLiveData != null) {
                state = (PagingUiState) stateLiveData.getValue();
            }
            boolean error;
            if (state != null) {
                loaded = state.isLoaded();
                error = state.isError;
            } else {
                loaded = false;
                error = false;
            }
            if (stateFlags != 0L) {
                // Bits 8 and 16 record the loaded branch, and bits 0x20 and 0x40 record the error
                // branch. Only bit 16 is read later, to decide whether isEmpty is consulted.
                flags |= (loaded ? 16L : 8L);
            }
            if ((flags & 7L) != 0L) {
                flags |= (error ? 0x40L : 0x20L);
            }
            errorVisibility = error ? 0 : 8;
        } else {
            loaded = false;
            errorVisibility = 0;
        }
        boolean empty;
        if ((flags & 16L) != 0L && state != null) {
            empty = state.isEmpty;
        } else {
            empty = false;
        }
        long emptyFlags = flags & 7L;
        if (emptyFlags != 0L) {
            // Example: a loaded state with isEmpty true and isError false gives emptyVisibility 0
            // and errorVisibility 8, so only the empty stub shows. An unloaded state leaves
            // emptyVisibility at 8.
            if (!loaded) {
                empty = false;
            }
            if (emptyFlags != 0L) {
                flags |= (empty ? 0x100L : 0x80L);
            }
            if (empty) {
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
        }
        if ((flags & 7L) != 0L) {
            // The error stub receives the whole state through setIcon and its visibility through
            // setCount. The empty stub's visibility goes through setBadgeCount.
            this.errorStub.setIcon(state);
            this.errorStub.setCount(errorVisibility);
            this.emptyStub.setBadgeCount(emptyVisibility);
            p_2.v(this.progressBar, state);
            p_2.u(this.recyclerView, state);
            p_2.x(this.refreshLayout, state);
        }
        // One-time list setup after a full rebind.
        if ((flags & 4L) != 0L) {
            RecyclerView list = this.recyclerView;
            // getDimension returns pixels as a float, and the int cast truncates, so 42.0 becomes
            // 42.
            float f = list.getResources().getDimension(R.dimen.unit_dp_16);
            float f1 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            float f2 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            ViewExtensions.setItemDecoration(list, new LinearSpacingItemDecoration((int) f, (int) f1, (int) f2));
            ViewExtensions.setItemAnimator(this.recyclerView, new d());
            ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
        }
        // Runs after the stub setters above, so the included bindings apply the values just passed
        // to them in this same pass.
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.emptyStub);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so callers waiting for bindings to
        // settle cover the stubs too.
        if (this.errorStub.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.errorStub.invalidateAll();
        this.emptyStub.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            TransactionsHistoryFragmentVM vm = (TransactionsHistoryFragmentVM) object;
            // Only fieldId 0 marks the view model dirty. Other property ids return false and leave
            // the views as they are.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData<?> liveData = (LiveData<?>) object;
        // A change in the state LiveData sets bit 1, so the next pass rereads the state and
        // recomputes every visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included bindings is observed with the same owner
        // as this binding.
        this.errorStub.setLifecycleOwner(lifecycleOwner);
        this.emptyStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (8 == variableId) {
            TransactionsHistoryFragmentVM vm = (TransactionsHistoryFragmentVM) value;
            // Registering in slot 1 lets the view model's property notifications reach
            // onFieldChange. It replaces any earlier registration in that slot.
            this.updateRegistration(1, vm);
            this.viewModel = vm;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
