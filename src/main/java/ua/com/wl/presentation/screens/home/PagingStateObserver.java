/*
 * Observer for HomeFragment whose kind, fixed at construction, picks its job. Kind 0 forwards
 * BusinessData to HomeFragment.onBusinessDataChanged. Any other kind sets the visibility of the
 * binding's secondContainer from a PagingUiState. When the binding is null, the paging update is
 * dropped without effect.
 */
package ua.com.wl.presentation.screens.home;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.home.binding.FragmentHomeBinding;
import state.PagingUiState;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.store.proto.BusinessData;

public final class PagingStateObserver implements Observer {
    public final int kind;

    public final HomeFragment fragment;

    public PagingStateObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ViewGroup viewGroup = null;
        switch (this.kind) {
            case 0:
                HomeFragment.onBusinessDataChanged(this.fragment, (BusinessData) value);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                PagingUiState pagingUiState = (PagingUiState) value;
                int  i = HomeFragment.RESERVATION_TIME_TYPE;
                a_2.r(homeFragment, "this$0");
                FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) homeFragment.binding;
                if (fragmentHomeBinding != null) {
                    viewGroup = fragmentHomeBinding.secondContainer;
                }
                if (viewGroup != null) {
                    a_2.q(pagingUiState, "pagingUiState");
                    // Visibility is recomputed on every emission, so the container always reflects
                    // the most recent paging state.
                    viewGroup.setVisibility(PagingUiState.toVisibility(pagingUiState));
                    return;
                }
                return;
        }
    }
}
