/*
 * One Observer class serves several screens. The index fixed at construction picks a branch in
 * onChanged, and that branch casts target to its screen type and the emitted value to the type
 * that screen's LiveData carries, so index, target and source must match or a ClassCastException
 * follows. The branches react to a typed sign-in code, a sign-up code, loyalty-card sign-up UI
 * states, splash network status, a main-screen shop route, profile UI states and social-project
 * bonuses; indexes 4, 6, 7, 9 and 10 do nothing. Each branch acts on its target screen and that
 * screen's view model, and the observer keeps no state of its own.
 */
package ua.com.wl.presentation.screens.auth.sign_in;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import clicks.ViewClickListener;

import com.afollestad.materialdialogs.utils.a_2;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.appupdate.t_2;
import com.google.android.play.core.assetpacks.d1_2;

import kotlinx.coroutines.BuildersKt;

import app.databinding.AnimatedStatusBinding;
import app.databinding.OfferFragmentBinding;
import app.databinding.PromotionFragmentBinding;
import app.databinding.SearchOffersFragmentBinding;
import app.databinding.SignInBindingBase;
import app.databinding.SignUpFragmentBinding;

import io.uployal.chilltime.R;

import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.shop.model.Shop;

import state.PagingUiState;
import state.UiState;
import ui.UiEvent;

import ua.com.wl.core.extensions.paging.AdapterExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.data.system.NetworkHelper;
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;
import ua.com.wl.presentation.screens.auth.AuthEffect;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpNavigation;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.CardSignUpEffect;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.CardSignUpState;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragment;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.cart.CartFragment;
import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.main.MainRoute;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;
import ua.com.wl.presentation.screens.profile.ProfileFragment;
import ua.com.wl.presentation.screens.profile.ProfileOperation;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.shop.ShopFragment;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.LottieBrandColorizer;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragment;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragmentVM;

/**
 * Observer shared by several screens; the index chosen at construction selects the screen callback to run.
 */
public final class FragmentEventObserver implements Observer {
    /**
     * Values 0 to 10 select a named case. Any other value, negative ones included, falls to the
     * social-project bonus branch in default.
     */
    public final int index;
    /**
     * Cast in each branch to the screen type its index expects.
     */
    public final Object target;

    public FragmentEventObserver(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0: {
                SignInFragment fragment = (SignInFragment) this.target;
                String code = (String) obj;
                int initIndex = SignInFragment.DEFAULT_INDEX;
                a_2.r(fragment, "this$0");
                // Only a code of exactly six characters starts sign-in. "12345" is ignored, while
                // "123456" goes on to the network check; shorter or longer input leaves the screen
                // unchanged.
                if (code.length() == 6) {
                    SignInFragmentVM viewModel = (SignInFragmentVM) fragment.viewModel;
                    LiveData connection;
                    boolean connected;
                    // The network counts as available only when the view model exists and its
                    // networkAvailable LiveData holds TRUE. A null value or a missing view model
                    // is treated as offline.
                    if (viewModel != null && (connection = viewModel.getNetworkAvailable()) != null) {
                        connected = a_2.g(connection.getValue(), Boolean.TRUE);
                    } else {
                        connected = false;
                    }
                    if (connected) {
                        // Sign-in runs in a coroutine tied to the fragment; the sign-in button is
                        // interactive again once it is over.
                        fragment.signIn();
                    } else {
                        // On the offline path a network error toast is shown and the returned
                        // toast is stored as currentToast, with the previous one passed in. The
                        // submit button is then made clickable and focusable again so the user can
                        // retry.
                        String message = fragment.getString(R.string.alert_network_connection_error);
                        fragment.setCurrentToast(com.facebook.internal.e_2.Q(fragment.getCurrentToast(), fragment.requireContext(), message));
                        SignInBindingBase signInBindingBase = (SignInBindingBase) fragment.binding;
                        if (signInBindingBase != null) {
                            MaterialButton materialButton = signInBindingBase.submitButton;
                            if (materialButton != null) {
                                ViewExtKt.setClickableFocusable(materialButton, true);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                SignUpFragment fragment = (SignUpFragment) this.target;
                String code = (String) obj;
                int initIndex = SignUpFragment.DEFAULT_CODE;
                a_2.r(fragment, "this$0");
                a_2.q(code, "code");
                // Trimming first means whitespace-only input such as "   " counts as empty, just
                // as "" does.
                if (StringsKt.trim(code).toString().length() == 0) {
                    SignUpFragmentBinding signUpBinding = (SignUpFragmentBinding) fragment.binding;
                    if (signUpBinding != null) {
                        // In this binding the code field is named passwordInput. It is made
                        // focusable in touch mode again, and it is passed to d1_2.j0 only while
                        // the fragment still has a context.
                        EditText codeInput = signUpBinding.passwordInput;
                        if (codeInput != null) {
                            codeInput.setFocusableInTouchMode(true);
                            Context context = fragment.getContext();
                            if (context != null) {
                                d1_2.j0(context, codeInput);
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                SignUpByLoyaltyCardFragment fragment = (SignUpByLoyaltyCardFragment) this.target;
                UiState event = (UiState) obj;
                int initIndex = SignUpByLoyaltyCardFragment.DEFAULT_INDEX;
                a_2.r(fragment, "this$0");
                // Idle skips every check and falls through to the final dismissDialog.
                if (!(event instanceof UiState.Idle)) {
                    // Loading and Effect return early, so the wait dialog stays up across them.
                    if (event instanceof UiState.Loading) {
                        fragment.showWaitDialog();
                        return;
                    }
                    if (event instanceof UiState.Effect) {
                        // The effect is cast to AuthEffect, so an effect of any other type would
                        // throw. Only SignUpNavigation.GoNext enqueues the sync worker; other
                        // effects are ignored.
                        if ((AuthEffect) ((UiState.Effect) event).effect instanceof SignUpNavigation.GoNext) {
                            fragment.enqueueSyncWorker();
                        }
                        return;
                    }
                    // Any state other than Idle, Loading, Effect or Error is ignored and the
                    // dialog is left untouched.
                    if (!(event instanceof UiState.Error)) {
                        return;
                    }
                    UiState.Error error = (UiState.Error) event;
                    Throwable throwable = error.error;
                    // There are three error outcomes. A BARCODE_NOT_FOUND message puts
                    // CardSignUpEffect.Error into viewState, an internal server error puts
                    // CardSignUpState.Unavailable into sideEffects, and any other error shows an
                    // error dialog. A null throwable gives a null message and so skips the first
                    // case.
                    if (a_2.g(throwable != null ? throwable.getMessage() : null, "BARCODE_NOT_FOUND")) {
                        SignUpByLoyaltyCardFragmentVM viewModel = (SignUpByLoyaltyCardFragmentVM) fragment.viewModel;
                        MutableStateFlow barcodeState = viewModel != null ? viewModel.viewState : null;
                        if (barcodeState != null) {
                            barcodeState.setValue(CardSignUpEffect.Error.INSTANCE);
                        }
                    } else {
                        if (com.facebook.appevents.ml.d.o(error.error) != ApiErrorType.INTERNAL_SERVER_ERROR) {
                            // The wait dialog is dismissed before the error dialog, built from the
                            // context and the throwable, is shown.
                            fragment.dismissDialog();
                            fragment.showErrorDialog(com.facebook.appevents.ml.d.B(fragment.requireContext(), error.error), null, null, null);
                            return;
                        }
                        SignUpByLoyaltyCardFragmentVM viewModel = (SignUpByLoyaltyCardFragmentVM) fragment.viewModel;
                        MutableStateFlow serverState = viewModel != null ? viewModel.sideEffects : null;
                        if (serverState != null) {
                            serverState.setValue(CardSignUpState.Unavailable.INSTANCE);
                        }
                    }
                }
                // Reached by Idle, by a BARCODE_NOT_FOUND error and by an internal server error;
                // every other path returns before this.
                fragment.dismissDialog();
                return;
            }
            case 3:
                ((SplashFragment) this.target).handleNetworkStatus((NetworkHelper.Status) obj);
                return;
            case 4:
                // CartFragment diffs its cart items in its own observer; no screen builds this kind.
                return;
            case 5: {
                MainActivity activity = (MainActivity) this.target;
                // The route is cast but its contents are never read, so every emission triggers
                // the same navigation.
                MainRoute.SelectShop route = (MainRoute.SelectShop) obj;
                int initIndex = MainActivity.DEFAULT_INDEX;
                a_2.r(activity, "this$0");
                // Navigation is skipped when the activity has no navControllerData or when it
                // holds no controller yet.
                LiveData<NavController> navControllerData = activity.navControllerData;
                if (navControllerData != null) {
                    NavController controller = navControllerData.getValue();
                    if (controller != null) {
                        Pair[] pairs = new Pair[1];
                        // The select-shop destination, opened through action_global_select_shop,
                        // receives nav_back_supported=false.
                        pairs[0] = new Pair<>("nav_back_supported", Boolean.FALSE);
                        controller.navigate(R.id.action_global_select_shop, com.facebook.appevents.ml.e_2.e(pairs));
                    }
                }
                return;
            }
            case 6: {
                // OfferFragment has no active indicator any more; no screen builds this kind.
                return;
            }
            case 7: {
                // SearchOffersFragment passes its paging states to shopStateFlow in its own observer; no
                // screen builds this kind.
                return;
            }
            case 8: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                UiState event = (UiState) obj;
                int initIndex = ProfileFragment.DEFAULT_INDEX;
                a_2.r(fragment, "this$0");
                // Idle hides the loading indicator. Loading has no branch here and so changes
                // nothing.
                if (event instanceof UiState.Idle) {
                    fragment.hideLoading();
                } else if (event instanceof UiState.Effect) {
                    // The effect is cast to ProfileOperation first, so an effect of another type
                    // would throw. Only ShowMessage is handled; other operations are ignored.
                    ProfileOperation operation = (ProfileOperation) ((UiState.Effect) event).effect;
                    if (operation instanceof ProfileOperation.ShowMessage) {
                        String message = ((ProfileOperation.ShowMessage) operation).message;
                        // The previous alertDialog is passed in, and the returned one replaces it
                        // in the field.
                        fragment.alertDialog = com.facebook.internal.e_2.Q(fragment.alertDialog, fragment.requireContext(), message);
                    }
                } else if (event instanceof UiState.Error) {
                    // Errors show a dialog titled with alert_error, whose message is built from
                    // the context and the throwable.
                    String title = fragment.getString(R.string.alert_error);
                    a_2.q(title, "getString(R.string.alert_error)");
                    UiState.Error error = (UiState.Error) event;
                    fragment.showErrorDialog(title, com.facebook.appevents.ml.d.B(fragment.requireContext(), error.error));
                }
                return;
            }
            case 9: {
                // PromotionFragment has no active indicator any more; no screen builds this kind.
                return;
            }
            case 10:
                // ShopFragment observes its shop with its own observer; no screen builds this kind.
                return;
            default: {
                SocialProjectDetailFragment fragment = (SocialProjectDetailFragment) this.target;
                Number bonuses = (Number) obj;
                int initIndex = SocialProjectDetailFragment.DEFAULT_INDEX;
                a_2.r(fragment, "this$0");
                // A null emission does nothing. A non-null one both resets the view model's
                // uiEvents and opens the thank-you sheet.
                if (bonuses != null) {
                    // For example, an emission of 50 (any Number subclass) becomes 50L and is
                    // formatted into the social_projects_bonuses text.
                    long bonusCount = bonuses.longValue();
                    SocialProjectDetailFragmentVM viewModel = (SocialProjectDetailFragmentVM) fragment.viewModel;
                    MutableStateFlow<UiEvent> uiState = viewModel != null ? viewModel.uiEvents : null;
                    if (uiState != null) {
                        // The project reloads (its collected sum changed) under the thank-you sheet.
                        uiState.setValue(UiEvent.UiEventDefault.INSTANCE);
                    }
                    Context context = fragment.requireContext();
                    BottomSheetDialog dialog = new BottomSheetDialog(context);
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // The layout is inflated without a parent because the dialog takes the root
                    // view through setContentView.
                    AnimatedStatusBinding statusBinding = DataBindingUtil.inflate(inflater,
                            R.layout.thank_you_for_participating_social_project_bottom_sheet_dialog, null, false);
                    a_2.q(statusBinding, "inflate(inflater)");
                    statusBinding.descriptionView.setText(context.getString(R.string.social_projects_bonuses, Long.valueOf(bonusCount)));
                    LottieAnimationView animView = statusBinding.animationView;
                    a_2.q(animView, "binding.animView");
                    LottieBrandColorizer colorizer = new LottieBrandColorizer(animView, context);
                    // If the animation's composition is already loaded, the colorizer runs at
                    // once. It is also added as a listener, so a composition that loads later gets
                    // the same colors.
                    LottieComposition composition = animView.getComposition();
                    if (composition != null) {
                        colorizer.onCompositionLoaded(composition);
                    }
                    animView.addLottieOnCompositionLoadedListener(colorizer);
                    // The action button's listener is built with this dialog and the kind 2.
                    statusBinding.actionButton.setOnClickListener(new ViewClickListener(dialog, 2));
                    dialog.setContentView(statusBinding.getRoot());
                    // A new sheet is built on every non-null emission, so two emissions open two
                    // sheets.
                    dialog.show();
                }
                return;
            }
        }
    }
}
