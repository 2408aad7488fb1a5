package ua.com.wl.presentation.screens.cart.ordering;

import android.content.DialogInterface;

/**
 * Runs an optional handler when the dialog is cancelled. A null handler makes cancelling a no-op.
 */
@SuppressWarnings("LambdaParameterHidden")
public final class CancelListener implements DialogInterface.OnCancelListener {

  public final lb.a_2 cancelHandler;

  public CancelListener(lb.a_2 cancelHandler) {
    super();
    this.cancelHandler = cancelHandler;
  }

  @Override
  public final void onCancel(DialogInterface di) {
    lb.a_2 cancelHandler = this.cancelHandler;
    if (cancelHandler != null) {
      cancelHandler.invoke();
    }
  }
}
