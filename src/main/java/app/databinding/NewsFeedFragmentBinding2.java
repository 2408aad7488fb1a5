/*
 * Binds a paged news feed screen to its view model. The view model is observed as local field 1,
 * and its uiState flow, turned into LiveData on each rebind, is observed as local field 0. A
 * change in either sets a dirty bit, so executeBindings recomputes the error and empty
 * visibilities and pushes the state to the progress bar, list, refresh layout and two included
 * stub layouts. Invalidation and the lifecycle owner are passed down to the included bindings so
 * they rebind with this one.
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

import extensions.ViewExtensions;
import app.ui.decorations.LinearSpacingItemDecoration;
import state.PagingUiState;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

public class NewsFeedFragmentBinding2 extends NewsFeedFragmentBinding {
  /**
   * Six binding slots. The two included stub layouts sit inside the view in slot 1 and fill slots
   * 4 and 5.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  static {
    sIncludes.setIncludes(
            1,
            new String[] {"layout_stub_error_list", "layout_stub_empty_news_feed"},
            new int[] {4, 5},
            new int[] {io.uployal.chilltime.R.layout.layout_stub_error_list, io.uployal.chilltime.R.layout.layout_stub_empty_news_feed});
  }

  // Bit 0x1: ui state LiveData changed, 0x2: view model changed, 0x4: full rebind
  public long dirtyFlags = -1L;
  public final IconTextBinding2 mboundView01;
  public final CounterBinding2 mboundView02;
  public final ProgressBar progressBar;

  public NewsFeedFragmentBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, null));
  }

  private NewsFeedFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Two observable local fields: 0 for the uiState LiveData and 1 for the view model. Slot 0 is
    // the root refresh layout and slot 3 is the list.
    super(bindingComponent, view, 2, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);
    ((FrameLayout) bindings[1]).setTag(null);
    this.mboundView01 = (IconTextBinding2) bindings[4];
    if (this.mboundView01 != null) {
      setContainedBinding(this.mboundView01);
    }
    this.mboundView02 = (CounterBinding2) bindings[5];
    if (this.mboundView02 != null) {
      setContainedBinding(this.mboundView02);
    }
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    view.setTag(io.uployal.chilltime.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    // The included bindings are invalidated too, so a full rebind also refreshes the stub layouts.
    this.mboundView01.invalidateAll();
    this.mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, because executeBindings runs
    // them as well.
    if (this.mboundView01.hasPendingBindings()) {
      return true;
    }
    if (this.mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return this.mldHiltViewmodelOneNotNull0(((LiveData) object), fieldId);
      case 1:
        return this.mhiltViewModelNotNull1(((NewsFeedFragmentVM) object), fieldId);
    }
    return false;
  }

  private boolean mldHiltViewmodelOneNotNull0(LiveData object, int fieldId) {
    // Field id 0 is the whole-object change. Returning true lets the library schedule a rebind
    // with bit 0x1 set.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean mhiltViewModelNotNull1(NewsFeedFragmentVM object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        if (8 == variableId) {
          NewsFeedFragmentVM viewModel = (NewsFeedFragmentVM) variable;
          // Registering as local field 1 moves observation from any previous view model to this
          // one, so its changes reach mhiltViewModelNotNull1.
          updateRegistration(1, viewModel);
          this.viewModel = viewModel;
          synchronized(this) {
            dirtyFlags |= 0x2L;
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NewsFeedFragmentVM hiltViewModelNotNull = this.viewModel;
    int emptyVisibility = 8;
    PagingUiState viewModelUiState = null;
    boolean uiStateIsLoaded;
    int errorVisibility;

    if ((dirtyFlags & 0x7L) != 0) {
        LiveData ldHiltViewmodelOneNotNullUiState;
        if (hiltViewModelNotNull != null) {
            // ui state flow exposed as LiveData within the view model's coroutine context
            ldHiltViewmodelOneNotNullUiState = FlowLiveDataConversions.asLiveData(hiltViewModelNotNull.uiState, com.facebook.appevents.ml.d.x(hiltViewModelNotNull));
        } else {
            ldHiltViewmodelOneNotNullUiState = null;
        }
        // Each pass builds a new LiveData from the flow, and re-registering field 0 moves
        // observation to it. Its value can be null until it has emitted, which leaves every state
        // flag below false.
        updateLiveDataRegistration(0, ldHiltViewmodelOneNotNullUiState);
        if (ldHiltViewmodelOneNotNullUiState != null) {
            viewModelUiState = (PagingUiState) ldHiltViewmodelOneNotNullUiState.getValue();
        }
        boolean uiStateIsError;
        if (viewModelUiState != null) {
            uiStateIsLoaded = viewModelUiState.isLoaded();
            uiStateIsError = viewModelUiState.isError;
        } else {
            uiStateIsLoaded = false;
            uiStateIsError = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Bits 0x8/0x10 record loaded false/true, 0x20/0x40 record error false/true, and
            // 0x80/0x100 record empty false/true. Only 0x10 is read again, to decide whether
            // isEmpty is read.
            if (uiStateIsLoaded) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= uiStateIsError ? 0x40L : 0x20L;
        }
        if (!uiStateIsError) {
            // 8 is View.GONE and 0 is View.VISIBLE, so an error state shows the error stub and any
            // other state hides it.
            errorVisibility = 8;
        } else {
            errorVisibility = 0;
        }
    } else {
        // These defaults never reach a view, because every view update below runs under the same
        // 0x7 mask.
        uiStateIsLoaded = false;
        errorVisibility = 0;
    }
    boolean uiStateIsEmpty;
    if ((dirtyFlags & 0x10L) != 0 && viewModelUiState != null) {
        uiStateIsEmpty = viewModelUiState.isEmpty;
    } else {
        uiStateIsEmpty = false;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Emptiness counts only for a loaded state. For example, a loaded state with isEmpty true
        // gives emptyVisibility 0 (visible), while a state that is not loaded keeps it at 8
        // (gone).
        if (!uiStateIsLoaded) {
            uiStateIsEmpty = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= uiStateIsEmpty ? 0x100L : 0x80L;
        }
        if (uiStateIsEmpty) {
            emptyVisibility = 0;
        }
    } else {
        emptyVisibility = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView01.setState(viewModelUiState);
      this.mboundView01.setVisibility(errorVisibility);
      // The empty stub's visibility value is handed to its setCount.
      this.mboundView02.setCount(emptyVisibility);
      kotlin.reflect.p_2.v(this.progressBar, viewModelUiState);
      kotlin.reflect.p_2.u(this.recyclerView, viewModelUiState);
      kotlin.reflect.p_2.x(this.swipeRefreshLayout, viewModelUiState);
    }
    // Runs only on a full rebind (0x4), not when only the ui state or the view model changes.
    if ((dirtyFlags & 0x4L) != 0) {
      RecyclerView view = this.recyclerView;
      // Dimensions come back in pixels as floats, and the int casts below drop any fraction, so
      // 42.5 becomes 42.
      float dimension = view.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_16);
      float dimension1 = this.recyclerView.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_4);
      float dimension2 = this.recyclerView.getResources().getDimension(io.uployal.chilltime.R.dimen.unit_dp_16);
      ViewExtensions.setItemDecoration(view, new LinearSpacingItemDecoration((int) dimension, (int) dimension1, (int) dimension2));
      ViewExtensions.setItemAnimator(this.recyclerView, new com.facebook.appevents.ml.d());
      ViewExtensions.setNestedScrollingEnabled(this.recyclerView, false);
    }
    // The included bindings run after this binding's own updates, so they see the state and
    // visibility just set on them.
    executeBindingsOn(this.mboundView01);
    executeBindingsOn(this.mboundView02);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner down gives the included bindings the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
    this.mboundView02.setLifecycleOwner(lifecycleOwner);
  }
}
