/*
 * Holds a shop's table-reservation limits as four nullable boxed values with value semantics, so
 * two configurations with the same numbers and flag compare and hash equal.
 */
package reservation;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * A shop's table-reservation limits: fewest and most guests, the shortest reservation time in minutes and
 * whether the shop is fully reserved (Room-embedded in shop.permissions.ShopPermissions,
 * permission_reservation_configuration_* columns; read from JSON as it is). Any of them may be null.
 */
public final class ReservationConfiguration {

    /**
     * Boxed so that a missing JSON key stays null instead of becoming 0; the same holds for the
     * other three fields.
     */
    @SerializedName("min_guests_count")
    public final Integer minGuestsCount;

    @SerializedName("max_guests_count")
    public final Integer maxGuestsCount;

    @SerializedName("min_reservation_time")
    public final Integer minReservationTime;

    @SerializedName("fully_reserved")
    public final Boolean fullyReserved;

    public ReservationConfiguration(Integer minGuestsCount, Integer maxGuestsCount, Integer minReservationTime, Boolean fullyReserved) {
        this.minGuestsCount = minGuestsCount;
        this.maxGuestsCount = maxGuestsCount;
        this.minReservationTime = minReservationTime;
        this.fullyReserved = fullyReserved;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationConfiguration)) {
            return false;
        }
        ReservationConfiguration that = (ReservationConfiguration) other;
        // Compares field by field with Objects.equals, so two nulls in the same field match; a
        // null other already failed the instanceof check above.
        return Objects.equals(this.minGuestsCount, that.minGuestsCount)
                && Objects.equals(this.maxGuestsCount, that.maxGuestsCount)
                && Objects.equals(this.minReservationTime, that.minReservationTime)
                && Objects.equals(this.fullyReserved, that.fullyReserved);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and folds each field as 31*h plus its hash, with a null adding
        // 0; with all four fields null the result is 31^4 = 923521.
        return Objects.hash(this.minGuestsCount, this.maxGuestsCount, this.minReservationTime, this.fullyReserved);
    }

    @Override
    public String toString() {
        return "ReservationConfiguration(minGuestsCount=" + this.minGuestsCount + ", maxGuestsCount=" + this.maxGuestsCount + ", minReservationTime=" + this.minReservationTime + ", fullyReserved=" + this.fullyReserved + ")";
    }
}
