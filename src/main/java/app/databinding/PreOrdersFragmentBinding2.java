/*
 * Binds the pre-orders screen to a PreOrdersFragmentVM and four included child layouts: a login
 * stub, a progress layout, an error list and an empty-state stub. executeBindings turns the view
 * model's paging load state into visibilities for the progress, error and empty views, and hands
 * the state to the list and refresh layout. loginRequired switches between the login stub and the
 * refresh layout. Observed changes set bits in dirtyFlags through onFieldChange; each pass copies
 * those bits, recomputes only the affected groups and then runs the child bindings. Lifecycle
 * owner, invalidation and pending checks are forwarded to all four children.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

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
import state.PagingUiState;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class PreOrdersFragmentBinding2 extends PreOrdersFragmentBinding {
    /**
     * Slot 7 in the root (slot 0) is the login-stub include; slots 4, 5 and 6 inside the frame at
     * slot 2 are the progress, error and empty-state includes, in that order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 1 marks the load-state LiveData, 2 loginRequired, 4 the login-stub child, 8 the view
     * model and 16 a full rebind with the one-time list setup. Bits from 32 upward record which
     * branch each condition took, and 64 is read later to decide whether isEmpty is fetched.
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"layout_stub_login_without_registration"}
                , new int[]{7}
                , new int[]{R.layout.layout_stub_login_without_registration});

        sIncludes.setIncludes(2
                , new String[]{"progress_layout", "layout_stub_error_list", "layout_stub_empty_pre_orders"}
                , new int[]{4, 5, 6}
                , new int[]{R.layout.progress_layout,
                R.layout.layout_stub_error_list,
                R.layout.layout_stub_empty_pre_orders});

    }

    public final CounterBinding progressLayout;
    public final IconTextBinding2 errorListLayout;
    public final ImageTextBinding emptyPreOrdersLayout;

    public PreOrdersFragmentBinding2(DataBindingComponent dataBindingComponent, View root) {
        // The array has eight slots: 0 is the root, 1 the refresh layout, 2 the frame, 3 the list
        // and 4 to 7 the included layouts; no view ids are mapped.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, null));
    }

    private PreOrdersFragmentBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings_) {
        // Declares 4 observable slots, matching the four slots that onFieldChange handles.
        super(dataBindingComponent, root, 4
                , (AnimatedButtonBinding) bindings_[7]
                , (RecyclerView) bindings_[3]
                , (SwipeRefreshLayout) bindings_[1]);
        this.dirtyFlags = -1L;
        ViewDataBinding included_ = includedLayout;
        // includedLayout is the login stub handed to the superclass from slot 7.
        if (included_ != null) {
            setContainedBinding(included_);
        }
        FrameLayout layout_ = (FrameLayout) bindings_[0];
        layout_.setTag(null);
        NestedScrollableFrame frame_ = (NestedScrollableFrame) bindings_[2];
        frame_.setTag(null);
        progressLayout = (CounterBinding) bindings_[4];
        if (progressLayout != null) {
            setContainedBinding(progressLayout);
        }

        errorListLayout = (IconTextBinding2) bindings_[5];
        if (errorListLayout != null) {
            setContainedBinding(errorListLayout);
        }

        emptyPreOrdersLayout = (ImageTextBinding) bindings_[6];
        if (emptyPreOrdersLayout != null) {
            setContainedBinding(emptyPreOrdersLayout);
        }

        ordersList.setTag(null);
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 16 and invalidates each child, so the first pass fills everything.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long bindingsFlags;
        synchronized (this) {
            bindingsFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        PreOrdersFragmentVM vm = preOrdersViewModel;

        boolean isPagination = false, isIdle = false, isError = false, isEmpty = false, isLoading = false, isActive = false;
        LiveData<Boolean> paginationSource = null;

        LiveData<PagingUiState> isEmptyLiveData;

        PagingUiState paginationState = null;
        int countNum = 0, countNum2 = 0, countNum3 = 0, countNum4 = 0, sdk = 0;

        // 27 is 16|8|2|1, so this section runs for a full rebind, a view-model change or a change
        // of either LiveData. Inside it, 25 limits the load-state part to bits 16, 8 and 1, and 26
        // limits the login part to 16, 8 and 2.
        if ((bindingsFlags & 27L) != 0L) {
            if ((bindingsFlags & 25L) != 0L) {

                // The view model's loadStateFlow is converted to LiveData and observed in slot 0;
                // without a view model the slot is cleared and every flag below stays false.
                isEmptyLiveData = vm != null ? FlowLiveDataConversions.asLiveData(vm.loadStateFlow, com.facebook.appevents.ml.d.x(vm)) : null;
                updateLiveDataRegistration(0, isEmptyLiveData);

                paginationState = isEmptyLiveData != null ? isEmptyLiveData.getValue() : null;
                isIdle = paginationState != null ? paginationState.isLoaded() : false;
                isError = paginationState != null ? paginationState.isError : false;
                isLoading = paginationState != null ? paginationState.isLoading : false;

                if ((bindingsFlags & 25) != 0) {
                    if (isIdle) {
                        bindingsFlags |= 64;
                    } else {
                        bindingsFlags |= 32;
                    }
                }
                if ((bindingsFlags & 25) != 0) {
                    if (isError) {
                        bindingsFlags |= 256;
                    } else {
                        bindingsFlags |= 128;
                    }
                }
                if ((bindingsFlags & 25) != 0) {
                    if (isLoading) {
                        bindingsFlags |= 1024;
                    } else {
                        bindingsFlags |= 512;
                    }
                }
                // Error and loading each map directly to a visibility: true gives 0 (View.VISIBLE)
                // and false gives 8 (View.GONE).
                sdk = isError ? 0 : 8;
                countNum3 = isLoading ? 0 : 8;
            }

            if ((bindingsFlags & 26) != 0) {

                paginationSource = vm != null ? vm.loginRequired : null;
                updateLiveDataRegistration(1, paginationSource);

                // A missing loginRequired value unboxes to false, so the list shows and the login
                // stub stays hidden until the view model says otherwise.
                isActive = ViewDataBinding.safeUnbox(paginationSource != null ? paginationSource.getValue() : null);
                if ((bindingsFlags & 26) != 0) {
                    if (isActive) {
                        bindingsFlags |= 4096;
                    } else {
                        bindingsFlags |= 2048;
                    }
                }
                // countNum and countNum2 are always opposite: with login required, the stub gets 0
                // and the refresh layout 8, and the reverse otherwise.
                isPagination = !isActive ? true : false;
                countNum = isActive ? 0 : 8;
                if ((bindingsFlags & 26) != 0) {
                    bindingsFlags |= isPagination ? 16384 : 8192;
                }
                countNum2 = isPagination ? 0 : 8;
            }
        }

        // isEmpty is read only when bit 64 was set above, that is, when the state reports loaded;
        // a state that is loading or failed never shows the empty stub.
        if ((bindingsFlags & 64) != 0) {
            if (paginationState != null) isEmpty = paginationState.isEmpty;
        }

        if ((bindingsFlags & 25) != 0) {
            boolean condProjectValue = false;
            // Worked case: a loaded, empty state gives isIdle true and isEmpty true, so countNum4
            // is 0 and the empty stub shows; a loaded state with items, or one not yet loaded,
            // gives 8.
            condProjectValue = isIdle ? isEmpty : false;
            if ((bindingsFlags & 25) != 0) {
                if (condProjectValue) {
                    bindingsFlags |= 65536;
                } else {
                    bindingsFlags |= 32768;
                }
            }
            countNum4 = condProjectValue ? 0 : 8;
        }

        if ((bindingsFlags & 26L) != 0L) {
            includedLayout.setCount(countNum);
            refreshLayout.setVisibility(countNum2);
        }
        // The load state itself, possibly null, also goes to the error layout, the list and the
        // refresh layout.
        if ((bindingsFlags & 25) != 0) {
            progressLayout.setPosition(countNum3);
            errorListLayout.setCount(sdk);
            errorListLayout.setIcon(paginationState);
            emptyPreOrdersLayout.setCount(countNum4);
            kotlin.reflect.p_2.u(ordersList, paginationState);
            kotlin.reflect.p_2.x(refreshLayout, paginationState);
        }

        // One-time setup on bit 16: a vertical LinearLayoutManager (orientation 1) without
        // reversed layout, spacing taken from unit_dp_16, unit_dp_4 and unit_dp_16 and cast down
        // to whole pixels, and nested scrolling turned off. addItemDecoration appends, so each
        // pass with bit 16 set adds one more decoration.
        if ((bindingsFlags & 16) != 0) {
            RecyclerView recycler_ = ordersList;
            com.afollestad.materialdialogs.utils.a_2.r(recycler_, "recyclerView");
            LinearLayoutManager manager_ = new LinearLayoutManager(recycler_.getContext(), 1, false);
            recycler_.setLayoutManager(manager_);

            float spacingItemDecorationNum = ordersList.getResources().getDimension(R.dimen.unit_dp_16);
            float spacingItemDecorationNumN = ordersList.getResources().getDimension(R.dimen.unit_dp_4);
            float spacingItemDecorationNumV = ordersList.getResources().getDimension(R.dimen.unit_dp_16);

            LinearSpacingItemDecoration spacing_ = new LinearSpacingItemDecoration((int) spacingItemDecorationNum, (int) spacingItemDecorationNumN, (int) spacingItemDecorationNumV);
            ordersList.addItemDecoration(spacing_);
            ViewExtensions.setNestedScrollingEnabled(ordersList, false);
        }

        // Children run after this pass has pushed their new counts, icon and position into them.
        executeBindingsOn(progressLayout);
        executeBindingsOn(errorListLayout);
        executeBindingsOn(emptyPreOrdersLayout);

        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four children has unprocessed
        // changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (errorListLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyPreOrdersLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        progressLayout.invalidateAll();
        errorListLayout.invalidateAll();
        emptyPreOrdersLayout.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child needs the owner so that its own LiveData bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        progressLayout.setLifecycleOwner(lifecycleOwner);
        errorListLayout.setLifecycleOwner(lifecycleOwner);
        emptyPreOrdersLayout.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int index, Object root, int bindingComponent) {
        // Slot 0 sets bit 1, slot 1 sets bit 2, slot 2 sets bit 4 and slot 3 sets bit 8, each only
        // for field id 0. A true result makes the base class schedule a rebind; any other slot or
        // field id returns false.
        boolean bindingMember = false;
        if (index == 0) {

            LiveData stateData = (LiveData) root;

            if (bindingComponent == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                bindingMember = true;
            }
            return bindingMember;

        } else if (index == 1) {
            androidx.lifecycle.MutableLiveData loginData = (androidx.lifecycle.MutableLiveData) root;

            if (bindingComponent == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                bindingMember = true;
            }
            return bindingMember;

        } else if (index == 2) {
            AnimatedButtonBinding loginStub = (AnimatedButtonBinding) root;

            if (bindingComponent == 0) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                bindingMember = true;
            }

            return bindingMember;

        } else if (index == 3) {
            PreOrdersFragmentVM vm = (PreOrdersFragmentVM) root;
            if (bindingComponent == 0) {

                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
            return false;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled: the view model is registered in observable slot 3 and
        // stored, and bit 8 makes every group rerun against it; other ids return false.
        if (8 == variableId) {
            updateRegistration(3, (PreOrdersFragmentVM) variable);
            this.preOrdersViewModel = (PreOrdersFragmentVM) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(8);

            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
