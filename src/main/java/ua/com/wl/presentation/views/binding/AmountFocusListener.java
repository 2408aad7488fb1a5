/*
 * Sets the donation amount in the social-project view model to 0 when the amount field gains focus
 * while its text is blank. The listener holds the edit text and the view model it was built with.
 * Nothing happens when focus is lost or when the field already has text, so a typed amount is kept
 * when the user returns to the field.
 */
package ua.com.wl.presentation.views.binding;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragmentVM;

import com.afollestad.materialdialogs.utils.a_2;

public final class AmountFocusListener
        implements View.OnFocusChangeListener {
    public final AppCompatEditText editText;
    public final ToParticipateInSocialProjectFragmentVM viewModel;

    public AmountFocusListener(AppCompatEditText appCompatEditText, ToParticipateInSocialProjectFragmentVM toParticipateInSocialProjectFragmentVM) {
        this.editText = appCompatEditText;
        this.viewModel = toParticipateInSocialProjectFragmentVM;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ToParticipateInSocialProjectFragmentVM viewModel;
        AppCompatEditText editText = this.editText;
        viewModel = this.viewModel;
        a_2.r(editText, "$this_setAmountBonusesEditText");

        if (hasFocus) {
            Editable text = editText.getText();
            // Only a blank field resets the amount
            if (text == null || !StringsKt.isBlank(text)) {
                return;
            }
            // With no view model the listener does nothing, even for a blank field.
            if (viewModel == null) return;
            viewModel.setDonationAmount(0L);
        }
    }
}
