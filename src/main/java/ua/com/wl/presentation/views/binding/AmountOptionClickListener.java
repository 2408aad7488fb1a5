package ua.com.wl.presentation.views.binding;

import android.view.View;

import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragment;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragmentVM;

/**
 * Click on a preset amount button of the donation sheet: makes that amount the selected donation
 * amount of the sheet's view model (nothing happens while the sheet has no view model).
 */
public final class AmountOptionClickListener implements View.OnClickListener {
    public final ToParticipateInSocialProjectFragment fragment;
    public final long amount;

    public AmountOptionClickListener(ToParticipateInSocialProjectFragment fragment, long amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onClick(View view) {
        ToParticipateInSocialProjectFragmentVM viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.setDonationAmount(this.amount);
        }
    }
}
