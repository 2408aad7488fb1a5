/*
 * Confirms a date choice in a bottom-sheet dialog. On click it looks up the date string at the
 * picker's current value and formats the calendar through DateTimeUtils. It hands both strings to
 * the handler and then dismisses the dialog.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

import kotlin.jvm.functions.Function2;

import ua.com.wl.utils.DateTimeUtils;

@SuppressWarnings("LambdaParameterHidden")
public final class DatePickerConfirmListener implements View.OnClickListener {

  public final Function2 confirmBtnHandler;
  /**
   * Indexed by the picker value, so its length must cover every value the picker can show; a
   * picker value of 2 selects the third string.
   */
  public final String[] serverFormatDates;
  public final NumberPicker datePicker;
  /**
   * Passed to DateTimeUtils.formatCalendarTime to produce the handler's second argument.
   */
  public final Calendar currentDateTime;
  public final BottomSheetDialog dialog;

  public DatePickerConfirmListener(
      Function2 confirmBtnHandler,
      String[] serverFormatDates,
      NumberPicker datePicker,
      Calendar currentDateTime,
      BottomSheetDialog dialog) {
    this.confirmBtnHandler = confirmBtnHandler;
    this.serverFormatDates = serverFormatDates;
    this.datePicker = datePicker;
    this.currentDateTime = currentDateTime;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Function2 confirmBtnHandler = this.confirmBtnHandler;
    String[] serverFormatDates = this.serverFormatDates;
    NumberPicker datePicker = this.datePicker;
    Calendar currentDateTime = this.currentDateTime;
    AppCompatDialog dialog = this.dialog;
    com.afollestad.materialdialogs.utils.a_2.r(confirmBtnHandler, "$confirmBtnHandler");
    com.afollestad.materialdialogs.utils.a_2.r(serverFormatDates, "$serverFormatDates");
    com.afollestad.materialdialogs.utils.a_2.r(datePicker, "$datePicker");
    com.afollestad.materialdialogs.utils.a_2.r(currentDateTime, "$currentDateTime");
    com.afollestad.materialdialogs.utils.a_2.r(dialog, "$dialog");
    // The picker value is used directly as an array index. A value outside the array throws
    // ArrayIndexOutOfBoundsException before the handler or dismiss runs.
    confirmBtnHandler.invoke(serverFormatDates[datePicker.getValue()],
        DateTimeUtils.formatCalendarTime(currentDateTime));
    dialog.dismiss();
  }
}
