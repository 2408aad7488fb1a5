/*
 * Pairs a WeekDay with start and end time strings and passes all three to a_2.r at construction.
 * Two checks test whether the entry is the MON_FRI or the SAT_SUN constant. A display line joins
 * the localized day name with both times.
 */
package ordering;

import android.content.Context;

import androidx.appcompat.widget.n0_2;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay;

public final class WeekDayHours {
    public final String timeFrom;
    public final String timeUntil;

    public final WeekDay weekDay;

    public WeekDayHours(WeekDay weekDay, String timeFrom, String timeUntil) {
        a_2.r(weekDay, "weekDay");
        a_2.r(timeFrom, "timeFrom");
        a_2.r(timeUntil, "timeUntil");
        this.weekDay = weekDay;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
    }

    public final boolean isMondayToFriday() {
        WeekDay weekDay = this.weekDay;
        // True only when weekDay is WeekDay.MON_FRI; the negated list can turn that to false only
        // if weekDay also equals one of the other constants.
        return WeekDay.MON_FRI == weekDay && !(WeekDay.SAT_SUN == weekDay || WeekDay.MONDAY == weekDay || WeekDay.TUESDAY == weekDay || WeekDay.WEDNESDAY == weekDay || WeekDay.THURSDAY == weekDay || WeekDay.FRIDAY == weekDay || WeekDay.SATURDAY == weekDay || WeekDay.SUNDAY == weekDay);
    }

    public final boolean isSaturdaySunday() {
        WeekDay weekDay = this.weekDay;
        return WeekDay.SAT_SUN == weekDay && !(WeekDay.MON_FRI == weekDay || WeekDay.MONDAY == weekDay || WeekDay.TUESDAY == weekDay || WeekDay.WEDNESDAY == weekDay || WeekDay.THURSDAY == weekDay || WeekDay.FRIDAY == weekDay || WeekDay.SATURDAY == weekDay || WeekDay.SUNDAY == weekDay);
    }

    public final String toDisplayString(Context context) {
        // Passes the localized day name, a space, timeFrom, " - " and timeUntil to n0_2.d in that
        // order; the Context is used only for the localization.
        return n0_2.d(this.weekDay.toLocalizedString(context), " ", this.timeFrom, " - ", this.timeUntil);
    }
}
