/*
 * Carries the card screen's single navigation argument, navBackSupported. The flag defaults to
 * false both in the no-argument constructor and when fromBundle does not read it from the bundle.
 * Equality and hashing use only that flag.
 */
package ua.com.wl.presentation.screens.card;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class CardFragmentArgs implements NavArgs {
  public final boolean navBackSupported;

  public CardFragmentArgs() {
    this.navBackSupported = false;
  }

  public CardFragmentArgs(boolean navBackSupported) {
    this.navBackSupported = navBackSupported;
  }

  @SuppressWarnings("unchecked")
  public static final CardFragmentArgs fromBundle(Bundle bundle) {
    boolean navBackSupported;
    // Unlike a required argument, a failed check here is not an error; the flag simply falls back
    // to false.
    if (g_2.g(bundle, "bundle", CardFragmentArgs.class, "nav_back_supported")) {
      navBackSupported = bundle.getBoolean("nav_back_supported");
    } else {
      navBackSupported = false;
    }
    return new CardFragmentArgs(navBackSupported);
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CardFragmentArgs that = (CardFragmentArgs) object;
    if (this.navBackSupported != that.navBackSupported) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // The hash is 1 for true and 0 for false, which is consistent with equals on the one field.
    int result = navBackSupported ? 1 : 0;
    return result;
  }

  @Override
  public String toString() {
    return "CardFragmentArgs("
        + "navBackSupported=" + navBackSupported
        + ")";
  }
}
