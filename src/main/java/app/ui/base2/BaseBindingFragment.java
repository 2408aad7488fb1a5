package app.ui.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.n;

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
    public View P(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        a_2.r(inflater, "inflater");
        super.P(inflater, group, bundle);
        // The binding is inflated once and reused when the view is created again.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), group, false);
        } else {
            // Nothing here resets this flag, so it stays true from the first reuse on.
            this.reusingBinding = true;
        }

        ViewDataBinding binding = this.binding;
        // Null only when no binding is available.
        return binding != null ? binding.v_3 : null;
    }

    @Override
    public void Q() {
        // The view model is notified first and then removed as a lifecycle observer, undoing the
        // registration made in d0.
        ScreenViewModel viewModel = this.viewModel;
        n lifecycle;
        if (viewModel != null) {
            viewModel.onDestroy();
            lifecycle = this.h0;
            lifecycle.d("removeObserver");
            lifecycle.b.m(viewModel);
        }

        W = true;
    }

    @Override
    public void R() {
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onDetach();
        }

        W = true;
    }

    @Override
    public void W() {
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPause();
        }

        W = true;
    }

    @Override
    public void Z() {
        // Here W is set before the view model is notified, unlike Q, R, W and c0, which notify
        // first.
        W = true;
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onResume();
        }

    }

    @Override
    public void b0() {
        W = true;
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStart();
        }

    }

    @Override
    public void c0() {
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStop();
        }

        W = true;
    }

    @Override
    public void d0(View v, Bundle savedInstanceState) {
        a_2.r(v, "view");
        // Created only for the first view. Later views keep this view model, which still holds the
        // binding passed at creation.
        if (this.viewModel == null) {
            this.viewModel = this.createViewModel(savedInstanceState, this.binding);
        }

        n lifecycle = this.h0;
        ScreenViewModel viewModel = this.viewModel;
        a_2.p(viewModel);
        // Added again on every call of d0; Q removes it.
        lifecycle.a(viewModel);
        B binding = this.binding;
        if (binding != null) {
            binding.x(this.D());
        }

        binding = this.binding;
        if (binding != null) {
            int viewModelVariableId = this.getViewModelVariableId();
            viewModel = this.viewModel;
            a_2.p(viewModel);
            binding.y(viewModelVariableId, viewModel);
        }

        binding = this.binding;
        if (binding != null) {
            // The fragment itself goes to variable id 2, alongside the view model's own variable.
            binding.y(2, this);
        }

        binding = this.binding;
        if (binding != null) {
            // Called only after all variables are set.
            binding.f();
        }

        viewModel = this.viewModel;
        if (viewModel != null) {
            // The view model hears about the view only after the binding is fully set up.
            viewModel.onViewCreated();
        }

    }

    public abstract int getLayoutId();

    public abstract int getViewModelVariableId();

    /**
     * Called only while no view model exists. binding can be null if none was inflated.
     */
    public abstract VM createViewModel(Bundle savedInstanceState, B binding);
}
