/*
 * Runs an optional handler when a dialog is cancelled. With a null handler, cancelling does
 * nothing here.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("LambdaParameterHidden")
public final class CancelListener implements DialogInterface.OnCancelListener {

  public final Function0 cancelHandler;

  public CancelListener(Function0 cancelHandler) {
    super();
    this.cancelHandler = cancelHandler;
  }

  @Override
  public final void onCancel(DialogInterface di) {
    // Reads the field once into a local before the null check.
    Function0 cancelHandler = this.cancelHandler;
    if (cancelHandler != null) {
      cancelHandler.invoke();
    }
  }
}
