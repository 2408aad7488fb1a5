/*
 * Base fragment that inflates a data-binding layout, creates a view model once the view exists,
 * binds it into the layout and forwards each lifecycle callback to it. onCreateView fills binding
 * from getLayoutId. onViewCreated then gets the view model from createViewModel, registers it as a
 * lifecycle observer, stores it under getVariableId and calls onViewReady. On the way up the view
 * model is notified after super; on the way down it is notified before super. Both fields stay
 * null until the callbacks that create them have run.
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

import app.ui.base.FragmentBase;

public abstract class SimpleViewModelFragment<B extends ViewDataBinding, VM extends ViewModelLifecycle> extends FragmentBase {
    @Nullable
    public B binding;
    @Nullable
    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final int lId = getLayoutId();
        // attachToParent is false because the fragment manager adds the returned root itself. The
        // cast to B is unchecked, so the layout id must produce the subclass's binding type.
        this.binding = (B) DataBindingUtil.inflate(inflater, lId, container, false);
        return this.binding != null ? this.binding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        // After onDestroy the observer is removed, so the fragment's lifecycle stops delivering
        // events to this view model.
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
        // When the view is recreated, the previous view model is still in the field; unregistering
        // it first leaves only the new one observing.
        final VM previousViewModel = this.viewModel;
        if (previousViewModel != null) {
            getLifecycle().removeObserver(previousViewModel);
        }
        // createViewModel may receive a null binding; a null view model fails at requireNonNull
        // before anything is registered or bound.
        this.viewModel = createViewModel(savedInstanceState, this.binding);
        final Lifecycle lifecycle = getLifecycle();
        Objects.requireNonNull(this.viewModel);
        lifecycle.addObserver(this.viewModel);
        if (this.binding != null) {
            // Using the view's lifecycle owner makes observed data in the layout stop updating
            // once the view is destroyed, even while the fragment lives on.
            this.binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        if (this.binding != null) {
            final int cVId = getVariableId();
            VM viewModelNoNull = this.viewModel;
            Objects.requireNonNull(viewModelNoNull);
            this.binding.setVariable(cVId, this.viewModel);
        }
        if (this.binding != null) {
            // Applies bindings at once, so the layout already shows view model values when
            // onViewReady runs.
            this.binding.executePendingBindings();
        }

        if (this.viewModel != null) {
            this.viewModel.onViewReady();
        }

    }

    /**
     * Resource id of the layout inflated in onCreateView; getVariableId names the generated
     * binding variable that receives the view model.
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
