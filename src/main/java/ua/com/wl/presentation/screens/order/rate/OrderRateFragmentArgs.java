/*
 * Holds the required rate_id integer for the order rating screen and rebuilds it from a navigation
 * Bundle. Equality, hashing and text form all rest on rateId alone.
 */
package ua.com.wl.presentation.screens.order.rate;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class OrderRateFragmentArgs implements NavArgs {
  public final int rateId;

  public OrderRateFragmentArgs(int rateId) {
    this.rateId = rateId;
  }

  /**
   * A bundle lacking rate_id fails with IllegalArgumentException instead of yielding a default,
   * since none is declared. A key that is present is read with getInt.
   */
  public static final OrderRateFragmentArgs fromBundle(Bundle bundle) {
    int rateId;
    if (g_2.g(bundle, "bundle", OrderRateFragmentArgs.class, "rate_id")) {
      rateId = bundle.getInt("rate_id");
    } else {
      throw new IllegalArgumentException("Required argument \"rate_id\" is missing and does not have an android:defaultValue");
    }
    return new OrderRateFragmentArgs(rateId);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof OrderRateFragmentArgs)) {
        return false;
    }
    OrderRateFragmentArgs that = (OrderRateFragmentArgs) object;
    return rateId == that.rateId;
  }

  @Override
  public int hashCode() {
    // Returning rateId keeps equal instances hashing alike, because equals compares only that
    // field.
    return rateId;
  }

  @Override
  public String toString() {
    return "OrderRateFragmentArgs("
        + "rateId=" + rateId
        + ")";
  }
}
