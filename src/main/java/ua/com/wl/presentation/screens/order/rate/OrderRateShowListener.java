/*
 * A shared, stateless show listener. When the shown dialog is a BottomSheetDialog it changes the
 * sheet's state as the dialog appears, and any other dialog is left untouched.
 */
package ua.com.wl.presentation.screens.order.rate;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OrderRateShowListener implements DialogInterface.OnShowListener {
  public static final OrderRateShowListener INSTANCE = new OrderRateShowListener();

  @Override
  public final void onShow(DialogInterface it) {
    int noValue = OrderRateFragment.NO_VALUE;
    if (it instanceof BottomSheetDialog) {
      // Expands the bottom sheet once it is shown.
      ((BottomSheetDialog) it).getBehavior().setState(3);
    }
  }
}
