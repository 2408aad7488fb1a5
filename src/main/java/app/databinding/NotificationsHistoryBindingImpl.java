/*
 * Drives a vertical list screen from its view model's paging state. On each pass executeBindings
 * turns uiState into LiveData, observes it, and reads the PagingUiState. It uses that state to
 * show or hide the error and empty-state layouts and to update the progress bar, list and
 * swipe-refresh views. A full rebind also fits the list with a vertical LinearLayoutManager. The
 * other methods only mark mDirtyFlags bits (1 for the state LiveData, 2 for the view model, 4 for
 * everything) and request a rebind, so changes are batched into the next executeBindings.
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

import io.uployal.chilltime.R;
import state.PagingUiState;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;
import extensions.ViewExtensions;

public class NotificationsHistoryBindingImpl extends NotificationsHistoryBinding {

    /**
     * Slot 1, a FrameLayout, includes the error stub and the empty notifications-history layout,
     * mapped to slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final IconTextBinding2 errorLayout;
    public final ProgressBar progressBar;
    /**
     * The local-only bits 0x8 to 0x100 record branch choices, and only 0x10 (state loaded) is read
     * back.
     */
    public long mDirtyFlags;
    public final VisibilityIconBinding emptyLayout;

    static {
        IncludedLayouts includedLayouts =
                new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_notifications_history"}, new int[]{4, 5}, new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_notifications_history});
        sIncludes = includedLayouts;
    }

    public NotificationsHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the swipe-refresh root, 1 the container, 2 the progress bar, 3 the list, 4
        // the error binding and 5 the empty-state binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    // Receives the views mapped once by the public constructor.
    private NotificationsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the LiveData in 0 and the view model in 1.
        super(
                bindingComponent, root, 2,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[1]).setTag(null);
        errorLayout = ((IconTextBinding2) bindings[4]);
        IconTextBinding2 iconTextBinding2 = errorLayout;
        // A null include is not registered; registered ones are executed, invalidated and given
        // the lifecycle owner along with this binding.
        if (iconTextBinding2 != null) {
            setContainedBinding(iconTextBinding2);
        }
        emptyLayout = ((VisibilityIconBinding) bindings[5]);
        VisibilityIconBinding emptyLayout2 = emptyLayout;
        if (emptyLayout2 != null) {
            setContainedBinding(emptyLayout2);
        }
        progressBar = ((ProgressBar) bindings[2]);
        progressBar.setTag(null);
        recyclerView.setTag(null);
        swipeRefresh.setTag(null);
        // Lets the data-binding runtime map the root view back to this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        NotificationsHistoryFragmentVM notificationsHistoryFragmentVM;
        PagingUiState pagingUiState = null;
        boolean b1;
        boolean c;
        long n;
        int n2 = 8;
        int n3;
        // Reads and zeroes the bits together under the lock, so a bit set after this waits for the
        // next pass.
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        notificationsHistoryFragmentVM = this.viewModel;
        long n5 = n & 0x7L;
        // Bits 1, 2 or 4 mean the state may have changed; with none set, no view below is updated.
        if (n5 != 0x0L) {
            LiveData liveData;
            if (notificationsHistoryFragmentVM != null) {
                liveData = FlowLiveDataConversions.asLiveData(notificationsHistoryFragmentVM.uiState,
                        com.facebook.appevents.ml.d.x(notificationsHistoryFragmentVM));
            } else {
                liveData = null;
            }
            // Slot 0 follows this LiveData, so a later value triggers onFieldChange(0) and a
            // rebind; a missing view model registers null.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                pagingUiState = (PagingUiState) liveData.getValue();
            }
            boolean hasError;
            if (pagingUiState != null) {
                b1 = pagingUiState.isLoaded();
                hasError = pagingUiState.isError;
            } else {
                b1 = false;
                hasError = false;
            }
            if (n5 != 0x0L) {
                if (b1) {
                    n |= 0x10L;
                } else {
                    n |= 0x8L;
                }
            }
            if ((n & 0x7L) != 0x0L) {
                if (hasError) {
                    n |= 0x40L;
                } else {
                    n |= 0x20L;
                }
            }
            // The error layout shows (0) only when isError is true, and otherwise 8 hides it.
            n3 = (hasError ? 0 : 8);
        } else {
            b1 = false;
            n3 = 0;
        }
        // isEmpty is taken only from a loaded state.
        if ((n & 0x10L) != 0x0L && pagingUiState != null) {
            c = pagingUiState.isEmpty;
        } else {
            c = false;
        }
        long n6 = n & 0x7L;
        if (n6 != 0x0L) {
            if (!b1) {
                c = false;
            }
            if (n6 != 0x0L) {
                if (c) {
                    n |= 0x100L;
                } else {
                    n |= 0x80L;
                }
            }
            // The empty layout becomes visible only for a loaded, empty state; for example a
            // loaded, empty state with isError true shows both layouts, since the two checks are
            // independent.
            if (c) {
                n2 = 0;
            }
        } else {
            n2 = 0;
        }
        if ((n & 0x7L) != 0x0L) {
            errorLayout.setState(pagingUiState);
            errorLayout.setVisibility(n3);
            emptyLayout.setVisibility(n2);
            // Each helper receives the state as is, possibly null.
            kotlin.reflect.p_2.v(progressBar, pagingUiState);
            kotlin.reflect.p_2.u(recyclerView, pagingUiState);
            kotlin.reflect.p_2.x(swipeRefresh, pagingUiState);
        }
        // Only invalidateAll sets bit 4, so the layout manager and the nested-scrolling setting
        // are applied on full rebinds only.
        if ((n & 0x4L) != 0x0L) {
            RecyclerView recyclerView = this.recyclerView;
            com.afollestad.materialdialogs.utils.a_2.r(recyclerView, "recyclerView");
            recyclerView.getContext();
            // 1 is vertical orientation, and false means items aren't laid out in reverse.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
        }
        // Executes the included bindings now, so the state handed to the error layout is applied
        // in the same pass.
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyLayout);
    }

    /**
     * localFieldId 0 is the LiveData and 1 the view model; only whole-object changes (fieldId 0)
     * set a bit, and returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        boolean b = false;
        switch (n) {
            case 1: {
                NotificationsHistoryFragmentVM notificationsHistoryFragmentVM = (NotificationsHistoryFragmentVM) o;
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
        // Id 8 is the only variable; updateRegistration moves observation to the new view model,
        // and the bit 2 set here makes the next pass rebuild the LiveData from it.
        if (8 == n) {
            NotificationsHistoryFragmentVM notificationsHistoryFragmentVM = (NotificationsHistoryFragmentVM) o;
            this.updateRegistration(1, notificationsHistoryFragmentVM);
            this.viewModel = notificationsHistoryFragmentVM;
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
        // Checks this binding's own bits first, then both included bindings.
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
            // Bit 4 satisfies both the 0x7 and the 0x4 masks, so the next pass refreshes
            // everything, including the list setup.
            this.mDirtyFlags = 4L;
        }
        this.errorLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so their LiveData is observed on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

}
