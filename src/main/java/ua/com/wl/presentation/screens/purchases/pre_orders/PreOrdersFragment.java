/*
 * Screen that lists pre-orders through PreOrdersAdapter, with a load-state footer and
 * swipe-to-refresh. onViewCreated first copies the intent's LOGIN_WITHOUT_REGISTRATION flag into
 * the view model's loginRequired. It then wires the refresh, empty-list action and adapter
 * listeners. Only for a new binding does it attach the adapter, observe paging load state and
 * start pre-order observation through PreOrdersObserver. Row clicks go to PreOrderClickNavigation,
 * and reloading runs as a coroutine through ReloadPreOrdersAction.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.appupdate.t_2;

import annotations.ScreenAnnotation;

import app.ui.base2.BaseBindingFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import app.databinding.AnimatedButtonBinding;
import app.databinding.PreOrdersFragmentBinding;

import io.uployal.chilltime.R;

import loadstate.LoadStateFooterAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import ua.com.wl.core.extensions.paging.LoadStateExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.presentation.screens.auth.sign_in.SwitchObserver;
import ua.com.wl.utils.CoroutineDispatchers;

@ScreenAnnotation
public final class PreOrdersFragment extends BaseBindingFragment<PreOrdersFragmentBinding, PreOrdersFragmentVM> {

    /**
     * Assigned from outside before onViewCreated; code reads it through getAdapter.
     */
    public PreOrdersAdapter adapter;
    /**
     * Must be set before createViewModel runs, or view model creation ends in an exception.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public boolean isFirstLoad = true;
    public boolean isFirstShow = true;
    public static final int defaultPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pre_orders;
    }

    @Override
    public int getViewModelVariableId() {
        return 8;
    }

    @Override
    public PreOrdersFragmentVM createViewModel(Bundle savedInstanceState, PreOrdersFragmentBinding binding) {
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory == null) {
            a_2.t0("viewModelFactory");
            throw null;
        }
        // The provider is scoped to this fragment, so repeated calls for the same fragment return
        // the same view model instance.
        return new ViewModelProvider(this, factory).get(PreOrdersFragmentVM.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a_2.r(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // loginRequired must be written here before observeViewModel reads it below. With an
        // activity intent it takes the extra, which is false when absent; without an activity or
        // intent it is set to null.
        androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel != null ? viewModel.loginRequired : null;
        if (loading != null) {
            Activity activity = getActivity();
            Intent intent = activity != null ? activity.getIntent() : null;
            loading.setValue(intent != null ?
                    intent.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false) :
                    null);
        }

        // Listeners are attached on every call, including when the binding is reused.
        if (binding != null && binding.refreshLayout != null) {
            attachSwipeRefreshListener(binding.refreshLayout);
        }
        if (binding != null && binding.includedLayout != null) {
            // The included layout's action button is wired to sign-out.
            attachIncludedLayoutListeners(binding.includedLayout);
        }
        attachListeners();
        // With a reused binding the adapter and the load-state observer are already in place, so
        // this block runs only for a new binding to avoid attaching or observing twice.
        if (!reusingBinding) {
            if (binding != null && binding.ordersList != null) {
                // The list gets the adapter wrapped with a load-state footer rather than the bare
                // adapter.
                binding.ordersList.setAdapter(getAdapter().withLoadStateFooter(new LoadStateFooterAdapter()));
            }
            // Paging load states are turned into LiveData, observed with this fragment as
            // lifecycle owner, and handed to SwitchObserver.
            LoadStateExtKt.toPagingUiStateLiveData(getAdapter(), t_2.A(this)).observe(this, new SwitchObserver(this, 7));
            observeViewModel();
        }
    }

    private void attachSwipeRefreshListener(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(() -> refreshPreOrders(this));
    }

    private void attachListeners() {
        // The click listener is a PreOrderClickNavigation object holding this fragment, rather
        // than a lambda.
        getAdapter().onPreOrderClickListener = new PreOrderClickNavigation(this);
    }

    private void attachIncludedLayoutListeners(AnimatedButtonBinding includeEmptyListBinding) {
        if (includeEmptyListBinding.actionButton != null) {
            ViewExtKt.clicks(includeEmptyListBinding.actionButton, t_2.B(1), 0L, false, t_2.D(this), (Function2<View, Continuation<? super Unit>, Object>) (clicked, continuation) -> new SignOutClickListener(this).invoke(clicked, continuation), 6);
        }
    }

    /**
     * Throws instead of returning null when adapter was never assigned, so callers need no null
     * checks.
     */
    public final PreOrdersAdapter getAdapter() {
        PreOrdersAdapter preOrdersAdapter = adapter;
        if (preOrdersAdapter != null) {
            return preOrdersAdapter;
        }
        a_2.t0("adapter");
        throw null;
    }

    /**
     * Starts pre-order observation on the default dispatcher in the lifecycle scope. It only does
     * so when the view model exists and loginRequired passes the comparison with FALSE.
     */
    private void observeViewModel() {
        if (viewModel == null) return;
        if (viewModel.loginRequired == null
                || !a_2.g(viewModel.loginRequired.getValue(), Boolean.FALSE)) return;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineDispatchers.defaultDispatcher,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PreOrdersObserver(this).observe(continuation));
    }

    /**
     * Launches ReloadPreOrdersAction as a coroutine in a scope taken from the fragment;
     * swipe-to-refresh calls it.
     */
    public static void refreshPreOrders(PreOrdersFragment fragment) {
        BuildersKt.launch(t_2.D(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new ReloadPreOrdersAction(fragment).invoke(continuation));
    }
}
