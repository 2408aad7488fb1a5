/*
 * Describes one day's pre-order hours: an int week day plus start and end times kept as strings
 * from the JSON keys week_day, time_from and time_to. All three fields are final and are set by
 * the single constructor, and they are the inputs to equality, hashing and toString.
 */
package app.shop.preorder;

import com.google.gson.annotations.SerializedName;

import android.support.v4.media.d;

import androidx.constraintlayout.core.parser.b_2;
import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPreOrderSchedule {

    @SerializedName("time_from")
    private final String timeFrom;

    /**
     * The Java name timeUntil maps to the JSON key time_to, so the annotation must stay if the
     * field is renamed.
     */
    @SerializedName("time_to")
    private final String timeUntil;

    /**
     * A primitive int cannot be null, so equals compares it with == and the hash uses it directly.
     */
    @SerializedName("week_day")
    private final int weekDay;

    /**
     * The times are stored unparsed and unchecked, so a timeFrom later than timeUntil is kept as
     * given.
     */
    public ShopPreOrderSchedule(int weekDay, String timeFrom, String timeUntil) {
        this.weekDay = weekDay;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
    }

    public final String getTimeFrom() {
        return this.timeFrom;
    }

    public final String getTimeUntil() {
        return this.timeUntil;
    }

    public final int getWeekDay() {
        return this.weekDay;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopPreOrderSchedule)) {
            return false;
        }
        ShopPreOrderSchedule shopPreOrderSchedule = (ShopPreOrderSchedule) other;
        // The week day is compared first with ==, then both times through a_2.g.
        return this.weekDay == shopPreOrderSchedule.weekDay && a_2.g(this.timeFrom, shopPreOrderSchedule.timeFrom) && a_2.g(this.timeUntil, shopPreOrderSchedule.timeUntil);
    }

    public int hashCode() {
        // weekDay*31 and timeFrom are passed to b_2.b along with 31, and the timeUntil hash (0
        // when null) is added to the result.
        return (this.timeUntil == null ? 0 : this.timeUntil.hashCode()) + b_2.b(this.timeFrom, this.weekDay * 31, 31);
    }

    /**
     * Copies the fields into locals, then labels them in the order weekDay, timeFrom, timeUntil,
     * ending with a closing parenthesis.
     */
    public String toString() {
        int weekDay = this.weekDay;
        String timeFrom = this.timeFrom;
        String timeUntil = this.timeUntil;
        StringBuilder builder = l_2.g("ShopPreOrderSchedule(weekDay=", weekDay, ", timeFrom=", timeFrom, ", timeUntil=");
        return d.d(builder, timeUntil, ")");
    }
}
