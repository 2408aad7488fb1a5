/*
 * Receives values from LiveData streams on several screens and applies each one to the screen held
 * in target. The type set at construction picks the cast and the handling. The paging branches
 * copy each PagingUiState into a StateFlow on the screen's view model. The coupons and shop
 * selector branches also keep a refresh flag on the fragment, so the list scrolls to the top once
 * after a refresh ends. The splash branch reacts to a WorkInfo from background work. The other
 * branches react to cart contents, to dialog state and to a visibility flag.
 */
package ua.com.wl.presentation.screens.auth.splash;

import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.appevents.ml.d;
import com.google.android.play.core.appupdate.t_2;
import com.google.android.play.core.assetpacks.d1_2;

import app.databinding.CouponsFragmentBinding;
import app.databinding.SearchOffersFragmentBinding;
import app.databinding.ShopSelectorFragmentBinding;

import io.uployal.chilltime.R;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jsoup.select.Elements;

import charity.CharityCampaignDetail;
import offer.Offer;
import app.shop.model.Shop;
import state.PagingUiState;
import state.UiState;
import ua.com.wl.core.extensions.paging.AdapterExtKt;
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragment;
import ua.com.wl.presentation.screens.bookings.booking.RejectResult;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.coupons.CouponsFragment;
import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;
import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment;
import ua.com.wl.presentation.screens.personal_info.PersonalInfoDialog;
import ua.com.wl.presentation.screens.referral.invite.InviteFragment;
import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragment;
import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragmentVM;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragment;
import ua.com.wl.presentation.screens.social_project.social_project_list.SocialProjectsListFragment;
import ua.com.wl.presentation.screens.social_project.social_project_list.SocialProjectsListFragmentVM;
import ua.com.wl.presentation.views.adapters.HtmlContentAdapter;
import ua.com.wl.utils.DialogUtils;

// Observer shared by several screens; type selects which screen handles the value.
public final class ScreenObserver implements Observer {
    /**
     * Must agree both with the class of target and with the value type of the observed stream: a
     * mismatch throws ClassCastException in onChanged. Negative values and values from 13 upward
     * all reach the social projects list branch.
     */
    public final int type;
    public final Object target;

    public ScreenObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 is View.VISIBLE. Case 8 switches it to 8, which is View.GONE.
        int visibility = 0;
        // Shared null default that lets the paging branches skip the update when the view model is
        // null.
        MutableStateFlow stateFlow = null;
        switch (this.type) {
            case 0:
                SplashFragment splashFragment = (SplashFragment) this.target;
                WorkInfo workInfo = (WorkInfo) obj;
                boolean shouldDismiss;
                // An existing dialog is dismissed only when workInfo is non-null and this check
                // passes. A null WorkInfo leaves the dialog as it is.
                if (workInfo != null && t_2.L(workInfo)) {
                    shouldDismiss = true;
                } else {
                    shouldDismiss = false;
                }
                // Starts true and is cleared only for a non-null WorkInfo that fails the O check.
                // A null WorkInfo therefore goes straight to navigateToMain.
                boolean goToMain = true;
                if (shouldDismiss) {
                    MaterialDialog currentDialog = splashFragment.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                }
                if (workInfo != null && !t_2.O(workInfo)) {
                    goToMain = false;
                }
                if (goToMain) {
                    splashFragment.navigateToMain();
                } else if (t_2.K(workInfo)) {
                    splashFragment.setLoadingVisible(true);
                    // The error text is read from the work data under the key error_msg. When it
                    // is absent, no dialog is shown, but the loading view still stays visible.
                    String errorMessage = t_2.X(workInfo, "error_msg");
                    if (errorMessage != null) {
                        kotlin.jvm.functions.Function1<MaterialDialog, kotlin.Unit> onRetry = retryDialog -> {
                            splashFragment.enqueueSyncWorker();
                            return kotlin.Unit.INSTANCE;
                        };
                        // The old dialog is dismissed before the field is overwritten, so no
                        // earlier dialog stays on screen with its reference lost.
                        MaterialDialog previousDialog = splashFragment.dialog;
                        if (previousDialog != null) {
                            previousDialog.dismiss();
                        }
                        splashFragment.dialog = DialogUtils.showMessageDialog(splashFragment.requireContext(), splashFragment.getString(R.string.alert_error), errorMessage, false, false, splashFragment.getString(R.string.action_close), null, splashFragment.getString(R.string.action_retry), onRetry, 88);
                    }
                }
                return;
            case 1:
                // BookFragmentVM keeps its shop with its own observer; no screen builds this kind.
                return;
            case 2:
                // BookingFragment follows its booking state with its own observer; no screen builds this kind.
                return;
            case 3:
                OrderingFragment orderingFragment = (OrderingFragment) this.target;
                List list = (List) obj;
                boolean isEmpty = true;
                // A null list counts as empty, the same as a list with no items.
                if (list != null && !list.isEmpty()) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    NavController navController = NavHostFragment.findNavController(orderingFragment);
                    NavController graphNavController = NavHostFragment.findNavController(orderingFragment);
                    // Passing false for inclusive keeps the start destination on the back stack.
                    // For example, when the cart empties, every screen above the start destination
                    // is popped.
                    navController.popBackStack(graphNavController.getGraph().getStartDestinationId(), false);
                }
                return;
            case 4:
                CouponsFragment couponsFragment = (CouponsFragment) this.target;
                PagingUiState couponsPagingUiState = (PagingUiState) obj;
                // Read once on entry, so the scroll check below uses the flag as it was before
                // this value arrived. Setting isScreenVisible at the end only affects the next
                // value.
                boolean wasVisible = couponsFragment.isScreenVisible;
                if (wasVisible) {
                    CouponsFragmentVM couponsViewModel = (CouponsFragmentVM) couponsFragment.viewModel;
                    // The list's progress, stubs and content follow the view model's state.
                    if (couponsViewModel != null) {
                        couponsViewModel.uiState.setValue(couponsPagingUiState);
                    }
                }
                if (couponsPagingUiState instanceof PagingUiState.Loading) {
                    // Records whether the current load is a refresh. For example, Loading with
                    // isRefreshing true sets the flag. The next NotLoading, if the screen was
                    // visible, scrolls to position 0 and clears the flag, so later NotLoading
                    // values do not scroll again.
                    couponsFragment.isLoadEnabled = ((PagingUiState.Loading) couponsPagingUiState).isRefreshing;
                } else if (couponsPagingUiState instanceof PagingUiState.NotLoading) {
                    if (couponsFragment.isLoadEnabled && wasVisible) {
                        couponsFragment.isLoadEnabled = false;
                        CouponsFragmentBinding couponsFragmentBinding = (CouponsFragmentBinding) couponsFragment.binding;
                        if (couponsFragmentBinding != null) {
                            RecyclerView recyclerView = couponsFragmentBinding.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                        }
                    }
                    // Only while the adapter holds no items is a LiveData built from the view
                    // model's uiState and passed to d1_2.P. A null view model passes null instead.
                    // When the call returns true, the screen is marked visible.
                    if (AdapterExtKt.isEmpty(couponsFragment.couponAdapter)) {
                        CouponsFragmentVM couponsFragmentVM = (CouponsFragmentVM) couponsFragment.viewModel;
                        LiveData couponsLiveData = null;
                        if (couponsFragmentVM != null) {
                            couponsLiveData = FlowLiveDataConversions.asLiveData(couponsFragmentVM.uiState, d.x(couponsFragmentVM));
                        }
                        if (d1_2.P(couponsLiveData)) {
                            couponsFragment.isScreenVisible = true;
                        }
                    }
                }
                return;
            case 5:
                // The value is unboxed by the static handler on HomeFragment, so the whole
                // response lives there.
                HomeFragment.onFlagChanged((HomeFragment) this.target, (Boolean) obj);
                return;
            case 6:
                NewsFeedFragment newsFeedFragment = (NewsFeedFragment) this.target;
                PagingUiState newsPagingUiState = (PagingUiState) obj;
                // A null view model leaves stateFlow null, and this paging value is dropped.
                NewsFeedFragmentVM newsFeedFragmentVM = (NewsFeedFragmentVM) newsFeedFragment.viewModel;
                if (newsFeedFragmentVM != null) {
                    stateFlow = newsFeedFragmentVM.uiState;
                }
                if (stateFlow != null) {
                    stateFlow.setValue(newsPagingUiState);
                }
                return;
            case 7:
                // OfferFragment observes its offer with its own observer; no screen builds this kind.
                return;
            case 8:
                SearchOffersFragment searchOffersFragment = (SearchOffersFragment) this.target;
                // The stream must not emit null here, because booleanValue is called on this value
                // below.
                Boolean isActive = (Boolean) obj;
                SearchOffersFragmentBinding searchOffersFragmentBinding = (SearchOffersFragmentBinding) searchOffersFragment.binding;
                View rootView = null;
                if (searchOffersFragmentBinding != null) {
                    rootView = searchOffersFragmentBinding.root;
                }
                // With a null binding, or a null root, the visibility is left unchanged.
                if (rootView != null) {
                    if (!isActive.booleanValue()) {
                        // A false flag hides the whole screen root, and a true flag shows it
                        // again.
                        visibility = 8;
                    }
                    rootView.setVisibility(visibility);
                }
                return;
            case 9:
                PersonalInfoDialog personalInfoDialog = (PersonalInfoDialog) this.target;
                UiState personalInfoState = (UiState) obj;
                // dismissDialog closes only the dialog held in the field, while dismiss on Success
                // closes the PersonalInfoDialog itself. Loading first clears any earlier dialog,
                // so at most one progress dialog is held.
                if (personalInfoState instanceof UiState.Idle) {
                    personalInfoDialog.dismissDialog();
                } else if (personalInfoState instanceof UiState.Loading) {
                    personalInfoDialog.dismissDialog();
                    personalInfoDialog.dialog = DialogUtils.showProgressDialog(personalInfoDialog.requireContext(), null, personalInfoDialog.getString(R.string.alert_wait), false, false, null, null, 122);
                } else if (personalInfoState instanceof UiState.Success) {
                    personalInfoDialog.dismiss();
                } else if (personalInfoState instanceof UiState.Error) {
                    // The error is turned into message text before the current dialog is
                    // dismissed. The resulting dialog offers only a close action, with no retry.
                    String message = d.B(personalInfoDialog.requireContext(), ((UiState.Error) personalInfoState).error);
                    String closeText = personalInfoDialog.getString(R.string.action_close);
                    personalInfoDialog.dismissDialog();
                    personalInfoDialog.dialog = DialogUtils.showMessageDialog(personalInfoDialog.requireContext(), personalInfoDialog.getString(R.string.alert_error), message, false, false, null, null, closeText, null, 88);
                }
                return;
            case 10:
                InviteFragment inviteFragment = (InviteFragment) this.target;
                UiState inviteState = (UiState) obj;
                if (inviteState instanceof UiState.Error) {
                    // Only Error states act here, and every other state is ignored. The previous
                    // toast is passed in, and the returned one replaces it in the field.
                    inviteFragment.toast = com.facebook.internal.e_2.Q(inviteFragment.toast, inviteFragment.requireContext(), d.B(inviteFragment.requireContext(), ((UiState.Error) inviteState).error));
                }
                return;
            case 11:
                ShopSelectorFragment shopSelectorFragment = (ShopSelectorFragment) this.target;
                PagingUiState shopPagingUiState = (PagingUiState) obj;
                // Plays the same role as isScreenVisible in the coupons branch: the view model's
                // selection state is updated only once the flag is set.
                if (shopSelectorFragment.isSearchEnabled) {
                    ShopSelectorFragmentVM shopSelectorFragmentVM = (ShopSelectorFragmentVM) shopSelectorFragment.viewModel;
                    MutableStateFlow<PagingUiState> shopSelectionState = shopSelectorFragmentVM != null ? shopSelectorFragmentVM.shopSelectionState : null;
                    if (shopSelectionState != null) {
                        shopSelectionState.setValue(shopPagingUiState);
                    }
                }
                if (shopPagingUiState instanceof PagingUiState.Loading) {
                    // Follows the same refresh pattern as isLoadEnabled: it is set by a refreshing
                    // Loading value and cleared after the one scroll to the top of the shop list.
                    shopSelectorFragment.autoLoad = ((PagingUiState.Loading) shopPagingUiState).isRefreshing;
                } else if (shopPagingUiState instanceof PagingUiState.NotLoading) {
                    if (shopSelectorFragment.autoLoad && shopSelectorFragment.isSearchEnabled) {
                        shopSelectorFragment.autoLoad = false;
                        ShopSelectorFragmentBinding shopSelectorFragmentBinding = (ShopSelectorFragmentBinding) shopSelectorFragment.binding;
                        if (shopSelectorFragmentBinding != null) {
                            RecyclerView shopList = shopSelectorFragmentBinding.shopList;
                            if (shopList != null) {
                                shopList.scrollToPosition(0);
                            }
                        }
                    }
                    // As with coupons, while the adapter is empty a new LiveData is built from
                    // shopSelectionState, and a true result from d1_2.P turns the flag on.
                    if (AdapterExtKt.isEmpty(shopSelectorFragment.adapter)) {
                        ShopSelectorFragmentVM shopSelectorFragmentVM2 = (ShopSelectorFragmentVM) shopSelectorFragment.viewModel;
                        if (d1_2.P(shopSelectorFragmentVM2 != null ? FlowLiveDataConversions.asLiveData(shopSelectorFragmentVM2.shopSelectionState, d.x(shopSelectorFragmentVM2)) : null)) {
                            shopSelectorFragment.isSearchEnabled = true;
                        }
                    }
                }
                return;
            case 12:
                SocialProjectDetailFragment socialProjectDetailFragment = (SocialProjectDetailFragment) this.target;
                CharityCampaignDetail charityCampaignDetail = (CharityCampaignDetail) obj;
                Elements descriptionElements = charityCampaignDetail.getDescriptionElements();
                // Null description elements leave the current content as it is. Otherwise the list
                // is cleared before addAll, so old elements do not remain alongside the new ones.
                if (descriptionElements != null) {
                    HtmlContentAdapter htmlContentAdapter = socialProjectDetailFragment.adapter;
                    htmlContentAdapter.elements.clear();
                    htmlContentAdapter.elements.addAll(descriptionElements);
                    // Notifies the adapter's observers that the data changed.
                    htmlContentAdapter.notifyDataSetChanged();
                }
                return;
            default:
                // Handles every type not matched above, so target must then be a
                // SocialProjectsListFragment.
                SocialProjectsListFragment socialProjectsListFragment = (SocialProjectsListFragment) this.target;
                PagingUiState socialPagingUiState = (PagingUiState) obj;
                SocialProjectsListFragmentVM socialProjectsListFragmentVM = (SocialProjectsListFragmentVM) socialProjectsListFragment.viewModel;
                MutableStateFlow<PagingUiState> pagingState = socialProjectsListFragmentVM != null ? socialProjectsListFragmentVM.pagingState : null;
                if (pagingState != null) {
                    pagingState.setValue(socialPagingUiState);
                }
                return;
        }
    }
}
