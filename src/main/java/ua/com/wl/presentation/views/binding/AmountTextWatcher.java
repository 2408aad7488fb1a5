/*
 * Keeps the social-project view model's donation amount in step with what is typed in the amount
 * field. Each change first clears the loading flag. The text is then parsed into the amount, or
 * blank text resets the amount to 0 while the field has focus. It works alongside
 * AmountFocusListener, which applies the same reset when focus arrives.
 */
package ua.com.wl.presentation.views.binding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragmentVM;

import com.afollestad.materialdialogs.utils.a_2;

public final class AmountTextWatcher
        implements TextWatcher {
    public final ToParticipateInSocialProjectFragmentVM viewModel;
    public final AppCompatEditText editText;

    public AmountTextWatcher(ToParticipateInSocialProjectFragmentVM viewModel, AppCompatEditText editText) {
        this.viewModel = viewModel;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The loading flag is cleared on every keystroke, before any amount is applied.
        ToParticipateInSocialProjectFragmentVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setLoading(false);
        }

        boolean blank = false;
        // Non-blank text is parsed with Long.parseLong and sent as the amount unless the check
        // against "0" holds, so "250" gives 250. The text must be digits that fit in a long, or
        // parseLong throws NumberFormatException.
        if (!(charSequence == null || StringsKt.isBlank(charSequence))) {
            if (!a_2.g(charSequence.toString(), "0")) {
                if (viewModel != null) {
                    viewModel.setDonationAmount(Long.parseLong(charSequence.toString()));
                }
            }
        }

        // blank becomes true only for non-null text that is blank; null text leaves it false.
        if (!(charSequence == null || !StringsKt.isBlank(charSequence))) {
            blank = true;
        }
        // A blank field without focus keeps the previous amount.
        if (blank && editText.hasFocus() && viewModel != null) {
            viewModel.setDonationAmount((long) 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
