/*
 * Vibrates the device through DeviceUtils each time a NumberPicker value changes. The old and new
 * values are ignored.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.content.Context;
import android.widget.NumberPicker;

import ua.com.wl.utils.DeviceUtils;

@SuppressWarnings("LambdaParameterHidden")
public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {

  /**
   * Context used for the vibration, held for as long as the listener lives.
   */
  public final Context context;

  public NumberPickerValueListener(Context context) {
    this.context = context;
  }

  @Override
  public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    Context context = this.context;
    com.afollestad.materialdialogs.utils.a_2.r(context, "$context");
    DeviceUtils.vibrate(context);
  }
}
