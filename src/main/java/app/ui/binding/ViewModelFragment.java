/*
 * Bottom-sheet base that inflates a data-binding layout, creates a view model in onViewCreated and
 * drives it through the sheet's lifecycle. onCreateView fills binding from getLayoutId.
 * onViewCreated replaces any previous observer with the view model from createViewModel, binds
 * that view model and the sheet itself into the layout, applies the bindings, then calls
 * onViewReady. Start and resume reach the view model after super, while pause, stop, destroy-view
 * and destroy reach it before super. binding and viewModel stay null until the callbacks that
 * assign them run.
 */
package app.ui.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;

import app.ui.base.BottomSheetBase;

public abstract class ViewModelFragment<B extends ViewDataBinding, VM extends ViewModelLifecycle>
        extends BottomSheetBase {
    @Nullable
    public B binding;
    @Nullable
    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        final int lId = getLayoutId();
        // The unchecked cast means getLayoutId must name a layout whose generated binding is B;
        // false leaves attaching the root to the sheet machinery.
        this.binding = (B) DataBindingUtil.inflate(
                inflater,
                lId,
                container,
                false
        );
        return this.binding != null ? this.binding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        // Notifies the view model and then unregisters it, so it gets no further lifecycle events
        // after onDestroy.
        final VM vVModel = this.viewModel;
        if (vVModel != null) {
            vVModel.onDestroy();
            getLifecycle().removeObserver(vVModel);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        final VM vVModel = this.viewModel;
        if (vVModel != null) {
            vVModel.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        final VM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // A recreated view leaves the old view model in the field; removing it as an observer
        // keeps a single view model registered.
        final VM previousViewModel = this.viewModel;
        if (previousViewModel != null) {
            getLifecycle().removeObserver(previousViewModel);
        }
        // A null result from createViewModel throws at requireNonNull, before the lifecycle or the
        // layout sees it.
        this.viewModel = createViewModel(savedInstanceState, this.binding);
        final Lifecycle lifecycle = getLifecycle();
        Objects.requireNonNull(this.viewModel);
        lifecycle.addObserver(this.viewModel);
        if (this.binding != null) {
            // The view's lifecycle owner ties layout observation to the sheet's view rather than
            // to the fragment object.
            this.binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        if (this.binding != null) {
            final int cVId = getVariableId();
            VM viewModelNoNull = this.viewModel;
            Objects.requireNonNull(viewModelNoNull);
            this.binding.setVariable(cVId, this.viewModel);
        }

        // This is set after the view model variable and before executePendingBindings, so one
        // flush applies both variables.
        if (this.binding != null) {
            // The fragment itself is also exposed to the layout as a binding variable.
            this.binding.setVariable(2, this);
        }
        if (this.binding != null) {
            // Bindings are flushed before onViewReady, so the view model starts with a fully bound
            // layout.
            this.binding.executePendingBindings();
        }

        if (this.viewModel != null) {
            this.viewModel.onViewReady();
        }
    }

    /**
     * Layout resource inflated in onCreateView; getVariableId gives the binding variable that the
     * view model is stored under.
     */
    public abstract int getLayoutId();

    public abstract int getVariableId();

    @Nullable
    public abstract VM createViewModel(
            @Nullable Bundle savedInstanceState,
            @Nullable B binding);

    @Override
    public void onDestroyView() {
        final VM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        VM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onStop() {
        final VM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStop();
        }
        super.onStop();
    }
}
