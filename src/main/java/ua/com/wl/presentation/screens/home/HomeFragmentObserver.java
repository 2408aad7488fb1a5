/*
 * Routes observer callbacks from HomeFragment to one of two actions, chosen by the kind passed at
 * construction. Kind 0 pushes the received PagingUiState into the view model's uiStateFlow. Any
 * other kind shows or hides the binding's divider from a Boolean. Each branch returns quietly when
 * the view model, its flow, the binding or the view is absent, so callbacks that arrive when no
 * binding or view model is set have no effect.
 */
package ua.com.wl.presentation.screens.home;

import android.view.View;

import androidx.lifecycle.Observer;

import app.home.binding.FragmentHomeBinding;
import state.PagingUiState;

import com.afollestad.materialdialogs.utils.a_2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeFragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 handles paging state, and every other value handles the
     * divider toggle.
     */
    public final int kind;

    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int currentKind = this.kind;
        View view = null;
        MutableStateFlow<PagingUiState> stateFlow = null;
        switch (currentKind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                PagingUiState pagingUiState = (PagingUiState) value;
                int  i = HomeFragment.RESERVATION_TIME_TYPE;
                a_2.r(homeFragment, "this$0");
                HomeFragmentVM homeFragmentVM = (HomeFragmentVM) homeFragment.viewModel;
                // Does nothing when there is no view model or its uiStateFlow is null.
                if (!(homeFragmentVM == null || (stateFlow = homeFragmentVM.uiStateFlow) == null)) {
                    a_2.q(pagingUiState, "mergedPagingUiState");
                    // setValue replaces the flow's current value, so collectors of uiStateFlow
                    // receive only the latest state pushed here.
                    stateFlow.setValue(pagingUiState);
                    return;
                }
                return;
            default:
                HomeFragment homeFragment2 = (HomeFragment) this.fragment;
                Boolean isActive = (Boolean) value;
                int  i2 = HomeFragment.RESERVATION_TIME_TYPE;
                a_2.r(homeFragment2, "this$0");
                FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) homeFragment2.binding;
                if (fragmentHomeBinding != null) {
                    view = fragmentHomeBinding.divider;
                }
                if (view != null) {
                    a_2.q(isActive, "isActive");
                    // 0 and 8 are View.VISIBLE and View.GONE, so false removes the divider from
                    // layout rather than leaving an empty gap.
                    view.setVisibility(isActive.booleanValue() ? 0 : 8);
                    return;
                }
                return;
        }
    }
}
