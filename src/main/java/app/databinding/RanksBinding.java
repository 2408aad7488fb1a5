/*
 * Binds the ranks screen to a RanksFragmentVM. The screen has a frame holding included error and
 * empty stubs, a progress bar, and two view pagers under a scroll view. setVariable registers the
 * view model as observed field 1. executeBindings observes the view model's pagingState LiveData
 * as field 0 and, from its current PagingUiState, derives the error visibility, the empty page
 * visibility and the state given to the progress bar. The pagers receive no bound values. Pending
 * checks, invalidation and lifecycle owner are forwarded to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import io.uployal.chilltime.R;
import state.PagingUiState;
import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

public class RanksBinding extends RanksFragmentBinding {

    /**
     * Describes 7 view slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = paging state, 2 = view model, 4 = invalidate all.
    public long mDirtyFlags = -1L;
    public final IconTextBinding2 errorListStub;
    public final EmptyPageBinding emptyPageStub;
    public final ProgressBar mboundView2;

    static {
        // The error stub fills slot 3 and the empty page slot 4, both inside the frame at slot 1.
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_page"}, new int[]{3, 4}, new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_page});
        sViewsWithIds = new SparseIntArray();
        // The two pagers are id-only views in slots 5 and 6.
        sViewsWithIds.put(R.id.ranksViewPager, 5);
        sViewsWithIds.put(R.id.ranksViewPagerBody, 6);
    }

    public RanksBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private RanksBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // 2 is the count of observed fields: 0 for the state LiveData, 1 for the view model.
        super(dataBindingComponent, view, 2, (FrameLayout) mapBindings[1], (ViewPager2) mapBindings[5], (ViewPager2) mapBindings[6]);
        tabContainer.setTag(null);
        ((NestedScrollView) mapBindings[0]).setTag(null);
        this.errorListStub = (IconTextBinding2) mapBindings[3];
        // Only a non-null include slot is attached as a contained binding.
        if (this.errorListStub != null) {
            setContainedBinding(this.errorListStub);
        }
        this.emptyPageStub = (EmptyPageBinding) mapBindings[4];
        if (this.emptyPageStub != null) {
            setContainedBinding(this.emptyPageStub);
        }
        this.mboundView2 = (ProgressBar) mapBindings[2];
        this.mboundView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RanksFragmentVM viewModel = this.viewModel;
        // 8 is View.GONE.
        final int gone = 8;
        PagingUiState pagingUiState = null;
        int emptyVisibility = 0;
        final long n = dirtyFlags & 0x7L;
        boolean loaded;
        int errorVisibility;
        if (n != 0L) {
            LiveData<PagingUiState> liveData;
            if (viewModel != null) {
                // Uses the LiveData currently held in the view model's field rather than building
                // a new one.
                liveData = viewModel.pagingState;
            } else {
                liveData = null;
            }
            // Registering null drops any earlier observation on field 0 when no view model is set.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                pagingUiState = liveData.getValue();
            }
            boolean error;
            // With no view model or no value yet, loaded and error both default to false.
            if (pagingUiState != null) {
                loaded = pagingUiState.isLoaded();
                error = pagingUiState.isError;
            } else {
                loaded = false;
                error = false;
            }
            if (n != 0L) {
                if (loaded) {
                    // Bits 0x10 and 0x8, and 0x40 and 0x20 below, record branches in the local
                    // copy. Only 0x10 is read later.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                dirtyFlags |= error ? 0x40L : 0x20L;
            }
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
        // isEmpty is consulted only when the state reported loaded, since 0x10 is set exactly
        // then.
        if ((dirtyFlags & 0x10L) != 0x0L && pagingUiState != null) {
            empty = pagingUiState.isEmpty;
        } else {
            empty = false;
        }
        final long n3 = dirtyFlags & 0x7L;
        if (n3 != 0x0L) {
            // For example, isLoaded() false with isEmpty true gives emptyVisibility 8, while a
            // loaded, empty state gives 0.
            if (!loaded) {
                empty = false;
            }
            if (n3 != 0x0L) {
                dirtyFlags |= empty ? 0x100L : 0x80L;
            }
            emptyVisibility = empty ? 0 : gone;
        }
        // The stubs and progress bar update together whenever the state, the view model or
        // invalidation changed.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.errorListStub.setIcon(pagingUiState);
            // setCount receives the error visibility (8 without an error, 0 with one), and the
            // empty page binding receives its visibility value.
            this.errorListStub.setCount(errorVisibility);
            this.emptyPageStub.setVisibility(emptyVisibility);
            kotlin.reflect.p_2.v(this.mboundView2, pagingUiState);
        }
        // Included bindings run after this one so they see the values just set on them.
        executeBindingsOn(this.errorListStub);
        executeBindingsOn(this.emptyPageStub);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorListStub.hasPendingBindings()) {
            return true;
        }
        return this.emptyPageStub.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4. The 0x7 mask includes it, so the next pass re-reads the state.
            this.mDirtyFlags = 4L;
        }
        this.errorListStub.invalidateAll();
        this.emptyPageStub.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 1 is the view model and field 0 the state LiveData. Only change id 0 marks a bit
        // and returns true, which lets the base class schedule the rebind.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                RanksFragmentVM viewModel = (RanksFragmentVM) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                LiveData liveData = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings' LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorListStub.setLifecycleOwner(lifecycleOwner);
        this.emptyPageStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 8 is the view model variable id, and 795 observes the new view model as field 1,
        // replacing any earlier one.
        if (8 == n) {
            RanksFragmentVM viewModel = (RanksFragmentVM) o;
            this.updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
