/*
 * Routes LiveData updates to one of several screens by an integer kind fixed at construction. The
 * target is cast to the screen or view model that kind expects, and the value to the matching
 * state type. Kinds 0 and 1 turn UiState results into wait or error dialogs and, for
 * authentication, navigation. Kind 3 updates pre-order parameters from a Shop and kind 5 rebuilds
 * map markers. Kinds 2, 6, 7 and the default copy paging states into a view model flow and track
 * flags that drive scrolling. The kind, target and value types must match what the caller
 * registered, since a mismatch throws ClassCastException.
 */
package ua.com.wl.presentation.screens.article;

import state.PagingUiState;
import state.UiState;

import android.os.Bundle;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.assetpacks.d1_2;

import app.databinding.BookingsFragmentBinding;
import app.databinding.ShopsFragmentBinding;

import io.uployal.chilltime.R;

import java.util.List;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.core.extensions.paging.AdapterExtKt;
import ua.com.wl.presentation.screens.auth.authentication.AuthResult;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragment;
import ua.com.wl.presentation.screens.bookings.BookingsFragment;
import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.screens.establishments.map.MapFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;
import ua.com.wl.utils.DialogUtils;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;
import app.shop.model.Shop;

public final class ScreenStateObserver implements Observer {
    // Selects which screen's state this observer handles.
    public final int kind;
    /**
     * The screen or view model the update is applied to. Its runtime class must be the one the
     * matching case casts it to.
     */
    public final Object target;

    public ScreenStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Only kind 7 assigns stateLiveData. data is never assigned and is passed on as null when
        // a paging screen has no view model.
        MutableStateFlow<PagingUiState> stateLiveData = null;
        LiveData data = null;
        switch (kind) {
            case 0:
                {
                    ArticleFragment fragment = (ArticleFragment) target;
                    UiState uiState = (UiState) value;
                    // Only Success states act here; every other UiState is ignored for this
                    // screen.
                    if (uiState instanceof UiState.Success) {
                        Object result = ((UiState.Success) uiState).result;
                        // An Empty result shows a wait dialog, dismissing the previous one first
                        // so it is not left open behind the new one.
                        if (result instanceof CollectBonusesResult.Empty) {
                            fragment.dismissLoadingDialog();
                            fragment.loadingDialog = DialogUtils.showProgressDialog(fragment.requireContext(), null, fragment.getString(R.string.alert_wait), false, false, null, null, 122);
                        } else if (result instanceof CollectBonusesResult.Collected) {
                            CollectBonusesResult.Collected collected = (CollectBonusesResult.Collected) result;
                            // A successful collection only closes the wait dialog.
                            if (collected.isSuccess) {
                                fragment.dismissLoadingDialog();
                            } else {
                                String message = com.facebook.appevents.ml.d.B(fragment.requireContext(), collected.error);
                                // On failure the wait dialog is replaced by a closable error
                                // dialog showing the message built from collected.error.
                                fragment.dismissLoadingDialog();
                                fragment.loadingDialog = DialogUtils.showMessageDialog(fragment.requireContext(), fragment.getString(R.string.alert_error), message, false, false, null, null,
                                        fragment.getString(R.string.action_close), null, 376);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    AuthenticationFragment fragment = (AuthenticationFragment) target;
                    UiState uiState = (UiState) value;
                    if (uiState instanceof UiState.Idle) {
                        // Each branch dismisses the current dialog before storing a new one in
                        // fragment.dialog, so this observer keeps track of one dialog at a time.
                        fragment.dismissDialog();
                    } else if (uiState instanceof UiState.Loading) {
                        fragment.dismissDialog();
                        fragment.dialog = DialogUtils.showProgressDialog(fragment.requireContext(), null, fragment.getString(R.string.alert_wait), false, false, null, null, 122);
                    } else if (uiState instanceof UiState.Effect) {
                        // The effect must be an AuthResult. Registered leads to signIn and
                        // NotRegistered to signUp, each with the auth way's enum name and the
                        // phone number in the bundle.
                        AuthResult authResult = (AuthResult) ((UiState.Effect) uiState).effect;
                        NavController controller;
                        int i;
                        Bundle bundle;
                        if (authResult instanceof AuthResult.Registered) {
                            controller = e0_2.d(fragment, R.id.authenticationFragment);
                            // Without a controller, navigation is skipped.
                            if (controller == null) {
                                return;
                            }
                            AuthResult.Registered registered = (AuthResult.Registered) authResult;
                            String s = registered.authWay.name();
                            String phoneNumber = registered.phoneNumber;
                            i = R.id.signIn;
                            bundle = new Bundle();
                            bundle.putString("auth_way", s);
                            bundle.putString("phone_number", phoneNumber);
                        } else {
                            // Any other AuthResult subtype leaves the screen unchanged.
                            if (!(authResult instanceof AuthResult.NotRegistered)) {
                                return;
                            }
                            controller = e0_2.d(fragment, R.id.authenticationFragment);
                            if (controller == null) {
                                return;
                            }
                            AuthResult.NotRegistered notRegistered = (AuthResult.NotRegistered) authResult;
                            String s = notRegistered.authWay.name();
                            String phoneNumber = notRegistered.phoneNumber;
                            i = R.id.signUp;
                            bundle = new Bundle();
                            bundle.putString("auth_way", s);
                            bundle.putString("phone_number", phoneNumber);
                        }
                        // Both branches set the destination id and the bundle before reaching this
                        // call.
                        controller.navigate(i, bundle);
                    } else if (uiState instanceof UiState.Error) {
                        // An error replaces the dialog with a closable error dialog whose text is
                        // built from error.error.
                        UiState.Error error = (UiState.Error) uiState;
                        String message = com.facebook.appevents.ml.d.B(fragment.requireContext(), error.error);
                        fragment.dismissDialog();
                        fragment.dialog = DialogUtils.showMessageDialog(fragment.requireContext(), fragment.getString(R.string.alert_error), message, false, false, null, null,
                                fragment.getString(R.string.action_close), null, 376);
                    }
                    return;
                }
            case 2:
                {
                    BookingsFragment fragment = (BookingsFragment) target;
                    PagingUiState pagingUiState = (PagingUiState) value;
                    // While auto refresh is on, each paging state is copied into the view model's
                    // state flow. With no view model, the copy is skipped.
                    if (fragment.isAutoRefreshEnabled) {
                        BookingsFragmentVM vm = (BookingsFragmentVM) fragment.viewModel;
                        MutableStateFlow<PagingUiState> state;
                        if (vm != null) {
                            state = vm.state;
                        } else {
                            state = null;
                        }
                        if (state != null) {
                            state.setValue(pagingUiState);
                        }
                    }
                    // Loading stores whether it is a refresh, so the next NotLoading can tell a
                    // finished refresh from other loads.
                    if (pagingUiState instanceof PagingUiState.Loading) {
                        fragment.isFirstVisit = ((PagingUiState.Loading) pagingUiState).isRefreshing;
                    } else if (pagingUiState instanceof PagingUiState.NotLoading) {
                        // Scrolls to the top once after a refresh when auto refresh is on,
                        // clearing the flag first. For example, Loading(isRefreshing=true) then
                        // NotLoading scrolls to position 0, while Loading(isRefreshing=false) then
                        // NotLoading does not.
                        if (fragment.isFirstVisit && fragment.isAutoRefreshEnabled) {
                            fragment.isFirstVisit = false;
                            BookingsFragmentBinding binding = (BookingsFragmentBinding) fragment.binding;
                            // The binding and its list are null-checked, so scrolling is skipped
                            // rather than throwing.
                            if (binding != null) {
                                RecyclerView view = binding.recyclerView;
                                if (view != null) {
                                    view.scrollToPosition(0);
                                }
                            }
                        }
                        // With an empty adapter, the view model's state flow is wrapped as
                        // LiveData, with d.x(vm) as its coroutine context, or null when there is
                        // no view model. It is then passed to d1_2.P, and a true result turns auto
                        // refresh on.
                        if (AdapterExtKt.isEmpty(fragment.getAdapter())) {
                            BookingsFragmentVM vm = (BookingsFragmentVM) fragment.viewModel;
                            if (d1_2.P(vm != null
                                    ? FlowLiveDataConversions.asLiveData(vm.state, com.facebook.appevents.ml.d.x(vm)) : data)) {
                                fragment.isAutoRefreshEnabled = true;
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    OrderingFragmentVM fragment = (OrderingFragmentVM) target;
                    Shop shop = (Shop) value;
                    ShopPreOrderParams preOrderParams;
                    // A null shop, or a shop whose getStats returns null, falls back to
                    // defaultPreOrderParams().
                    if (shop == null || (preOrderParams = shop.getStats()) == null) {
                        preOrderParams = fragment.defaultPreOrderParams();
                    }
                    fragment.updatePreOrderParams(false, preOrderParams);
                    return;
                }
            case 5:
                ((MapFragment) target).buildMarkers((List) value);
                return;
            case 6:
                {
                    ShopsFragment fragment = (ShopsFragment) target;
                    PagingUiState pagingUiState = (PagingUiState) value;
                    // Follows the same steps as kind 2, gated by locationRequested and copied into
                    // the filterState flow instead of state.
                    if (fragment.locationRequested) {
                        ShopsFragmentVM vm = (ShopsFragmentVM) fragment.viewModel;
                        MutableStateFlow<PagingUiState> filterState;
                        if (vm != null) {
                            filterState = vm.filterState;
                        } else {
                            filterState = null;
                        }
                        if (filterState != null) {
                            filterState.setValue(pagingUiState);
                        }
                    }
                    if (pagingUiState instanceof PagingUiState.Loading) {
                        // firstLoadPending records a refresh in progress, so the next NotLoading
                        // scrolls the shop list to the top once.
                        fragment.firstLoadPending = ((PagingUiState.Loading) pagingUiState).isRefreshing;
                    } else if (pagingUiState instanceof PagingUiState.NotLoading) {
                        if (fragment.firstLoadPending && fragment.locationRequested) {
                            fragment.firstLoadPending = false;
                            ShopsFragmentBinding binding = (ShopsFragmentBinding) fragment.binding;
                            if (binding != null) {
                                RecyclerView view = binding.recyclerView;
                                if (view != null) {
                                    view.scrollToPosition(0);
                                }
                            }
                        }
                        // An empty shop adapter sets locationRequested when d1_2.P returns true
                        // for the filterState LiveData.
                        if (AdapterExtKt.isEmpty(fragment.adapter)) {
                            ShopsFragmentVM vm = (ShopsFragmentVM) fragment.viewModel;
                            if (d1_2.P(vm != null
                                    ? FlowLiveDataConversions.asLiveData(vm.filterState, com.facebook.appevents.ml.d.x(vm)) : data)) {
                                fragment.locationRequested = true;
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    TransactionsHistoryFragment fragment = (TransactionsHistoryFragment) target;
                    PagingUiState pagingUiState = (PagingUiState) value;
                    // Transactions history copies every paging state into the view model's state
                    // flow, with no flags or scrolling. stateLiveData stays null without a view
                    // model, so nothing is set.
                    TransactionsHistoryFragmentVM vm = (TransactionsHistoryFragmentVM) fragment.viewModel;
                    if (vm != null) {
                        stateLiveData = vm.state;
                    }
                    if (stateLiveData != null) {
                        stateLiveData.setValue(pagingUiState);
                    }
                    return;
                }
            default:
                {
                    // Every kind not matched above lands here and is handled as the promotion
                    // screen, so its target must be a PromotionFragment.
                    PromotionFragment fragment = (PromotionFragment) target;
                    PagingUiState pagingUiState = (PagingUiState) value;
                    // While isRefreshing is set, paging states are copied into the view model's
                    // loadState flow.
                    if (fragment.isRefreshing) {
                        PromotionFragmentVM vm = (PromotionFragmentVM) fragment.viewModel;
                        MutableStateFlow<PagingUiState> loadState;
                        if (vm != null) {
                            loadState = vm.loadState;
                        } else {
                            loadState = null;
                        }
                        if (loadState != null) {
                            loadState.setValue(pagingUiState);
                        }
                    }
                    if (pagingUiState instanceof PagingUiState.Loading) {
                        // Unlike the list screens, NotLoading here only clears isLoadingMore and
                        // does not scroll.
                        fragment.isLoadingMore = ((PagingUiState.Loading) pagingUiState).isRefreshing;
                    } else if (pagingUiState instanceof PagingUiState.NotLoading) {
                        if (fragment.isLoadingMore && fragment.isRefreshing) {
                            fragment.isLoadingMore = false;
                        }
                        // An empty offers adapter sets isRefreshing when d1_2.P returns true for
                        // the loadState LiveData, so later states start being copied.
                        if (AdapterExtKt.isEmpty(fragment.getOffersAdapter())) {
                            PromotionFragmentVM vm = (PromotionFragmentVM) fragment.viewModel;
                            if (d1_2.P(vm != null
                                    ? FlowLiveDataConversions.asLiveData(vm.loadState, com.facebook.appevents.ml.d.x(vm)) : data)) {
                                fragment.isRefreshing = true;
                            }
                        }
                    }
                    return;
                }
        }
    }
}
