/*
 * Donates a fixed bonus amount through the social-project view model when the view it is attached
 * to is clicked. The amount and its ceiling are fixed at construction.
 */
package ua.com.wl.presentation.views.binding;

import android.view.View;

import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragmentVM;

public final class BonusAmountClickListener
        implements View.OnClickListener {
    public final long amount;
    public final long maxAmount;
    public final ToParticipateInSocialProjectFragmentVM viewModel;

    public BonusAmountClickListener(long amount, long maxAmount, ToParticipateInSocialProjectFragmentVM viewModel) {
        this.amount = amount;
        this.maxAmount = maxAmount;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        // Amount 0, an amount above the ceiling (150 with a maximum of 100) or a missing view
        // model ignores the click. An amount equal to the maximum is donated.
        if (this.amount == 0 || this.amount > this.maxAmount || viewModel == null) {
            return;
        }
        viewModel.donate(this.amount);
    }
}
