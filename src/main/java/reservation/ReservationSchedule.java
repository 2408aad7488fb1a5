package reservation;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * One day of a shop's table-reservation hours: the week day (0 is Monday, as in WeekDay) and the time
 * range ("HH:mm"). A shop's list of them is kept as JSON text in the permission_reservation_work_schedule
 * column.
 */
public final class ReservationSchedule {

    @SerializedName("week_day")
    public final int weekDay;

    @SerializedName("time_from")
    public final String timeFrom;

    @SerializedName("time_to")
    public final String timeUntil;

    public ReservationSchedule(int weekDay, String timeFrom, String timeUntil) {
        this.weekDay = weekDay;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationSchedule)) {
            return false;
        }
        ReservationSchedule that = (ReservationSchedule) other;
        return this.weekDay == that.weekDay
                && Objects.equals(this.timeFrom, that.timeFrom)
                && Objects.equals(this.timeUntil, that.timeUntil);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.weekDay, this.timeFrom, this.timeUntil);
    }

    @Override
    public String toString() {
        return "ReservationSchedule(weekDay=" + this.weekDay + ", timeFrom=" + this.timeFrom + ", timeUntil=" + this.timeUntil + ")";
    }
}
