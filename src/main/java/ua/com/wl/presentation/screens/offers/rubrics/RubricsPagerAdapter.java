/*
 * Feeds a ViewPager2 one RubricOffersFragment page per rubric in the list given at construction.
 * Each page gets arguments keyed shop_id, carrying the shop this adapter was created for, and
 * rubric_id, carrying the id of the rubric at that position.
 */
package ua.com.wl.presentation.screens.offers.rubrics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.offers2.OffersRubric;

import com.facebook.appevents.ml.e_2;

import java.util.List;

import kotlin.Pair;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;

public final class RubricsPagerAdapter extends FragmentStateAdapter {
   public final List<OffersRubric> rubrics;
   public final int shopId;

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment = new RubricOffersFragment();
      Pair[] pairs = new Pair[]{new Pair<>("shop_id", this.shopId), new Pair<>("rubric_id", this.rubrics.get(position).getId())};
      fragment.setArguments(e_2.e(pairs));
      return fragment;
   }

   public RubricsPagerAdapter(RubricsFragment fragment, List<OffersRubric> rubrics, int shopId) {
      super(fragment);
      this.rubrics = rubrics;
      this.shopId = shopId;
   }

   @Override
   public int getItemCount() {
      // The page count follows the list size, so an empty list shows no pages.
      return this.rubrics.size();
   }
}
