/*
 * One LiveData observer class serves many screens: the constructor stores an owner and an integer
 * kind, and each onChanged call switches on that kind to cast the owner and the emitted value to
 * the matching screen types and react. Kinds 2, 4, 7 and 11 follow one paging pattern. While a
 * per-fragment gate flag is set, the state is copied into a view model flow. A refreshing Loading
 * state is remembered so the next NotLoading state scrolls the list to the top once. An empty
 * adapter can switch the gate on. The other kinds forward to a screen method, drive dialogs or
 * visibility, or pick a rank page.
 */
package ua.com.wl.core;

import state.PagingUiState;
import state.UiState;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.utils.a_2;
import com.facebook.appevents.ml.d;
import com.facebook.internal.e_2;
import com.google.android.play.core.appupdate.t_2;
import com.google.android.play.core.assetpacks.d1_2;

import app.databinding.ChainsFragmentBinding;
import app.databinding.NotificationsHistoryBinding;
import app.databinding.OrdersFragmentBinding2;
import app.databinding.RanksFragmentBinding;
import app.databinding.RubricOffersBinding;
import app.home.binding.FragmentHomeBinding;

import io.uployal.chilltime.R;

import java.util.List;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import rank.RankItem;
import orders.Order;

import ua.com.wl.core.extensions.paging.AdapterExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.data.system.NetworkHelper;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;
import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.BonusesCollectState;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;
import ua.com.wl.presentation.screens.order.OrderFragment;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;
import ua.com.wl.presentation.screens.ranks.RanksFragment;
import ua.com.wl.utils.DialogUtils;

/**
 * Owner and value types must match the kind, or the casts in onChanged throw ClassCastException.
 */
public final class FragmentStateObserver implements Observer {
	/**
	 * Values 0 to 11 select a screen; any other value falls to the default branch, which casts the
	 * owner to RanksFragment.
	 */
	public final int kind;
	/**
	 * Held as Object and cast in each branch; the kind decides which fragment or App type it must
	 * be.
	 */
	public final Object owner;

	public FragmentStateObserver(Object owner, int i) {
		this.kind = i;
		this.owner = owner;
	}

	/**
	 * The emitted value's type also depends on kind, for example NetworkHelper.Status for 0,
	 * Integer for 3 and a List of RankItem for the default.
	 */
	@Override
	public final void onChanged(Object value) {
		// index and hasCurrentRank are used only by the default branch; the other locals are
		// reused by the paging branches.
		int index = 0;
		boolean hasCurrentRank = false;
		MutableStateFlow<PagingUiState> stateFlow;
		LiveData usedCacheFlow;
		switch (this.kind) {

			case 0: {
				final App owner = (App) this.owner;
				final NetworkHelper.Status status = (NetworkHelper.Status) value;
				final int default_value = App.DEFAULT_VALUE;
				a_2.r(owner, "this$0");
				// postValue hands the status to the app's LiveData, which then delivers it on the
				// main thread.
				owner.getNetworkStatus().postValue(status);
				break;
			}
			case 1: {
				final SignInFragment owner = (SignInFragment) this.owner;
				final UiState state = (UiState) value;
				// The sign-in screen handles every state itself; nothing is filtered here.
				owner.onSignInStateChanged(state);
				break;
			}
			case 2: {
				final ChainsFragment fragment = (ChainsFragment) this.owner;
				final PagingUiState state;
				state = (PagingUiState) value;
				final int initial_position;
				initial_position = ChainsFragment.initialPosition;
				a_2.r(fragment, "this$0");
				// The state reaches the view model only while isToolbarVisible is set; the
				// empty-adapter check below is what can turn it on.
				if (fragment.isToolbarVisible) {
					ChainsFragmentVM viewModel = (ChainsFragmentVM) fragment.viewModel;
					// The list's progress, stubs and content follow the view model's state.
					if (viewModel != null) {
						viewModel.uiState.setValue(state);
					}
				}
				// Runs on every emission, whatever the state's kind, whenever viewModelFactory is
				// not null.
				if (fragment.viewModelFactory != null) {
					fragment.viewModelFactory.dismiss();
				}
				// Storing isRefreshing lets the next NotLoading tell a refresh from a page append.
				// For example, Loading(isRefreshing = true) followed by NotLoading scrolls to the
				// top.
				if (state instanceof PagingUiState.Loading) {
					fragment.isFirstLoad = ((PagingUiState.Loading) state).isRefreshing;
				}
				if (state instanceof PagingUiState.NotLoading) {
					if (fragment.isFirstLoad && fragment.isToolbarVisible) {
						// Cleared before scrolling, so later NotLoading states do not jump to the
						// top again until another refreshing Loading arrives.
						fragment.isFirstLoad = false;
						ChainsFragmentBinding binding = (ChainsFragmentBinding) fragment.binding;
						if (binding != null) {
							RecyclerView recyclerView = binding.recyclerView;
							if (recyclerView != null) {
								recyclerView.scrollToPosition(0);
							}
						}
					}
					if (AdapterExtKt.isEmpty(fragment.chainsAdapter)) {
						ChainsFragmentVM viewModel = (ChainsFragmentVM) fragment.viewModel;
						// A new LiveData is built from the view model's uiState with a zero
						// timeout; with no view model it is null.
						usedCacheFlow = viewModel != null ? FlowLiveDataConversions.asLiveData(viewModel.uiState, d.x(viewModel), 0L) : null;
						// The gate is only ever turned on here, never off, so once set it stays
						// set for this fragment instance.
						if (d1_2.P(usedCacheFlow))
							fragment.isToolbarVisible = true;
					}
				}
				break;
			}
			case 3: {
				final ShopsFragment fragment = (ShopsFragment) this.owner;
				// The city id may be null after the cast; it goes to setFilteredCityId unchanged,
				// and nothing happens when the view model is gone.
				Integer id = (Integer) value;
				final int default_value = ShopsFragment.DEFAULT_VALUE;
				a_2.r(fragment, "this$0");
				e0_2.s(fragment, "city_id");
				ShopsFragmentVM viewModel = (ShopsFragmentVM) fragment.viewModel;
				if (viewModel != null) {
					viewModel.setFilteredCityId(id);
				}
				break;
			}
			case 4: {
				final NotificationsHistoryFragment fragment = (NotificationsHistoryFragment) this.owner;
				final PagingUiState state = (PagingUiState) value;
				final int no_id = NotificationsHistoryFragment.NO_ID;
				a_2.r(fragment, "this$0");
				// Same paging pattern as kind 2: shouldShowEmptyState gates copying into the
				// selectedShop flow, and shouldRefreshOnResume remembers whether the last Loading
				// was a refresh.
				if (fragment.shouldShowEmptyState) {
					NotificationsHistoryFragmentVM viewModel = (NotificationsHistoryFragmentVM) fragment.viewModel;
					stateFlow = viewModel != null ? viewModel.selectedShop : null;
					if (stateFlow != null) {
						a_2.q(state, "pagingUiState");
						stateFlow.setValue(state);
					}
				}
				if (state instanceof PagingUiState.Loading) {
					fragment.shouldRefreshOnResume = ((PagingUiState.Loading) state).isRefreshing;
				}
				if (state instanceof PagingUiState.NotLoading) {
					if (fragment.shouldRefreshOnResume && fragment.shouldShowEmptyState) {
						fragment.shouldRefreshOnResume = false;
						NotificationsHistoryBinding binding = (NotificationsHistoryBinding) fragment.binding;
						if (binding != null) {
							RecyclerView recyclerView = binding.recyclerView;
							if (recyclerView != null) {
								recyclerView.scrollToPosition(0);
							}
						}
					}
					// An empty notifications adapter is the only place shouldShowEmptyState can
					// become true, and only when d1_2.P returns true.
					if (AdapterExtKt.isEmpty(fragment.getAdapter())) {
						NotificationsHistoryFragmentVM viewModel = (NotificationsHistoryFragmentVM) fragment.viewModel;
						usedCacheFlow = viewModel != null ? FlowLiveDataConversions.asLiveData(viewModel.selectedShop, d.x(viewModel), 0L) : null;
						boolean hasData = d1_2.P(usedCacheFlow);
						if (hasData) {
							fragment.shouldShowEmptyState = true;
						}
					}
				}
				break;
			}
			case 5: {
				final HomeFragment fragment = (HomeFragment) this.owner;
				final PagingUiState state = (PagingUiState) value;
				final int reservation_time_type = HomeFragment.RESERVATION_TIME_TYPE;
				a_2.r(fragment, "this$0");
				// A null binding means no view to update, so the state is dropped.
				FragmentHomeBinding binding = (FragmentHomeBinding) fragment.binding;
				ViewGroup bottomContainer = binding != null ? binding.bottomContainer : null;
				if (bottomContainer != null) {
					a_2.q(state, "pagingUiState");
					// The bottom container's visibility comes straight from the paging state
					// through PagingUiState.toVisibility.
					bottomContainer.setVisibility(PagingUiState.toVisibility(state));
				}
				break;
			}
			case 6: {
				final OfferFragment fragment = (OfferFragment) this.owner;
				final UiState uiState = (UiState) value;
				a_2.r(fragment, "this$0");
				// Only Success states act; Loading and Error UiStates from this source leave any
				// open dialog as it is.
				if (uiState instanceof UiState.Success) {
					Object result = ((UiState.Success) uiState).result;
					if (result instanceof BonusesCollectState.Loading) {
						// The old dialog is closed before a new one is stored, so at most one
						// dialog stays tracked by the fragment.
						fragment.dismissDialog();
						fragment.setDialog(DialogUtils.showProgressDialog(fragment.requireContext(), null, fragment.getString(R.string.alert_wait), false, false, null, null, 122));
					} else if (result instanceof BonusesCollectState.BonusesCollected) {
						BonusesCollectState.BonusesCollected collected = (BonusesCollectState.BonusesCollected) result;
						boolean ifSuccess = collected.isSuccess();
						// A successful collect just closes the progress dialog. A failed one
						// replaces it with an error dialog whose text comes from d.B applied to
						// the throwable.
						if (ifSuccess) {
							fragment.dismissDialog();
						} else {
							String errorMessage = d.B(fragment.requireContext(), collected.getThrowable());
							fragment.dismissDialog();
							fragment.setDialog(DialogUtils.showMessageDialog(fragment.requireContext(), fragment.getString(R.string.alert_error), errorMessage, false, false, null, null, fragment.getString(R.string.action_close), null, 376));
						}
					}
				}
				break;
			}
			case 7: {
				final RubricOffersFragment fragment = (RubricOffersFragment) this.owner;
				final PagingUiState state = (PagingUiState) value;
				final int default_shop_id = RubricOffersFragment.DEFAULT_SHOP_ID;
				a_2.r(fragment, "this$0");
				// Same paging pattern as kind 2, with isCachePreferred as the gate on copying into
				// uiState and isFirstLoad holding the last refresh flag.
				if (fragment.isCachePreferred) {
					RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) fragment.viewModel;
					stateFlow = viewModel != null ? viewModel.uiState : null;

					if (stateFlow != null) {
						a_2.q(state, "pagingUiState");
						stateFlow.setValue(state);
					}
				}
				if (state instanceof PagingUiState.Loading) {
					fragment.isFirstLoad = ((PagingUiState.Loading) state).isRefreshing;
				}
				if (state instanceof PagingUiState.NotLoading) {
					if (fragment.isFirstLoad && fragment.isCachePreferred) {
						fragment.isFirstLoad = false;
						RubricOffersBinding binding = (RubricOffersBinding) fragment.binding;
						if (binding != null) {
							RecyclerView recyclerView = binding.recyclerView;
							if (recyclerView != null) {
								recyclerView.scrollToPosition(0);
							}
						}
					}
					// An empty rubric adapter can switch isCachePreferred on when d1_2.P returns
					// true; nothing here switches it off.
					if (AdapterExtKt.isEmpty(fragment.getAdapter())) {
						RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) fragment.viewModel;
						usedCacheFlow = viewModel != null ? FlowLiveDataConversions.asLiveData(viewModel.uiState, d.x(viewModel), 0L) : null;
						boolean hasData = d1_2.P(usedCacheFlow);
						if (hasData) {
							fragment.isCachePreferred = true;
						}
					}
				}
				break;
			}
			case 8: {
				final OrderFragment owner = (OrderFragment) this.owner;
				Order order = (Order) value;
				// OrderFragment observes its order with its own observer; no screen builds this kind.
				break;
			}
			case 9: {
				final OrderRateFragment fragment = (OrderRateFragment) this.owner;
				UiState state = (UiState) value;
				// All handling is delegated to the companion, with the fragment passed in
				// explicitly.
				OrderRateFragment.Companion.handleViewState(fragment, state);
				break;
			}
			case 10: {

				final DeleteAccountSecondStepFragment fragment = (DeleteAccountSecondStepFragment) this.owner;
				final UiState uiState = (UiState) value;
				final int none = DeleteAccountSecondStepFragment.NONE;
				a_2.r(fragment, "this$0");
				// On error, the progress dialog closes and the message, built by d.B from the
				// throwable, goes into the fragment's toast field.
				if (uiState instanceof UiState.Error) {
					fragment.dismissDialog();
					UiState.Error error = (UiState.Error) uiState;
					Throwable throwable = error.error;
					String errorMessage = d.B(fragment.requireContext(), throwable);
					Context context = fragment.requireContext();
					fragment.toast = e_2.Q(fragment.toast, context, errorMessage);
					// The confirm button, turned off by its click, takes another try.
					if (fragment.binding != null) {
						ViewExtKt.setClickableFocusable(fragment.binding.confirmButton, true);
					}
				} else if (uiState instanceof UiState.Loading) {
					// Loading swaps any open dialog for a new progress dialog, so repeated Loading
					// states never stack dialogs.
					fragment.dismissDialog();
					fragment.dialog = DialogUtils.showProgressDialog(fragment.requireContext(), null, fragment.getString(R.string.alert_wait), false, false, null, null, 122);
				} else {
					// Any state other than Error or Loading, including success, only closes the
					// dialog.
					fragment.dismissDialog();
				}
				break;
			}
			case 11: {
				final OrdersFragment fragment = (OrdersFragment) this.owner;
				final PagingUiState state = (PagingUiState) value;
				final int default_position = OrdersFragment.defaultPosition;
				a_2.r(fragment, "this$0");
				// Same paging pattern as kind 2, but here isFirstLoad is the gate and isFirstShow
				// holds the refresh flag, and the list scrolled is ordersList.
				if (fragment.isFirstLoad) {
					OrdersFragmentVM viewModel = (OrdersFragmentVM) fragment.viewModel;
					stateFlow = viewModel != null ? viewModel.uiState : null;

					if (stateFlow != null) {
						a_2.q(state, "pagingUiState");
						stateFlow.setValue(state);
					}
				}
				if (state instanceof PagingUiState.Loading) {
					fragment.isFirstShow = ((PagingUiState.Loading) state).isRefreshing;
				}
				if (state instanceof PagingUiState.NotLoading) {
					if (fragment.isFirstShow && fragment.isFirstLoad) {
						fragment.isFirstShow = false;
						OrdersFragmentBinding2 binding = (OrdersFragmentBinding2) fragment.binding;
						if (binding != null) {
							RecyclerView recyclerView = binding.ordersList;
							if (recyclerView != null) {
								recyclerView.scrollToPosition(0);
							}
						}
					}
					// An empty orders adapter can set isFirstLoad when d1_2.P returns true; it is
					// never reset in this branch.
					if (AdapterExtKt.isEmpty(fragment.getAdapter())) {
						OrdersFragmentVM viewModel = (OrdersFragmentVM) fragment.viewModel;
						usedCacheFlow = viewModel != null ? FlowLiveDataConversions.asLiveData(viewModel.uiState, d.x(viewModel), 0L) : null;
						boolean hasData = d1_2.P(usedCacheFlow);
						if (hasData) {
							fragment.isFirstLoad = true;
						}
					}
				}
				break;
			}
			default: {

				RanksFragment fragment = (RanksFragment) this.owner;
				final List ranks = (List) value;
				final int initial_position = RanksFragment.INITIAL_POSITION;
				a_2.r(fragment, "this$0");
				a_2.q(ranks, "ranks");
				// Scroll to the first current rank; when there is none, to the first isNext() rank.
				outer:
				{
					// An empty list leaves hasCurrentRank false, and the loop below does not run,
					// so the pager does not move.
					if (ranks.isEmpty()) break outer;
					for (Object obj : ranks) {
						if (((RankItem) obj).isCurrent()) {
							hasCurrentRank = true;
							break;
						}
					}
				}
				// The first pass decides the mode. With ranks [A next, B current, C], the mode is
				// current, so the loop stops at B and selects page 1. With [A, B next, C] and no
				// current rank, it stops at B through the isNext branch and also selects page 1.
				boolean shouldScrollCurrent = hasCurrentRank;
				for (Object obj : ranks) {
					if (index < 0) {
						t_2.i0();
						throw null;
					}
					final RankItem rank = (RankItem) obj;
					// In current mode, only the first current rank is selected; later current
					// ranks are never reached because of the break.
					if (shouldScrollCurrent && rank.isCurrent()) {
						ViewPager2 pager;
						RanksFragmentBinding binding = (RanksFragmentBinding) fragment.binding;
						pager = binding != null ? binding.mainPager : null;
						// A null binding or pager returns from onChanged without selecting a page,
						// which is the same as stopping the loop since nothing follows.
						if (pager == null) return;

						pager.setCurrentItem(index);
						break;
					}
					// In current mode every rank advances the index. Otherwise only non-next ranks
					// do, until the first next rank stops the loop. If no rank matches, the pager
					// keeps its page.
					if (shouldScrollCurrent || !rank.isNext()) {
						index++;
						continue;
					} else {

						RanksFragmentBinding binding = (RanksFragmentBinding) fragment.binding;
						ViewPager2 pager = binding != null ? binding.mainPager : null;
						if (pager == null) return;

						pager.setCurrentItem(index);
						break;
					}
				}
			}
		}
	}
}
