/*
 * Routes LiveData emissions for several screens through one Observer class: the id given at
 * construction picks the branch, target holds the screen or view model, and onChanged casts both
 * target and value to the types that branch expects, so a mismatched pair fails with
 * ClassCastException. Acting branches fill the sign-up city dropdown and chain a city-id observer,
 * set ordering readiness minutes from a shop, forward paging state and scroll lists to the top on
 * the cities-filter and promotions screens, toggle novelty-offers content, show an error dialog on
 * the other screen, and feed rank lists to two adapters.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseBindingFragment;

import com.google.android.play.core.assetpacks.d1_2;

import app.databinding.CitiesFilterBinding;
import app.databinding.NoveltyOffersFragmentBinding;
import app.databinding.SignUpFragmentBinding;

import app.shop.preorder.ShopPreOrderDeliveryOption;

import io.uployal.chilltime.R;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import cities.CityDto;

import kotlinx.coroutines.flow.MutableStateFlow;

import offer.Offer;

import delivery.PreOrderDeliveryOptions;

import shop.permissions.ShopPermissions;

import preorder.DeliveryItem;
import preorder.PreOrderUtils;

import app.shop.model.Shop;

import state.PagingUiState;
import state.UiState;

import ua.com.wl.core.extensions.paging.AdapterExtKt;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.presentation.screens.bookings.book.BookFragment;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;
import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;
import ua.com.wl.presentation.screens.other.OtherFragment;
import ua.com.wl.presentation.screens.other.OtherFragmentVM;
import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.screens.ranks.RanksViewPagerAdapter;
import ua.com.wl.presentation.screens.ranks.RanksFragment;
import ua.com.wl.presentation.views.adapters.BaseListAdapter;
import ua.com.wl.presentation.views.adapters.ConvertingArrayAdapter;
import ua.com.wl.utils.DialogUtils;

import app.home.binding.FragmentHomeBinding;
import app.home.binding.FragmentPromotionsBinding;

public final class SignUpObserver implements Observer {
    /**
     * Fixed at construction; ids 0 to 9 have their own branch, and every other value, including
     * negatives, reaches the ranks branch.
     */
    public final int id;
    public final Object target;

    public SignUpObserver(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i;
        boolean z;
        // The id tells which screen this observer was created for.
        switch (this.id) {
            case 0:
                // Case 0 fills the sign-up dropdown with the emitted cities, then attaches a
                // city-id observer that captures that same list.
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                List cities = (List) obj;
                int defaultCode = SignUpFragment.DEFAULT_CODE;
                com.afollestad.materialdialogs.utils.a_2.r(signUpFragment, "this$0");
                // The dropdown is only set up when the binding and its dropdown field exist.
                SignUpFragmentBinding signUpFragmentBinding = (SignUpFragmentBinding) signUpFragment.binding;
                if (signUpFragmentBinding != null) {
                    AutoCompleteTextView autoCompleteTextView = signUpFragmentBinding.dropdownField;
                    if (autoCompleteTextView != null) {
                        Context context = signUpFragment.getContext();
                        // Stays null when the fragment has no context, and setAdapter(null) then
                        // clears any list left from an earlier emission.
                        ConvertingArrayAdapter convertingArrayAdapter = null;
                        if (context != null) {
                            com.afollestad.materialdialogs.utils.a_2.q(cities, "cities");
                            Function1<CityDto, String> property = CityDto::getName;
                            com.afollestad.materialdialogs.utils.a_2.r(property, "itemPropertyProvider");
                            ConvertingArrayAdapter newAdapter = new ConvertingArrayAdapter(context, property);
                            convertingArrayAdapter = newAdapter;
                            newAdapter.addAll(cities);
                        }
                        autoCompleteTextView.setAdapter(convertingArrayAdapter);
                    }
                }
                // The city-id observer is chained only when the view model and its cityId LiveData
                // exist; the dropdown is filled either way.
                SignUpFragmentVM signUpFragmentVM = (SignUpFragmentVM) signUpFragment.viewModel;
                if (signUpFragmentVM != null) {
                    LiveData cityIdData = signUpFragmentVM.cityId;
                    if (cityIdData != null) {
                        // Every city list emission replaces the city-id observer with one that
                        // captures that list.
                        cityIdData.removeObservers(signUpFragment.getViewLifecycleOwner());
                        // LiveData hands its current value to a newly added observer once the
                        // owner is started, so a city id already set is matched again against the
                        // new list.
                        cityIdData.observe(signUpFragment.getViewLifecycleOwner(), new SignUpCitiesObserver(cities, signUpFragment, 0));
                    }
                }
                return;
            case 1:
                // BookFragment handles its booking state in its own observer; no screen builds this kind.
                return;
            case 2:
                CartFragmentVM cartViewModel = (CartFragmentVM) this.target;
                Collection list = (List) obj;
                com.afollestad.materialdialogs.utils.a_2.r(cartViewModel, "this$0");
                if (list != null && !list.isEmpty()) {
                    z = false;
                } else {
                    z = true;
                }
                // CartFragmentVM now derives isCartEmpty from its view state; no screen builds this kind.
                return;
            case 3:
                // Case 3: target is the ordering fragment and the value is the shop whose delivery
                // options drive readiness.
                OrderingFragment orderingFragment = (OrderingFragment) this.target;
                Shop shop = (Shop) obj;
                int orderingFlag = OrderingFragment.DEFAULT_FLAG;
                com.afollestad.materialdialogs.utils.a_2.r(orderingFragment, "this$0");
                // A null shop leaves readinessMinutes untouched.
                if (shop != null) {
                    // component2 takes the second part of the pair returned by getDeliveryOptions,
                    // used here as the shop's list of delivery items.
                    List<DeliveryItem> deliveryItems = (List) PreOrderUtils.getDeliveryOptions(shop, orderingFragment.requireContext()).component2();
                    // Readiness is set only when the shop has exactly one delivery item; with none
                    // or several, readinessMinutes keeps whatever value it had.
                    if (deliveryItems.size() == 1) {
                        // With no view model or no readinessMinutes LiveData there is nowhere to
                        // write, so nothing is computed.
                        OrderingFragmentVM orderingFragmentVM = (OrderingFragmentVM) orderingFragment.viewModel;
                        MutableLiveData readinessMinutes;
                        if (orderingFragmentVM != null) {
                            readinessMinutes = orderingFragmentVM.getReadinessMinutes();
                        } else {
                            readinessMinutes = null;
                        }
                        if (readinessMinutes != null) {
                            DeliveryItem deliveryItem = CollectionsKt.firstOrNull(deliveryItems);
                            PreOrderDeliveryType deliveryType;
                            if (deliveryItem != null) {
                                deliveryType = deliveryItem.type;
                            } else {
                                deliveryType = null;
                            }
                            int index;
                            if (deliveryType == null) {
                                index = -1;
                            } else {
                                // Maps the type to a branch number: DELIVERY gives 1, TAKEAWAY 2,
                                // any other type 3, and a null item or type -1; both 3 and -1 fall
                                // to the default branch, which reads the in-place option.
                                index = deliveryType == PreOrderDeliveryType.DELIVERY ? 1 : deliveryType == PreOrderDeliveryType.TAKEAWAY ? 2 : 3;
                            }
                            // Stays null when permissions, the delivery options or the chosen
                            // option are missing, and that null is still written to
                            // readinessMinutes.
                            Object expectedReadiness = null;
                            switch (index) {
                                case 1: {
                                    ShopPermissions shopPermissions = shop.permissions;
                                    if (shopPermissions != null) {
                                        PreOrderDeliveryOptions deliveryOptions = shopPermissions.preOrderDeliveryOptions;
                                        if (deliveryOptions != null) {
                                            ShopPreOrderDeliveryOption deliveryOption = (ShopPreOrderDeliveryOption) deliveryOptions.delivery;
                                            if (deliveryOption != null) {
                                                expectedReadiness = deliveryOption.expectedReadiness;
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 2: {
                                    ShopPermissions shopPermissions = shop.permissions;
                                    if (shopPermissions != null) {
                                        PreOrderDeliveryOptions deliveryOptions = shopPermissions.preOrderDeliveryOptions;
                                        if (deliveryOptions != null) {
                                            ShopPreOrderDeliveryOption deliveryOption = (ShopPreOrderDeliveryOption) deliveryOptions.takeaway;
                                            if (deliveryOption != null) {
                                                expectedReadiness = deliveryOption.expectedReadiness;
                                            }
                                        }
                                    }
                                    break;
                                }
                                default: {
                                    ShopPermissions shopPermissions = shop.permissions;
                                    if (shopPermissions != null) {
                                        PreOrderDeliveryOptions deliveryOptions = shopPermissions.preOrderDeliveryOptions;
                                        if (deliveryOptions != null) {
                                            ShopPreOrderDeliveryOption deliveryOption = (ShopPreOrderDeliveryOption) deliveryOptions.inPlace;
                                            if (deliveryOption != null) {
                                                expectedReadiness = deliveryOption.expectedReadiness;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                            // Example: a shop whose only item is TAKEAWAY gives branch 2, so
                            // readinessMinutes receives the takeaway option's expectedReadiness.
                            readinessMinutes.setValue(expectedReadiness);
                        }
                    }
                }
                return;
            case 4:
                CitiesFilterFragment citiesFilterFragment = (CitiesFilterFragment) this.target;
                // Case 4 uses two fragment flags: isRefreshable gates forwarding and scrolling,
                // and isInitialLoad marks a refresh waiting for its first NotLoading state.
                PagingUiState pagingUiState = (PagingUiState) obj;
                com.afollestad.materialdialogs.utils.a_2.r(citiesFilterFragment, "this$0");
                // The state is copied into the view model's uiState only while isRefreshable is
                // set; the flag handling below runs either way.
                if (citiesFilterFragment.isRefreshable) {
                    CitiesFilterFragmentVM citiesFilterFragmentVM = (CitiesFilterFragmentVM) citiesFilterFragment.viewModel;
                    MutableStateFlow<PagingUiState> citiesUiState;
                    if (citiesFilterFragmentVM != null) {
                        citiesUiState = citiesFilterFragmentVM.uiState;
                    } else {
                        citiesUiState = null;
                    }
                    if (citiesUiState != null) {
                        com.afollestad.materialdialogs.utils.a_2.q(pagingUiState, "pagingUiState");
                        citiesUiState.setValue(pagingUiState);
                    }
                }
                if (pagingUiState instanceof PagingUiState.Loading) {
                    // Example: Loading with isRefreshing true sets isInitialLoad, so the next
                    // NotLoading state, if isRefreshable holds, clears it and scrolls to position
                    // 0; a non-refresh Loading clears it instead.
                    citiesFilterFragment.isInitialLoad = ((PagingUiState.Loading) pagingUiState).isRefreshing;
                    return;
                }
                // States that are neither Loading nor NotLoading pass through without touching the
                // flags or the list.
                if (pagingUiState instanceof PagingUiState.NotLoading) {
                    // Scrolling needs both a pending refresh and isRefreshable; isInitialLoad is
                    // cleared first so later NotLoading states do not scroll again.
                    if (citiesFilterFragment.isInitialLoad && citiesFilterFragment.isRefreshable) {
                        citiesFilterFragment.isInitialLoad = false;
                        CitiesFilterBinding citiesFilterBinding = (CitiesFilterBinding) citiesFilterFragment.binding;
                        if (citiesFilterBinding != null) {
                            // Without a binding or RecyclerView the scroll is skipped, but
                            // isInitialLoad has already been cleared.
                            RecyclerView recyclerView = citiesFilterBinding.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                        }
                    }
                    // With an empty adapter a LiveData view of the view model's uiState is built,
                    // and when d1_2.P returns true for it, isRefreshable is turned on.
                    if (AdapterExtKt.isEmpty(citiesFilterFragment.adapter)) {
                        LiveData uiStateData = null;
                        CitiesFilterFragmentVM filterViewModel = (CitiesFilterFragmentVM) citiesFilterFragment.viewModel;
                        if (filterViewModel != null) {
                            uiStateData = FlowLiveDataConversions.asLiveData(filterViewModel.uiState, com.facebook.appevents.ml.d.x(filterViewModel));
                        }
                        if (d1_2.P(uiStateData)) {
                            citiesFilterFragment.isRefreshable = true;
                        }
                    }
                }
                return;
            case 5:
                BaseBindingFragment homeFragment = (HomeFragment) this.target;
                PagingUiState homeState = (PagingUiState) obj;
                int reservationTimeType = HomeFragment.RESERVATION_TIME_TYPE;
                com.afollestad.materialdialogs.utils.a_2.r(homeFragment, "this$0");
                // HomeFragment follows its merged paging state with HomeFragmentObserver; no screen builds
                // this kind.
                return;
            case 6:
                // OfferFragment observes its offer with its own observer; no screen builds this kind.
                return;
            case 7:
                BaseBindingFragment noveltyOffersFragment = (NoveltyOffersFragment) this.target;
                // Case 7: the value is an active flag for the novelty offers content view.
                Boolean isActive = (Boolean) obj;
                int noShopId = NoveltyOffersFragment.NO_SHOP_ID;
                com.afollestad.materialdialogs.utils.a_2.r(noveltyOffersFragment, "this$0");
                // With no binding or content view the emitted value is not read at all.
                NoveltyOffersFragmentBinding noveltyOffersFragmentBinding = (NoveltyOffersFragmentBinding) noveltyOffersFragment.binding;
                View contentView = null;
                if (noveltyOffersFragmentBinding != null) {
                    contentView = noveltyOffersFragmentBinding.contentView;
                }
                if (contentView != null) {
                    com.afollestad.materialdialogs.utils.a_2.q(isActive, "isActive");
                    // True makes the content visible (View.VISIBLE, 0); false sets View.GONE (8),
                    // which also removes it from layout.
                    if (isActive.booleanValue()) {
                        i = 0;
                    } else {
                        i = 8;
                    }
                    contentView.setVisibility(i);
                }
                return;
            case 8:
                OtherFragment otherFragment = (OtherFragment) this.target;
                UiState uiState = (UiState) obj;
                int initialIndex = OtherFragment.INITIAL_INDEX;
                com.afollestad.materialdialogs.utils.a_2.r(otherFragment, "this$0");
                // Any state other than UiState.Error is ignored.
                if (uiState instanceof UiState.Error) {
                    OtherFragmentVM otherFragmentVM = (OtherFragmentVM) otherFragment.viewModel;
                    MutableStateFlow isUpdating;
                    if (otherFragmentVM != null) {
                        isUpdating = otherFragmentVM.isUpdating;
                    } else {
                        isUpdating = null;
                    }
                    if (isUpdating != null) {
                        // isUpdating is reset to false before the dialog opens, so the screen no
                        // longer reports an update in progress.
                        isUpdating.setValue(Boolean.FALSE);
                    }
                    String title = otherFragment.getString(R.string.alert_error);
                    UiState.Error error = (UiState.Error) uiState;
                    String message = com.facebook.appevents.ml.d.B(otherFragment.requireContext(), error.error);
                    String closeText = otherFragment.getString(R.string.action_close);
                    // dismissDialog runs before the field is reassigned; once reassigned, the
                    // earlier dialog can no longer be reached through dialog.
                    otherFragment.dismissDialog();
                    // The dialog text comes from the alert_error title, a message derived from the
                    // error, and the action_close label.
                    otherFragment.dialog = DialogUtils.showMessageDialog(otherFragment.requireContext(), title, message, false, false, null, null, closeText, null, 24);
                }
                return;
            case 9:
                PromotionsFragment promotionsFragment = (PromotionsFragment) this.target;
                // Case 9 follows the same paging pattern as case 4, with isInitialized as its
                // refresh marker and no isRefreshable gate or empty-list check.
                PagingUiState promotionsState = (PagingUiState) obj;
                com.afollestad.materialdialogs.utils.a_2.r(promotionsFragment, "this$0");
                PromotionsFragmentVM promotionsFragmentVM = (PromotionsFragmentVM) promotionsFragment.viewModel;
                MutableStateFlow promotionsUiState;
                if (promotionsFragmentVM != null) {
                    promotionsUiState = promotionsFragmentVM.getUiState();
                } else {
                    promotionsUiState = null;
                }
                // Unlike the cities-filter branch, every paging state is forwarded to the view
                // model.
                if (promotionsUiState != null) {
                    com.afollestad.materialdialogs.utils.a_2.q(promotionsState, "pagingUiState");
                    promotionsUiState.setValue(promotionsState);
                }
                if (promotionsState instanceof PagingUiState.Loading) {
                    // isInitialized is set from isRefreshing, so a refresh arms the scroll and a
                    // non-refresh load disarms it.
                    promotionsFragment.isInitialized = ((PagingUiState.Loading) promotionsState).isRefreshing;
                    return;
                }
                // A NotLoading state scrolls to the top only once per armed refresh, since the
                // flag is cleared before scrolling.
                if (promotionsState instanceof PagingUiState.NotLoading && promotionsFragment.isInitialized) {
                    promotionsFragment.isInitialized = false;
                    FragmentPromotionsBinding fragmentPromotionsBinding = (FragmentPromotionsBinding) promotionsFragment.binding;
                    if (fragmentPromotionsBinding != null) {
                        RecyclerView promotionsRecyclerView = fragmentPromotionsBinding.promotionsRecyclerView;
                        // A missing binding or RecyclerView skips the scroll after isInitialized
                        // has already been cleared, so that refresh will not scroll later.
                        if (promotionsRecyclerView != null) {
                            promotionsRecyclerView.scrollToPosition(0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any id not handled above treats target as a RanksFragment and the value as a
                // list of ranks.
                RanksFragment ranksFragment = (RanksFragment) this.target;
                List ranks = (List) obj;
                int initialPosition = RanksFragment.INITIAL_POSITION;
                com.afollestad.materialdialogs.utils.a_2.r(ranksFragment, "this$0");
                // A null or empty list is ignored, so both adapters keep what they last showed.
                if (!(ranks == null || ranks.isEmpty())) {
                    RanksViewPagerAdapter rankItemAdapter = ranksFragment.titleAdapter;
                    com.afollestad.materialdialogs.utils.a_2.q(ranks, "ranks");
                    // The same list goes to the title adapter and the pager adapter, so titles and
                    // pages stay at matching positions.
                    BaseListAdapter.submitData2$default(rankItemAdapter, ranks, false, 2, null);
                    BaseListAdapter.submitData2$default(ranksFragment.pagerAdapter, ranks, false, 2, null);
                    return;
                }
                return;
        }
    }
}
