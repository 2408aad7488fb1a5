/*
 * Holds the booking screen's two navigation arguments: a required table reservation id and an
 * optional toHome flag. fromBundle rebuilds them from a Bundle. Equality, hashing and the string
 * form all depend on both fields, so two instances built from the same bundle compare equal.
 */
package ua.com.wl.presentation.screens.bookings.booking;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class BookingFragmentArgs implements NavArgs {
  public final int tableReservationId;

  public final boolean toHome;

  public BookingFragmentArgs(int tableReservationId, boolean toHome) {
    this.tableReservationId = tableReservationId;
    this.toHome = toHome;
  }

  @SuppressWarnings("unchecked")
  public static final BookingFragmentArgs fromBundle(Bundle bundle) {
    int tableReservationId;
    // table_reservation_id has no default value. Unless this check returns true, fromBundle
    // throws, so a caller must always put this key in the bundle.
    if (g_2.g(bundle, "bundle", BookingFragmentArgs.class, "table_reservation_id")) {
      tableReservationId = bundle.getInt("table_reservation_id");
    } else {
      throw new IllegalArgumentException("Required argument \"table_reservation_id\" is missing and does not have an android:defaultValue");
    }
    boolean toHome;
    // to_home is optional, and a bundle without the key yields false.
    if (bundle.containsKey("to_home")) {
      toHome = bundle.getBoolean("to_home");
    } else {
      toHome = false;
    }
    return new BookingFragmentArgs(tableReservationId, toHome);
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
    BookingFragmentArgs that = (BookingFragmentArgs) object;
    if (this.tableReservationId != that.tableReservationId) {
      return false;
    }
    if (this.toHome != that.toHome) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Combines both fields: id 5 with toHome true gives 5*31+1 = 156, and with toHome false it
    // gives 155.
    int result = tableReservationId * 31;
    result = result + (toHome ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingFragmentArgs("
        + "tableReservationId=" + tableReservationId
        + ", toHome=" + toHome
        + ")";
  }
}
