package app.ui.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import app.ui.fragment.BaseFragment;

import com.afollestad.materialdialogs.utils.a_2;

/**
 * Base for screens built from a data binding plus a view model that also observes this fragment's
 * lifecycle. The binding and the view model outlive one view: each is created only while null and
 * kept afterwards.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends ScreenViewModel> extends BaseFragment {
    public B binding;
    public VM viewModel;
    public boolean reusingBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        a_2.r(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        // The binding is inflated once and reused when the view is created again.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), group, false);
        } else {
            // Nothing here resets this flag, so it stays true from the first reuse on.
            this.reusingBinding = true;
        }

        ViewDataBinding binding = this.binding;
        // Null only when no binding is available.
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        // The view model is notified first and then removed as a lifecycle observer, undoing the
        // registration made in onViewCreated.
        ScreenViewModel viewModel = this.viewModel;
        Lifecycle lifecycle;
        if (viewModel != null) {
            viewModel.onDestroy();
            lifecycle = getLifecycle();
            lifecycle.removeObserver(viewModel);
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onDetach();
        }

        super.onDetach();
    }

    @Override
    public void onPause() {
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // Here the fragment's own callback runs before the view model is notified, unlike
        // onDestroy, onDetach, onPause and onStop, which notify first.
        super.onResume();
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onResume();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStart();
        }

    }

    @Override
    public void onStop() {
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStop();
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        a_2.r(v, "view");
        // Created only for the first view. Later views keep this view model, which still holds the
        // binding passed at creation.
        if (this.viewModel == null) {
            this.viewModel = this.createViewModel(savedInstanceState, this.binding);
        }

        Lifecycle lifecycle = getLifecycle();
        ScreenViewModel viewModel = this.viewModel;
        a_2.p(viewModel);
        // Added again on every call of onViewCreated; onDestroy removes it.
        lifecycle.addObserver(viewModel);
        B binding = this.binding;
        if (binding != null) {
            binding.setLifecycleOwner(this.getViewLifecycleOwner());
        }

        binding = this.binding;
        if (binding != null) {
            int viewModelVariableId = this.getViewModelVariableId();
            viewModel = this.viewModel;
            a_2.p(viewModel);
            binding.setVariable(viewModelVariableId, viewModel);
        }

        binding = this.binding;
        if (binding != null) {
            // The fragment itself goes to variable id 2, alongside the view model's own variable.
            binding.setVariable(2, this);
        }

        binding = this.binding;
        if (binding != null) {
            // Called only after all variables are set.
            binding.executePendingBindings();
        }

        viewModel = this.viewModel;
        if (viewModel != null) {
            // The view model hears about the view only after the binding is fully set up.
            viewModel.onViewCreated();
        }

    }

    /**
     * The binding, for code that runs only while the view exists (Kotlin: requiredBinding).
     */
    public final B getRequiredBinding() {
        a_2.p(this.binding);
        return this.binding;
    }

    /**
     * True once the view was created again on the kept binding (Kotlin: isReused).
     */
    public final boolean isReused() {
        return this.reusingBinding;
    }

    public abstract int getLayoutId();

    public abstract int getViewModelVariableId();

    /**
     * Called only while no view model exists. binding can be null if none was inflated.
     */
    public abstract VM createViewModel(Bundle savedInstanceState, B binding);
}
