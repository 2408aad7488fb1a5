package ua.com.wl.presentation.screens.cart.ordering;

import android.app.Dialog;
import android.view.View;

/**
 * The handler is optional. The dialog is always dismissed, and only after the handler has run.
 */
@SuppressWarnings("LambdaParameterHidden")
public final class DismissClickListener implements View.OnClickListener {

  public final lb.a_2 dismissHandler;
  public final Dialog dialog;

  public DismissClickListener(lb.a_2 dismissHandler, Dialog dialog) {
    this.dismissHandler = dismissHandler;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    lb.a_2 dismissHandler = this.dismissHandler;
    Dialog dialog = this.dialog;
    com.afollestad.materialdialogs.utils.a_2.r(dialog, "$dialog");
    if (dismissHandler != null) {
      dismissHandler.invoke();
    }
    dialog.dismiss();
  }
}
