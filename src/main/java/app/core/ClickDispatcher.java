/*
 * Serves as one callback object for three unrelated hooks: a cursor mapper that records dropped
 * events, a swipe-to-refresh listener and a tab labeler. Each hook casts the shared target to the
 * type it needs. The constructor fixes both target and action. onRefresh picks a screen by action,
 * while apply and onConfigureTab read only target. A caller must pair the target with the hook it
 * registers this object for, since a mismatched target throws ClassCastException at the cast.
 */
package app.core;

import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.base2.BaseBindingFragment;
import ui.UiEvent;
import app.offers2.OffersRubric;
import ua.com.wl.presentation.screens.coupons.CouponsFragment;
import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;
import ua.com.wl.presentation.screens.shop.ShopFragment;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;
import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragment;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragment;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragmentVM;
import ua.com.wl.presentation.screens.social_project.social_project_list.SocialProjectsListFragment;

public final class ClickDispatcher implements
    DatabaseHelper.CursorMapper, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {

  /**
   * Reads each cursor row as an int from column 0 and a string from column 1 and inserts it as one
   * dropped event with reason MAX_RETRIES_REACHED. An empty cursor inserts nothing, and the result
   * is always null.
   */
  @Override
  public Object apply(Object arg) {
    DatabaseHelper database = (DatabaseHelper) target;
    Cursor cursor = (Cursor) arg;

    while (cursor.moveToNext()) {
      int enumerated = cursor.getInt(0);
      String code = cursor.getString(1);

      database.insertDropped(enumerated, LogEventDropped.Reason.MAX_RETRIES_REACHED, code);
    }

    return null;
  }

  @Override
  public void onRefresh() {
    MutableStateFlow<UiEvent> events = null;
    // Actions 1 and 2 call a static reload on the fragment, and 3, 5, 6 and 8 push UiEventDefault
    // into the view model's flow. Every unmatched value, such as 0 or 4, falls to default and
    // needs a SocialProjectsListFragment target.
    switch (action) {
      case 1:
        CouponsFragment.reload((CouponsFragment) target);
        break;
      case 2:
        HomeFragment.reload((HomeFragment) target);
        break;
      case 3: {
        BaseBindingFragment fragment = (OfferFragment) target;
        OfferFragmentVM viewModel = (OfferFragmentVM) fragment.viewModel;
        // A fragment whose view model is still null leaves events null, so the refresh does
        // nothing instead of throwing.
        if (viewModel != null) {
          events = viewModel.stateFlow;
        }
        if (events != null) {
          events.setValue(UiEvent.UiEventDefault.INSTANCE);
        }
        break;
      }
      case 5: {
        BaseBindingFragment fragment = (PromotionFragment) target;
        PromotionFragmentVM viewModel = (PromotionFragmentVM) fragment.viewModel;
        if (viewModel != null) {
          events = viewModel.events;
        }
        if (events != null) {
          events.setValue(UiEvent.UiEventDefault.INSTANCE);
        }
        break;
      }
      case 6: {
        BaseBindingFragment fragment = (ShopFragment) target;
        ShopFragmentVM viewModel = (ShopFragmentVM) fragment.viewModel;
        if (viewModel != null) {
          events = viewModel.actions;
        }
        if (events != null) {
          events.setValue(UiEvent.UiEventDefault.INSTANCE);
        }
        break;
      }
      case 7:
        // ShopSelectorFragment reloads its shops in its own listener; no screen builds this kind.
        break;
      case 8: {
        BaseBindingFragment fragment = (SocialProjectDetailFragment) target;
        int ignored = SocialProjectDetailFragment.INIT_MARKER;
        SocialProjectDetailFragmentVM viewModel = (SocialProjectDetailFragmentVM) fragment.viewModel;
        if (viewModel != null) {
          events = viewModel.uiEvents;
        }
        if (events != null) {
          events.setValue(UiEvent.UiEventDefault.INSTANCE);
        }
        break;
      }
      default:
        SocialProjectsListFragment.reload((SocialProjectsListFragment) target);
        break;
    }
  }

  /**
   * Only onRefresh reads this.
   */
  public final int action;

  /**
   * Holds a DatabaseHelper, a fragment or a list of rubrics, depending on which callback this
   * instance serves.
   */
  public final Object target;

  public ClickDispatcher(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    List rubrics = (List) target;
    int ignored = RubricsFragment.tabIndezixDefault;
    // The tab at position n gets the name of rubric n, so the list needs at least as many entries
    // as the mediator has tabs, or get throws IndexOutOfBoundsException.
    tab.setText(((OffersRubric) rubrics.get(position)).getName());
  }
}
