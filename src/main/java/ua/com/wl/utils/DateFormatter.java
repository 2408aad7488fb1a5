/*
 * Formats ISO date-time strings for display with Joda-Time, choosing the pattern and the locale.
 * formatDate and formatTime only pick a pattern from their flags and pass it to formatDateTime.
 * formatDateTime parses the string, moves it into the device's default time zone in the ISO
 * chronology, and prints it. A null or empty input returns an empty string at each entry point.
 * minDate is a Calendar built once when the class loads.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.q;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public final class DateFormatter {

    public static final DateFormatter INSTANCE;

    public static final String formatDateTime(final String pattern, final String dateTime) {
        if ((dateTime == null || dateTime.length() == 0)) {
            return "";
        }

        Locale locale;

        // The two AM/PM patterns use English, so the marker prints as AM or PM. Other patterns use
        // the device locale, except that Russian (Russia) is replaced with Ukrainian (Ukraine).
        if (g(pattern, "dd.MM.yyyy hh:mm a") || g(pattern, "hh:mm a")) {
            locale = Locale.ENGLISH;
        } else {
            locale = Locale.getDefault();

            if (g(locale, new Locale("ru", "RU"))) {
                locale = new Locale("uk", "UA");
            }
        }

        // The parse throws if the string is not in a form DateTime accepts; no catch surrounds it.
        final String formatted = new DateTime(dateTime).withZone(DateTimeZone.getDefault()).withChronology(ISOChronology.getInstance())
                .toString(pattern, locale);

        q(formatted, "DateTime(dateTime)\n     \u2026toString(pattern, locale)");

        return formatted;
    }

    public static final String formatDate(final String dateTime, final boolean shortDate, final boolean withAmPm) {
        if ((dateTime == null || dateTime.length() == 0)) {
            return "";
        }

        final String pattern;

        // shortDate takes priority over withAmPm. With shortDate false and withAmPm true, the
        // result uses a 12-hour clock with AM/PM; with both false, it uses a 24-hour clock.
        if (shortDate) {
            pattern = "dd.MM.yyyy";
        } else if (withAmPm) {
            pattern = "dd.MM.yyyy hh:mm a";
        } else {
            pattern = "dd.MM.yyyy HH:mm";
        }

        return formatDateTime(pattern, dateTime);
    }

    public static final String formatTime(final String dateTime, final boolean dayMonth, final boolean withAmPm) {
        if (dateTime == null || dateTime.length() == 0) {
            return "";
        }

        final String pattern;

        if (dayMonth) {
            // dayMonth takes priority and prints the day without padding, followed by the full
            // month name in the chosen locale.
            pattern = "d MMMM";
        } else if (withAmPm) {
            pattern = "hh:mm a";
        } else {
            pattern = "HH:mm";
        }

        return formatDateTime(pattern, dateTime);
    }

    public static final Calendar minDate;

    static {
        INSTANCE = new DateFormatter();

        final Calendar instance = Calendar.getInstance();

        // Field 1 is set from currentCalendar's YEAR minus 14, then the month becomes January and
        // the day 10. The time of day keeps the values from when the class loaded.
        instance.set(1, DateTimeUtils.currentCalendar().get(Calendar.YEAR) - 14);
        instance.set(Calendar.MONTH, Calendar.JANUARY);
        instance.set(Calendar.DAY_OF_MONTH, 10);

        minDate = instance;
    }

}
