package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import io.uployal.chilltime.R;
import state.PagingUiState;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;

/**
 * Binding of layout fragment_search_offers. The view model's shop state (the offers list's paging
 * state) shows the list, and shows the search stub (layout_stub_search_offers, whose animationStep
 * is its visibility) once loading ended with nothing to list: no results, or a query too short to
 * search. Dirty bits: 0x1 the state LiveData, 0x2 the view model, 0x4 a full rebind.
 */
public class FragmentSearchOffersBinding extends SearchOffersFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container at index 1 includes the search stub, whose binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"layout_stub_search_offers"},
            new int[] {3},
            new int[] {R.layout.layout_stub_search_offers});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public long mDirtyFlags = -1L;
    /**
     * The LiveData getShopState returned for the current view model. getShopState makes a new one on
     * each call, so it is asked once per view model and kept here.
     */
    public LiveData<PagingUiState> shopState;

    public FragmentSearchOffersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSearchOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed objects: the shop state LiveData in slot 0 and the view model in slot 1.
        super(bindingComponent, root, 2
            , (View) bindings[0]
            , (LottieBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.root.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.loadingBinding);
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
        SearchOffersFragmentVM viewModel = this.viewModel;
        PagingUiState state = null;
        int stubVisibility = View.GONE;
        if ((dirtyFlags & 0x7L) != 0L) {
            // A new view model (or a full rebind) asks for its state LiveData again.
            if ((dirtyFlags & 0x6L) != 0L) {
                shopState = viewModel != null ? viewModel.getShopState() : null;
            }
            updateLiveDataRegistration(0, shopState);
            if (shopState != null) {
                state = shopState.getValue();
            }
            // Loaded and empty shows the stub; loading, an error or no state yet hides it.
            if (state != null && state.isLoaded() && state.isEmpty) {
                stubVisibility = View.VISIBLE;
            }
            this.loadingBinding.setAnimationStep(stubVisibility);
            kotlin.reflect.p_2.u(this.recyclerView, state);
        }
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.loadingBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 8 is the view model.
        if (8 == variableId) {
            SearchOffersFragmentVM viewModel = (SearchOffersFragmentVM) variable;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1, slot 1 (the view model) bit 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
