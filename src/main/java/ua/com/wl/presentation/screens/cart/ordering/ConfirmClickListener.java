/*
 * Confirms the persons picker in a bottom-sheet dialog. On click it passes the chosen count as a
 * string to the handler, then dismisses the dialog. A picker value of 0 is sent as "1", and 3 is
 * sent as "4".
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.databinding.PersonsPickerBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("LambdaParameterHidden")
public final class ConfirmClickListener implements View.OnClickListener {

  /**
   * Receives the persons count as a String, not as a number.
   */
  public final Function1 confirmBtnHandler;
  public final PersonsPickerBinding binding;
  public final BottomSheetDialog dialog;

  public ConfirmClickListener(Function1 confirmBtnHandler, PersonsPickerBinding binding, BottomSheetDialog dialog) {
    this.confirmBtnHandler = confirmBtnHandler;
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Function1 confirmBtnHandler = this.confirmBtnHandler;
    PersonsPickerBinding binding = this.binding;
    AppCompatDialog dialog = this.dialog;
    com.afollestad.materialdialogs.utils.a_2.r(confirmBtnHandler, "$confirmBtnHandler");
    com.afollestad.materialdialogs.utils.a_2.r(binding, "$binding");
    com.afollestad.materialdialogs.utils.a_2.r(dialog, "$dialog");
    // The picker is zero-based, the persons count starts at one
    confirmBtnHandler.invoke(String.valueOf(binding.personsPicker.getValue() + 1));
    // Dismissal comes after the handler, so if the handler throws, the dialog stays open.
    dialog.dismiss();
  }
}
