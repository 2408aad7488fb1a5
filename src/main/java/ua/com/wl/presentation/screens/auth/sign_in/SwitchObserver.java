/*
 * One Observer class serves nine fragment screens: the int kind fixed at construction decides what
 * the stored target is and how onChanged handles each value. Kinds 0 to 7 expect SignInFragment,
 * SignUpFragment, SignUpByLoyaltyCardFragment, SplashFragment, OrderingFragment, ChainFragment,
 * RubricOffersFragment and PreOrdersFragment; any other kind expects InviteFragment. Each branch
 * casts both the target and the value, so the kind must match the fragment passed in and the
 * LiveData observed, or the first emission throws ClassCastException. Handlers work through the
 * fragment's binding, view model and helpers, and return quietly when the binding or view model is
 * null.
 */
package ua.com.wl.presentation.screens.auth.sign_in;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.android.play.core.assetpacks.d1_2;

import app.databinding.ChainFragmentBinding;
import app.databinding.PreOrdersFragmentBinding;
import app.databinding.SignInBindingBase;

import app.ui.base2.BaseBindingFragment;

import io.uployal.chilltime.R;

import java.util.List;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.PagingUiState;
import state.UiState;

import ua.com.wl.core.extensions.paging.AdapterExtKt;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragment;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.cart.ordering.CheckoutStep;
import ua.com.wl.presentation.screens.cart.ordering.DialogAction;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.screens.chain.ChainFragment;
import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;
import ua.com.wl.presentation.screens.referral.invite.InviteFragment;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;
import ua.com.wl.presentation.screens.web_view.WayForPayWebView;
import ua.com.wl.utils.DialogUtils;

public final class SwitchObserver implements Observer {
    public final int kind;
    /**
     * Stored as Object and cast per branch, because the constructor accepts any
     * BaseBindingFragment without checking it against kind.
     */
    public final Object target;

    public SwitchObserver(BaseBindingFragment fragment, int kind) {
        this.kind = kind;
        target = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // These locals are shared across branches. pagingUiState is a flag used only by kind 3,
        // starting at 1 to mean a token error and set to 0 for any other error. isBlank is used by
        // kind 0. pagingState and livePagingUiState are used only by kind 7.
        int pagingUiState = 1;
        int isBlank = 0;
        MutableStateFlow<PagingUiState> pagingState = null;
        LiveData livePagingUiState = null;
        switch (kind) {
            case 0:
                SignInFragment signInFragment = (SignInFragment) target;
                String code = (String) value;
                int defaultIndex = SignInFragment.DEFAULT_INDEX;
                a_2.r(signInFragment, "this$0");
                a_2.q(code, "code");
                // A code that is empty or only whitespace, such as "  ", trims to length 0 and
                // sets isBlank. Any other code leaves the screen untouched.
                if (StringsKt.trim(code).toString().length() == 0) {
                    isBlank = 1;
                }
                // For a blank code, the phone field is made focusable in touch mode and passed
                // with the fragment's Context to d1_2.j0. A missing binding, field or Context ends
                // the handler without doing anything.
                if (isBlank != 0) {
                    SignInBindingBase binding = (SignInBindingBase) signInFragment.binding;
                    if (binding != null) {
                        EditText editText = binding.phoneField;
                        if (editText != null) {
                            editText.setFocusableInTouchMode(true);
                            Context context = signInFragment.getContext();
                            if (context != null) {
                                d1_2.j0(context, editText);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                ((SignUpFragment) this.target).updateCityAdapter((List) value);
                return;
            case 2:
                SignUpByLoyaltyCardFragment.handleWorkInfo((SignUpByLoyaltyCardFragment) this.target, (WorkInfo) value);
                return;
            case 3:
                SplashFragment splashFragment = (SplashFragment) this.target;
                UiState state = (UiState) value;
                int enumValuesRef = SplashFragment.ZERO;
                a_2.r(splashFragment, "this$0");
                // Success moves on and Error is examined below. Every other UiState is ignored.
                if (state instanceof UiState.Success) {
                    splashFragment.navigateNext();
                    return;
                }
                if (state instanceof UiState.Error) {
                    UiState.Error error = (UiState.Error) state;
                    Throwable th = error.error;
                    // An Error whose Throwable is null skips the message test. The flag stays 1,
                    // so the screen goes to authentication.
                    if (th != null) {
                        String message = th.getMessage();
                        if (message != null) {
                            // Only token errors lead back to authentication
                            switch (message.hashCode()) {
                                // Each case matches a hash bucket and then confirms it with
                                // equals. Another string with the same hash therefore still clears
                                // the flag. For example, "ERROR_JWT_EXPIRED" keeps the flag at 1
                                // and leads to navigateToAuthentication. A message outside these
                                // three falls to default, sets 0 and calls handleLoadError(false).
                                case -1664071064:
                                    if (!message.equals("ERROR_JWT_INVALID")) {
                                        pagingUiState = 0;
                                    }
                                    break;
                                case -1528721595:
                                    if (!message.equals("TOKEN_REQUIRED")) {
                                        pagingUiState = 0;
                                    }
                                    break;
                                case -638124138:
                                    if (!message.equals("ERROR_JWT_EXPIRED")) {
                                        pagingUiState = 0;
                                    }
                                    break;
                                default:
                                    pagingUiState = 0;
                                    break;
                            }
                        } else {
                            // A Throwable with a null message counts as a non-token error.
                            pagingUiState = 0;
                        }
                        if (pagingUiState == 0) {
                            splashFragment.handleLoadError(false);
                            return;
                        }
                    }
                    splashFragment.navigateToAuthentication();
                    return;
                }
                return;
            case 4:
                OrderingFragment orderingFragment = (OrderingFragment) this.target;
                UiState state2 = (UiState) value;
                int defaultFlag = OrderingFragment.DEFAULT_FLAG;
                a_2.r(orderingFragment, "this$0");
                // Idle and Loading both dismiss any current dialog first. Loading then keeps the
                // new progress dialog in loadingDialog, so the next state can dismiss it and two
                // dialogs never stack.
                if (state2 instanceof UiState.Idle) {
                    orderingFragment.dismissLoadingDialog();
                    return;
                }
                if (state2 instanceof UiState.Loading) {
                    orderingFragment.dismissLoadingDialog();
                    orderingFragment.loadingDialog = DialogUtils.showProgressDialog(orderingFragment.requireContext(), null, orderingFragment.getString(R.string.alert_wait), false, false, null, null, 122);
                    return;
                }
                // The outcome of the request comes as an effect (d1_2.p0) or as a success result.
                if (state2 instanceof UiState.Effect || state2 instanceof UiState.Success) {
                    // The same cast to DialogAction applies to an Effect's effect and a Success's
                    // result. A non-null value of another type throws ClassCastException.
                    // DialogAction subtypes other than Alert and OnlinePayment are ignored.
                    DialogAction dialogAction = (DialogAction) (state2 instanceof UiState.Effect
                            ? ((UiState.Effect) state2).effect : ((UiState.Success) state2).result);
                    if (dialogAction != null) {
                        if (dialogAction instanceof DialogAction.Alert) {
                            DialogAction.Alert alert = (DialogAction.Alert) dialogAction;
                            orderingFragment.showAlert(alert.title, alert.message, null, null, orderingFragment.getString(R.string.action_close), null);
                            return;
                        }
                        if (dialogAction instanceof DialogAction.OnlinePayment) {
                            ActivityResultLauncher<Intent> resultLauncher = orderingFragment.resultLauncher;
                            DialogAction.OnlinePayment dialogData = (DialogAction.OnlinePayment) dialogAction;
                            int orderId = dialogData.orderId;
                            String payload = dialogData.payload;
                            // The payment screen is opened through the fragment's resultLauncher
                            // with the order id and payload carried by the action.
                            WayForPayWebView.launch(resultLauncher, orderingFragment, orderId, payload);
                            return;
                        }
                        return;
                    }
                    // Only a null action, for example a Success whose result is null, counts as a
                    // placed order. CheckoutStep.Retry is passed to a_2.g0 with the view model's
                    // uiEvents channel when the view model and channel exist. onOrderPlaced is
                    // called either way.
                    OrderingFragmentVM viewModel = (OrderingFragmentVM) orderingFragment.viewModel;
                    if (viewModel != null) {
                        kotlinx.coroutines.channels.Channel<CheckoutStep> channel = viewModel.uiEvents;
                        if (channel != null) {
                            a_2.g0(channel, CheckoutStep.Retry.INSTANCE);
                        }
                    }
                    orderingFragment.onOrderPlaced();
                    return;
                }
                if (state2 instanceof UiState.Error) {
                    String title = orderingFragment.getString(R.string.alert_error);
                    String message2 = com.facebook.appevents.ml.d.B(orderingFragment.requireContext(), ((UiState.Error) state2).error);
                    orderingFragment.showAlert(title, message2, null, null, orderingFragment.getString(R.string.action_close), null);
                    return;
                }
                return;
            case 5:
                BaseBindingFragment fragment = (ChainFragment) this.target;
                PagingUiState data2 = (PagingUiState) value;
                int initialState = ChainFragment.INITIAL_STATE;
                a_2.r(fragment, "this$0");
                ChainFragmentBinding chainFragmentBinding = (ChainFragmentBinding) fragment.binding;
                // The empty layout's visibility follows PagingUiState.toVisibility. When the
                // binding is gone, the state is dropped.
                ViewGroup group = chainFragmentBinding != null ? chainFragmentBinding.emptyLayout : null;
                if (group != null) {
                    a_2.q(data2, "pagingUiState");
                    group.setVisibility(PagingUiState.toVisibility(data2));
                    return;
                }
                return;
            case 6:
                RubricOffersFragment rubricFragment = (RubricOffersFragment) this.target;
                Boolean hidden = (Boolean) value;
                int defaultShopId = RubricOffersFragment.DEFAULT_SHOP_ID;
                a_2.r(rubricFragment, "this$0");
                OffersAdapter offersAdapter = rubricFragment.getAdapter();
                a_2.q(hidden, "it");
                // Only the adapter's isCounterHidden flag is set here. No refresh of the adapter's
                // items is triggered in this branch.
                offersAdapter.isCounterHidden = hidden;
                return;
            case 7:
                PreOrdersFragment preOrdersFragment = (PreOrdersFragment) this.target;
                PagingUiState data3 = (PagingUiState) value;
                int defaultPosition = PreOrdersFragment.defaultPosition;
                a_2.r(preOrdersFragment, "this$0");
                // While isFirstLoad is set, every state is mirrored into the view model's
                // loadStateFlow, provided the view model exists.
                if (preOrdersFragment.isFirstLoad) {
                    PreOrdersFragmentVM viewModel2 = (PreOrdersFragmentVM) preOrdersFragment.viewModel;
                    if (viewModel2 != null) {
                        pagingState = viewModel2.loadStateFlow;
                    }
                    if (pagingState != null) {
                        a_2.q(data3, "pagingUiState");
                        pagingState.setValue(data3);
                    }
                }
                if (data3 instanceof PagingUiState.Loading) {
                    PagingUiState.Loading loading = (PagingUiState.Loading) data3;
                    // A Loading state records whether it is a refresh in isFirstShow. The next
                    // NotLoading scrolls the list to the top once, and only when both isFirstShow
                    // and isFirstLoad are true. It then clears isFirstShow. For example,
                    // Loading(isRefreshing = true) followed by NotLoading while isFirstLoad is
                    // true scrolls to position 0, and later NotLoading states do not.
                    preOrdersFragment.isFirstShow = loading.isRefreshing;
                } else if (data3 instanceof PagingUiState.NotLoading) {
                    if (preOrdersFragment.isFirstShow && preOrdersFragment.isFirstLoad) {
                        preOrdersFragment.isFirstShow = false;
                        PreOrdersFragmentBinding preOrdersBinding = (PreOrdersFragmentBinding) preOrdersFragment.binding;
                        if (preOrdersBinding != null) {
                            RecyclerView recyclerView = preOrdersBinding.ordersList;
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                        }
                    }
                    // When loading ends with an empty adapter, loadStateFlow is wrapped as
                    // LiveData with com.facebook.appevents.ml.d.x(viewModel3) and a timeout of 0.
                    // That LiveData is passed to d1_2.P. isFirstLoad is set again only if P
                    // returns true. With no view model, P receives null.
                    if (AdapterExtKt.isEmpty(preOrdersFragment.getAdapter())) {
                        PreOrdersFragmentVM viewModel3 = (PreOrdersFragmentVM) preOrdersFragment.viewModel;
                        if (viewModel3 != null) {
                            livePagingUiState = FlowLiveDataConversions.asLiveData(viewModel3.loadStateFlow, com.facebook.appevents.ml.d.x(viewModel3), 0L);
                        }
                        if (d1_2.P(livePagingUiState)) {
                            preOrdersFragment.isFirstLoad = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseBindingFragment fragment3 = (InviteFragment) this.target;
                PagingUiState requestData = (PagingUiState) value;
                int requestCode = InviteFragment.REQUEST_CODE;
                a_2.r(fragment3, "this$0");
                InviteFragmentVM viewModel4 = (InviteFragmentVM) fragment3.viewModel;
                // Every state is copied into inviteState when the view model exists. Otherwise the
                // value is dropped.
                MutableStateFlow<PagingUiState> inviteState = viewModel4 != null ? viewModel4.inviteState : null;
                if (inviteState != null) {
                    a_2.q(requestData, "pagingUiState");
                    inviteState.setValue(requestData);
                    return;
                }
                return;
        }
    }
}
