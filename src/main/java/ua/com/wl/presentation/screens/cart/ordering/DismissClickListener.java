/*
 * Runs an optional handler and then dismisses the dialog on click. A null handler still leads to
 * dismissal.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("LambdaParameterHidden")
public final class DismissClickListener implements View.OnClickListener {

  public final Function0 dismissHandler;
  public final Dialog dialog;

  public DismissClickListener(Function0 dismissHandler, Dialog dialog) {
    this.dismissHandler = dismissHandler;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Function0 dismissHandler = this.dismissHandler;
    Dialog dialog = this.dialog;
    com.afollestad.materialdialogs.utils.a_2.r(dialog, "$dialog");
    if (dismissHandler != null) {
      dismissHandler.invoke();
    }
    // Dismissal runs last, so a handler that throws leaves the dialog open.
    dialog.dismiss();
  }
}
