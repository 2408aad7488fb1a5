/*
 * Binds the novelty-offers screen: a swipe-to-refresh list with a progress bar, an empty-offers
 * stub and an error stub, all driven by one PagingUiState. setVariable stores the view model, and
 * executeBindings converts its pagingState flow to LiveData, observes it and derives each view's
 * visibility from the current state. Bits in dirtyFlags record what changed (1 state LiveData, 2
 * view model, 4 full invalidate) and are read and cleared under the instance lock before each
 * pass. The two included stub bindings share the lifecycle owner and are rebound after this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import state.PagingUiState;
import extensions.ViewExtensions;
import io.uployal.chilltime.R;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

public class NoveltyOffersFragmentBinding2 extends NoveltyOffersFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public final PercentageBinding emptyOffersStub;
  public final IconTextBinding2 errorListStub;
  public final ProgressBar progressBar;
  /**
   * Pending-change bits; the constructor's invalidateAll replaces the initial -1 with 4, and
   * onFieldChange and setVariable OR in bits 1 and 2.
   */
  public long dirtyFlags = -1L;

  public NoveltyOffersFragmentBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, INCLUDES, VIEW_IDS));
  }

  private NoveltyOffersFragmentBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot 0 is the root SwipeRefreshLayout, 1 the FrameLayout hosting the stubs, 2 the progress
    // bar, 3 the list, 4 and 5 the included bindings and 6 the view found by id; 2 tells
    // ViewDataBinding to reserve two observable slots.
    super(paramDataBindingComponent, paramView, 2, (View)arrayOfObject[6], (RecyclerView)arrayOfObject[3], (SwipeRefreshLayout)arrayOfObject[0]);
    ((FrameLayout)arrayOfObject[1]).setTag(null);
    this.emptyOffersStub = (PercentageBinding)arrayOfObject[4];
    PercentageBinding percentageBinding = this.emptyOffersStub;
    if (percentageBinding != null)
      setContainedBinding(percentageBinding);
    this.errorListStub = (IconTextBinding2)arrayOfObject[5];
    IconTextBinding2 errorLayoutBinding = this.errorListStub;
    if (errorLayoutBinding != null)
      setContainedBinding(errorLayoutBinding);
    this.progressBar = (ProgressBar)arrayOfObject[2];
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    NoveltyOffersFragmentVM vm = this.viewModel;
    PagingUiState state = null;
    int emptyVisibility = 8;
    long stateDirty = dirty & 7L;
    boolean loaded;
    int errorVisibility;
    if (stateDirty != 0L) {
      LiveData data;
      if (vm != null) {
        // The LiveData is rebuilt from the current view model on every pass with any of the three
        // bits, and observing it in slot 0 routes later value changes to onFieldChange as bit 1; a
        // null view model leaves state null.
        data = FlowLiveDataConversions.asLiveData(vm.pagingState, com.facebook.appevents.ml.d.x(vm));
      } else {
        data = null;
      }
      updateLiveDataRegistration(0, data);
      if (data != null) {
        state = (PagingUiState) data.getValue();
      }
      boolean error;
      if (state != null) {
        loaded = state.isLoaded();
        error = state.isError;
      } else {
        loaded = false;
        error = false;
      }
      if (stateDirty != 0L) {
        if (loaded) {
          dirty |= 0x10L;
        } else {
          dirty |= 8L;
        }
      }
      if ((dirty & 7L) != 0L) {
        dirty |= error ? 64L : 32L;
      }
      // 0 is View.VISIBLE and 8 View.GONE, so the error stub shows only for an error state and
      // stays hidden when state is null.
      if (!error) {
        errorVisibility = 8;
      } else {
        errorVisibility = 0;
      }
    } else {
      loaded = false;
      errorVisibility = 0;
    }
    boolean empty;
    // Bit 0x10 is set above only for a loaded state, so isEmpty is read just then; loaded with
    // isEmpty true gives emptyVisibility 0, while a still-loading state with isEmpty true stays at
    // 8.
    if ((0x10L & dirty) != 0L && state != null) {
      empty = state.isEmpty;
    } else {
      empty = false;
    }
    long visibilityDirty = dirty & 7L;
    if (visibilityDirty != 0L) {
      // The empty stub is only shown once loading has finished.
      if (!loaded) {
        empty = false;
      }
      if (visibilityDirty != 0L) {
        dirty |= empty ? 256L : 128L;
      }
      if (empty) {
        emptyVisibility = 0;
      }
    } else {
      emptyVisibility = 0;
    }
    // Every view update is gated on the same three bits as the values above; the progress bar,
    // list and refresh view each receive the raw state, which may be null.
    if ((7L & dirty) != 0L) {
      this.emptyOffersStub.setPosition(emptyVisibility);
      this.errorListStub.setState(state);
      this.errorListStub.setVisibility(errorVisibility);
      kotlin.reflect.p_2.v(this.progressBar, state);
      kotlin.reflect.p_2.u(this.recyclerView, state);
      kotlin.reflect.p_2.x(this.swipeRefresh, state);
    }
    // One-time setup on the first binding pass.
    if ((dirty & 4L) != 0L) {
      // Bit 4 comes only from invalidateAll, so this also reruns after any later full
      // invalidation; orientation 1 is vertical, not reversed.
      RecyclerView view = this.recyclerView;
      view.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
      ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
    }
    executeBindingsOn(this.emptyOffersStub);
    executeBindingsOn(this.errorListStub);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if this binding's flags are set or either included stub still has its
    // own.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.emptyOffersStub.hasPendingBindings()) {
      return true;
    }
    return this.errorListStub.hasPendingBindings() ? true : false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    this.emptyOffersStub.invalidateAll();
    this.errorListStub.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Slot 0 is the state LiveData (bit 1) and slot 1 the view model (bit 2); only field id 0
    // marks anything dirty.
    if (paramInt1 != 0) {
      if (paramInt1 != 1)
        return false; 
      if (paramInt2 == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
          return true;
        } 
      } 
      return false;
    } 
    if (paramInt2 == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Only variable id 8 is accepted; the view model is observed in slot 1, so its own change
    // notifications also set bit 2.
    if (8 != paramInt)
      return false; 
    NoveltyOffersFragmentVM vm = (NoveltyOffersFragmentVM)paramObject;
    updateRegistration(1, vm);
    this.viewModel = vm;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(8);
    requestRebind();
    return true;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.emptyOffersStub.setLifecycleOwner(paramLifecycleOwner);
    this.errorListStub.setLifecycleOwner(paramLifecycleOwner);
  }
  
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    // The FrameLayout at slot 1 hosts the two included stub layouts, whose bindings land in slots
    // 4 and 5.
    INCLUDES.setIncludes(1, new String[] { "layout_stub_empty_offers", "layout_stub_error_list" }, new int[] { 4, 5 }, new int[] { R.layout.layout_stub_empty_offers, R.layout.layout_stub_error_list });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cart_space_view, 6);
  }
}
