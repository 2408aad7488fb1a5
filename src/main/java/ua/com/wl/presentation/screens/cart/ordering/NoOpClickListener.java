/*
 * Provides a shared click listener that ignores every click, for places that need a listener but
 * no action.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

  public static final NoOpClickListener instance = new NoOpClickListener();

  @SuppressWarnings("EmptyMethod")
  @Override
  public final void onClick(View view) {
  }
}
