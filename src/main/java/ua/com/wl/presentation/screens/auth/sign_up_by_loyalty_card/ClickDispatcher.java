/*
 * Routes a view click to one of five actions on the object held in target, chosen by the integer
 * type fixed at construction. Type 0 pushes the card state into a sign-up view model's side
 * effects, 1 empties a search screen's query, 2 ends onboarding, and 3 sets a negative rating. Any
 * other type dismisses a Dialog. Both fields are final, so one instance always runs the same
 * action on the same object.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card;

import android.app.Dialog;
import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;
import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;
import ua.com.wl.presentation.views.custom.RatingView;

// Click listener shared by several screens; type selects which action runs on target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Must match the class of target: a mismatch throws ClassCastException at click time. Every
     * value outside 0 to 3 falls to the Dialog branch.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Stays null when the view model is missing, so the later null checks skip the update
        // instead of throwing.
        MutableStateFlow stateFlow = null;
        switch (this.type) {
            case 0:
                SignUpByLoyaltyCardFragmentVM signUpByLoyaltyCardFragmentVM = (SignUpByLoyaltyCardFragmentVM) this.target;
                // A null target is tolerated here, because casting null succeeds and this check
                // then skips the update.
                if (signUpByLoyaltyCardFragmentVM != null) {
                    stateFlow = signUpByLoyaltyCardFragmentVM.sideEffects;
                }
                if (stateFlow != null) {
                    stateFlow.setValue(CardSignUpState.Card.INSTANCE);
                    return;
                }
                return;
            case 1:
                SearchOffersFragment searchOffersFragment = (SearchOffersFragment) this.target;
                SearchOffersFragmentVM searchOffersFragmentVM = (SearchOffersFragmentVM) searchOffersFragment.viewModel;
                if (searchOffersFragmentVM != null) {
                    stateFlow = searchOffersFragmentVM.getSearchQuery();
                }
                if (stateFlow != null) {
                    // A StateFlow emits only when the new value differs from the current one, so
                    // clicking when the query is already empty notifies no collector.
                    stateFlow.setValue("");
                }
                return;
            case 2:
                OnboardingViewPagerFragment onboardingViewPagerFragment = (OnboardingViewPagerFragment) this.target;
                onboardingViewPagerFragment.finishOnboarding();
                return;
            case 3:
                RatingView ratingView = (RatingView) this.target;
                // The enum is turned into its int value because setIntRating takes an int, not the
                // Rating constant.
                ratingView.setIntRating(RatingView.Rating.RATING_NEGATIVE.getValue());
                return;
            default:
                // Reached for any type other than 0 to 3, for example 4 or -1, so target must then
                // be a Dialog.
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
        }
    }
}
