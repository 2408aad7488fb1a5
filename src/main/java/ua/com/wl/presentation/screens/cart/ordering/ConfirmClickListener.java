package ua.com.wl.presentation.screens.cart.ordering;

import android.view.View;

import androidx.appcompat.app.s_2;

import app.databinding.PersonsPickerBinding;

import functional.l_2;

/**
 * Confirms the persons picker. It reports the chosen count as a string, then closes the sheet.
 */
@SuppressWarnings("LambdaParameterHidden")
public final class ConfirmClickListener implements View.OnClickListener {

  public final l_2 confirmBtnHandler;
  public final PersonsPickerBinding binding;
  public final com.google.android.material.bottomsheet.a_2 dialog;

  public ConfirmClickListener(l_2 confirmBtnHandler, PersonsPickerBinding binding, com.google.android.material.bottomsheet.a_2 dialog) {
    this.confirmBtnHandler = confirmBtnHandler;
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Example: picker value 0 is reported as "1", and value 4 as "5".
    l_2 confirmBtnHandler = this.confirmBtnHandler;
    PersonsPickerBinding binding = this.binding;
    s_2 dialog = this.dialog;
    com.afollestad.materialdialogs.utils.a_2.r(confirmBtnHandler, "$confirmBtnHandler");
    com.afollestad.materialdialogs.utils.a_2.r(binding, "$binding");
    com.afollestad.materialdialogs.utils.a_2.r(dialog, "$dialog");
    // The picker is zero-based, the persons count starts at one
    confirmBtnHandler.invoke(String.valueOf(binding.personsPicker.getValue() + 1));
    // The handler runs before the sheet is dismissed, so it sees the picker while the sheet is
    // still open.
    dialog.dismiss();
  }
}
