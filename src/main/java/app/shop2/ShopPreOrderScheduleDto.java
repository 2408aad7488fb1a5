/*
 * Gson-mapped time window for one week day: week_day is an int, and time_from and time_to are kept
 * as raw strings with no parsing or range checks. The JSON key time_to lands in the field
 * timeUntil.
 */
package app.shop2;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPreOrderScheduleDto {

    @com.google.gson.annotations.SerializedName("time_from")
    private String timeFrom;

    @com.google.gson.annotations.SerializedName("time_to")
    private String timeUntil;

    @com.google.gson.annotations.SerializedName("week_day")
    private int weekDay;

    public final String getTimeFrom() {
        return this.timeFrom;
    }

    public final String getTimeUntil() {
        return this.timeUntil;
    }

    public final int getWeekDay() {
        return this.weekDay;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares weekDay first as a primitive, then both time strings through a_2.g.
        return this == obj || ((obj instanceof ShopPreOrderScheduleDto) && this.weekDay == ((ShopPreOrderScheduleDto) obj).weekDay && a_2.g(this.timeFrom, ((ShopPreOrderScheduleDto) obj).timeFrom) && a_2.g(this.timeUntil, ((ShopPreOrderScheduleDto) obj).timeUntil));
    }

    @Override
    public int hashCode() {
        // timeFrom and weekDay·31 go to b_2.b together with 31, and timeUntil's hash is added,
        // counting 0 when null.
        return java.util.Objects.hashCode(this.timeUntil) + androidx.constraintlayout.core.parser.b_2.b(this.timeFrom, this.weekDay * 31, 31);
    }

    @Override
    public String toString() {
        int weekDay = this.weekDay;
        String timeFrom = this.timeFrom;
        String timeUntil = this.timeUntil;
        StringBuilder builder = l_2.g("ShopPreOrderScheduleDto(weekDay=", weekDay, ", timeFrom=", timeFrom, ", timeUntil=");
        return android.support.v4.media.d.d(builder, timeUntil, ")");
    }
}
