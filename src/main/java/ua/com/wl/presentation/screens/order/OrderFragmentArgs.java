/*
 * Carries the order screen's single required integer, rate_id, and rebuilds it from a navigation
 * Bundle through fromBundle. A bundle without the key is rejected rather than given a default.
 * Equality, hash and text form depend on rateId alone, so two instances with the same id are
 * interchangeable.
 */
package ua.com.wl.presentation.screens.order;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

/** Navigation arguments of the order screen. */
public final class OrderFragmentArgs implements NavArgs {
  public final int rateId;

  public OrderFragmentArgs(int rateId) {
    this.rateId = rateId;
  }

  /**
   * getInt runs only when the check on the key passes. Otherwise the method throws
   * IllegalArgumentException, because no default value is declared to fall back on.
   */
  public static final OrderFragmentArgs fromBundle(Bundle bundle) {
    int rateId;
    if (g_2.g(bundle, "bundle", OrderFragmentArgs.class, "rate_id")) {
      rateId = bundle.getInt("rate_id");
    } else {
      throw new IllegalArgumentException("Required argument \"rate_id\" is missing and does not have an android:defaultValue");
    }
    return new OrderFragmentArgs(rateId);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof OrderFragmentArgs)) {
        return false;
    }
    OrderFragmentArgs that = (OrderFragmentArgs) object;
    return rateId == that.rateId;
  }

  @Override
  public int hashCode() {
    // The id itself is the hash, which matches equals comparing only rateId; for example, rateId 7
    // hashes to 7.
    return rateId;
  }

  @Override
  public String toString() {
    return "OrderFragmentArgs("
        + "rateId=" + rateId
        + ")";
  }
}
