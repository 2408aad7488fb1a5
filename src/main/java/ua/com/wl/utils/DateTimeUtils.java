/*
 * Parses, formats, reformats and compares date and time strings with SimpleDateFormat, building a
 * new formatter on every call so no formatter is shared between calls or threads. Text that
 * doesn't fit its pattern is rethrown as the original ParseException through rethrow, so callers
 * get an exception rather than null; reformatDate is the one method that swallows such failures
 * and returns an empty string instead. Formatting without an explicit locale goes through
 * formatWithPattern with Locale.getDefault() picked by mask bit 4, while convertTo12Hour,
 * formatTimeString and reformatDate pin Locale.ENGLISH for the 12-hour pattern. getDifference and
 * compareDates both parse two strings with one pattern before doing arithmetic or ordering on
 * them.
 */
package ua.com.wl.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calendar.CalendarOperation;

import io.uployal.chilltime.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Обработка форматов времени.
 */
public final class DateTimeUtils {

    /**
     * Поддерживаемые форматы.
     */
    public final static List<String> DATE_PATTERNS = com.google.android.play.core.appupdate.t_2.S(new String[]{
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss.Z",
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd.MM.yyyy HH:mm",
            "yyyy-MM-dd HH:mm",
            "yyyy.MM.dd"});

    @NonNull
    public static TimeDifference getDifference(
            @NonNull String pattern,
            @Nullable String from,
            @Nullable String to,
            boolean strictly,
            int mask
    ) {
        // Mask bit 8 forces non-strict mode, in which each unit holds the whole span rather than
        // what is left after the larger units.
        if ((mask & 8) != 0) {
            strictly = false;
        }
        // A null or empty bound returns a TimeDifference built from zeros at once, without parsing
        // either string.
        boolean fromEmpty = from == null || from.length() == 0;
        boolean toEmpty = to == null || to.length() == 0;
        if (fromEmpty || toEmpty) {
            long zero = 0L;
            return new TimeDifference(zero, zero, zero, zero, 15);
        }

        // Mask 4 makes parsing use Locale.getDefault(); text that doesn't fit the pattern throws
        // ParseException here instead of reaching the null check below.
        Date fromDate = parseDateWithDefaultLocale$default(pattern, from, null, 4);
        Date toDate = parseDateWithDefaultLocale$default(pattern, to, null, 4);
        if (fromDate == null || toDate == null) {
            long zero = 0L;
            return new TimeDifference(zero, zero, zero, zero, 15);
        }

        // Example: a span of 90,061,000 ms gives, strictly, 1 day, then the remainder 3,661,000
        // gives 1 hour, 61,000 gives 1 minute and 1,000 gives 1 second; non-strictly the same span
        // gives 1 day, 25 hours, 1,501 minutes and 90,061 seconds. If to precedes from the span is
        // negative, and because long division truncates toward zero every unit comes out zero or
        // negative.
        long difference = toDate.getTime() - fromDate.getTime();

        long day = difference / (60 * 60 * 1000 * 24);
        if (strictly) difference %= (60 * 60 * 1000 * 24);

        long hour = difference / (60 * 60 * 1000);
        if (strictly) difference %= (60 * 60 * 1000);

        long minute = difference / (60 * 1000);
        if (strictly) difference %= (60 * 1000);

        long second = difference / 1000;

        return new TimeDifference(
                day,
                hour,
                minute,
                second
        );
    }

    /**
     * Пробует все поддерживаемые форматы и возвращает результат последнего подошедшего.
     */
    @SuppressLint("SimpleDateFormat")
    @NonNull
    public static String reformatDate(@Nullable String input,
                                      @NonNull String output) {
        if (input == null) {
            return "";
        }
        // Each pattern is tried in list order, and a later non-blank result overwrites an earlier
        // one, so when several patterns accept the input the last of them decides; if none
        // matches, the empty string is returned.
        String result = "";
        for (String pattern : DATE_PATTERNS) {
            String date;
            try {
                Locale locale;
                // Only the exact output pattern "hh:mm a" switches to English, so its AM/PM marker
                // doesn't follow the device language; every other output uses the default locale.
                if (com.afollestad.materialdialogs.utils.a_2.g(output, "hh:mm a")) {
                    locale = Locale.ENGLISH;
                } else {
                    locale = Locale.getDefault();
                }

                // Input patterns are parsed in the default locale; any parse or format exception
                // for one pattern is caught, and that pattern then adds nothing to the result.
                SimpleDateFormat patternsFormat = new SimpleDateFormat(pattern);
                SimpleDateFormat outputFormat = new SimpleDateFormat(
                        output, locale);
                Date d = patternsFormat.parse(input);
                if (d == null) {
                    date = "";
                } else {
                    date = outputFormat.format(d);
                }
            } catch (Exception e) {
                date = "";
            }

            if (!kotlin.text.StringsKt.isBlank(date)) {
                result = date;
            }
        }

        return result;
    }

    @SuppressLint("SimpleDateFormat")
    @NonNull
    public final static String formatTimeString(@SuppressLint("SimpleDateFormat") @NonNull String time,
                                                boolean hh) {
        try {
            // With hh true the result is 12-hour English, so "18:05:00" becomes "06:05 PM"; with
            // hh false it becomes "18:05". The input must match HH:mm:ss, or ParseException is
            // rethrown.
            SimpleDateFormat outputFormat = hh ? new SimpleDateFormat("hh:mm a", Locale.ENGLISH) : new SimpleDateFormat("HH:mm");
            Date parsed = (new SimpleDateFormat("HH:mm:ss")).parse(time);
            return String.valueOf(parsed != null ? outputFormat.format(parsed) : null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    public final static Date nowPlusMinutes(int minutes) {
        Calendar cal = Calendar.getInstance();
        long curTimeInMillis = cal.getTimeInMillis();
        // The shift is added in milliseconds to the current time: 30 minutes adds 1,800,000 ms,
        // and a negative count moves into the past.
        long shiftedTimeInMillis = curTimeInMillis + (minutes * 60000);
        return new Date(shiftedTimeInMillis);
    }

    @NonNull
    public final static String currentDateTime$default(
            @Nullable CalendarOperation operation,
            int mask
    ) {
        // Formats the current moment as yyyy-MM-dd HH:mm in the default locale, with no calendar
        // operation applied.
        return formatShifted("yyyy-MM-dd HH:mm", null);
    }

    @NonNull
    public final static String formatDurationMinutes(
            int minutes,
            @NonNull Context context
    ) {
        // Example: 90 gives 1.5 hours, so clockHours is 1 and clockMinutes is 90 - 60 = 30, and
        // the hours-and-minutes string is used; 120 has a zero fraction and gives the hours-only
        // string with 2; 45 gives clockHours 0 and the minutes-only string with 45. Zero minutes
        // counts as whole hours and formats as 0 hours.
        float exactHours = ((float) minutes) / 60.0F;
        int clockHours = (int) exactHours;
        float fractionalHours = exactHours % 1.0F;
        boolean wholeHours = fractionalHours == 0.0F;
        String text;
        if (wholeHours) {
            text = context.getString(R.string.format_int_hours, clockHours);
            return text;
        } else {
            int clockMinutes = minutes - clockHours * 60;
            if (clockHours == 0) {
                text = context.getString(
                        R.string.format_int_minutes,
                        clockMinutes
                );
                return text;
            } else {
                text = context.getString(R.string.format_int_hours_minutes,
                        clockHours, clockMinutes);
                return text;
            }
        }
    }

    @Nullable
    public final static Date parseDateWithDefaultLocale$default(
            @NonNull String pattern,
            @NonNull String date,
            @Nullable Locale locale,
            int mask
    ) {
        Locale resolvedLocale;
        // Bit 4 picks Locale.getDefault(), and every caller in this class passes 4.
        if ((mask & 4) != 0) {
            resolvedLocale = Locale.getDefault();
        } else {
            resolvedLocale = null;
        }

        return parseDate(pattern, date, resolvedLocale);
    }

    @Nullable
    public final static Date parseDate(@NonNull String pattern,
                                       @NonNull String date,
                                       @NonNull Locale locale) {
        try {
            // A parse failure leaves through rethrow as the original ParseException, so callers
            // see an exception, not null, for text that doesn't fit the pattern.
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
            return formatter.parse(date);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressLint("SimpleDateFormat")
    @NonNull
    public final static String convertTo12Hour(@SuppressLint("SimpleDateFormat") @NonNull String time) {
        try {
            // Example: "18:05" becomes "06:05 PM", with an English AM/PM marker whatever the
            // device locale is.
            SimpleDateFormat srcFormat = new SimpleDateFormat("HH:mm");
            SimpleDateFormat dstFormat = new SimpleDateFormat("hh:mm a",
                    Locale.ENGLISH);
            Date parsed = srcFormat.parse(time);
            return String.valueOf(parsed != null ? dstFormat.format(parsed) : null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressLint("SimpleDateFormat")
    @NonNull
    public final static String convertTo24HourIf(@SuppressLint("SimpleDateFormat") @NonNull String time,
                                                 boolean hh) {
        try {
            // With hh false the text is treated as already 24-hour and returned unchanged;
            // otherwise "06:05 PM" becomes "18:05", and parsing expects an English AM/PM marker.
            if (!hh) {
                return time;
            } else {
                SimpleDateFormat dstFormat = new SimpleDateFormat("HH:mm");
                SimpleDateFormat srcFormat = new SimpleDateFormat("hh:mm a",
                        Locale.ENGLISH);
                Date parsed = srcFormat.parse(time);
                return String.valueOf(parsed != null ? dstFormat.format(parsed) : null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressLint("SimpleDateFormat")
    @NonNull
    public final static String formatCalendarTime(@SuppressLint("SimpleDateFormat") @NonNull Calendar calendar) {
        // Shows only the hour and minute of the calendar, in the default locale;
        // formatCalendarDate below likewise shows only its date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String result = dateFormat.format(calendar.getTime());
        return result;
    }

    @SuppressLint("SimpleDateFormat")
    @NonNull
    public final static String formatCalendarDate(@SuppressLint("SimpleDateFormat") @NonNull Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String result = dateFormat.format(calendar.getTime());
        return result;
    }

    @NonNull
    public final static String formatTimeOfDay(@NonNull Date date,
                                               boolean hh,
                                               int mask) {
        // Mask bit 1 forces 24-hour HH:mm whatever hh says. Unlike convertTo12Hour, the 12-hour
        // pattern here uses the default locale, so the AM/PM marker follows the device language.
        String pattern = ((mask & 1) != 0 ? false : hh) ? "hh:mm a" : "HH:mm";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        String result = dateFormat.format(date);
        return result;
    }

    @SuppressLint("SimpleDateFormat")
    @NonNull
    public final static String formatDayMonth(@SuppressLint("SimpleDateFormat") @NonNull Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("E dd MMM");
        String result = dateFormat.format(date);
        return result;
    }

    @NonNull
    public final static String formatIsoDate(@NonNull Date date) {
        // The date passes through a fresh Calendar and back, which leaves the instant unchanged,
        // and is then formatted as yyyy-MM-dd in the default locale.
        Calendar calendar = currentCalendar();
        calendar.setTime(date);
        Date time = calendar.getTime();
        return formatWithDefaultLocale$default("yyyy-MM-dd", time, null, 4);
    }

    public final static String formatWithDefaultLocale$default(
            @NonNull String pattern,
            @NonNull Date date,
            @Nullable Locale locale,
            int mask
    ) {
        Locale resolvedLocale;
        if ((mask & 4) != 0) {
            resolvedLocale = Locale.getDefault();
        } else {
            resolvedLocale = null;
        }

        return formatWithPattern(pattern, date, resolvedLocale);
    }

    public final static String formatWithPattern(
            @NonNull String pattern,
            @NonNull Date date,
            @NonNull Locale locale
    ) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
        String result = formatter.format(date);

        return result;
    }

    @NonNull
    public final static String formatHourMinute(@SuppressLint("SimpleDateFormat") @NonNull Date date) {
        Calendar calendar = currentCalendar();
        calendar.setTime(date);
        Date time = calendar.getTime();
        return formatWithDefaultLocale$default("HH:mm", time, null, 4);
    }

    @NonNull
    public final static String formatShifted(
            @SuppressLint("SimpleDateFormat") @NonNull String pattern,
            @Nullable CalendarOperation operation
    ) {
        Calendar calendar = currentCalendar();
        // Add carries any overflow into larger fields, while Roll changes only the given field and
        // wraps within its range; a null or any other operation leaves the current time unshifted.
        if (operation instanceof CalendarOperation.Add) {
            calendar.add(operation.getField(), operation.getAmount());
        } else if (operation instanceof CalendarOperation.Roll) {
            calendar.roll(operation.getField(), operation.getAmount());
        }
        Date time = calendar.getTime();
        return formatWithDefaultLocale$default(pattern, time, null, 4);
    }

    @SuppressLint("SimpleDateFormat")
    @NonNull
    public final static Calendar parseCalendar(@SuppressLint("SimpleDateFormat") @NonNull String text,
                                               @Nullable Integer offset,
                                               @SuppressLint("SimpleDateFormat") @NonNull String format) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat(format);
            Date date = parser.parse(text);
            Calendar calendar = Calendar.getInstance();

            if (date != null) {
                calendar.setTime(date);
            }

            // Field 12 is Calendar.MINUTE, so offset shifts by minutes; for example, 90 moves the
            // calendar 1 h 30 min ahead. If parse returns null the calendar keeps the current
            // time, and a parse failure is rethrown as ParseException.
            if (offset != null) {
                calendar.add(12, offset);
            }

            return calendar;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A server date-time shown in the given pattern (DateFormatter.formatDateTime with the
     * arguments the other way round); "" for a missing one.
     */
    @NonNull
    public final static String formatDateTime(@Nullable String dateTime, @NonNull String pattern) {
        return DateFormatter.formatDateTime(pattern, dateTime);
    }

    /** The same as formatDateTime, under the name the date rows use. */
    @NonNull
    public final static String formatDate(@Nullable String dateTime, @NonNull String pattern) {
        return formatDateTime(dateTime, pattern);
    }

    /** An HH:mm time in the 12-hour form, as convertTo12Hour. */
    @NonNull
    public final static String formatTime(@NonNull String time) {
        return convertTo12Hour(time);
    }

    @NonNull
    public final static Calendar currentCalendar() {
        // Calendar.getInstance returns a new object set to now in the default zone and locale, so
        // callers may change it freely.
        Calendar calendar = Calendar.getInstance();
        return calendar;
    }

    @NonNull
    public final static DatesComparison compareDates(@NonNull String pattern,
                                                     @Nullable String firstDate,
                                                     @NonNull String secondDate) {
        // The labelled blocks set invalid when firstDate is null or empty, or when secondDate is
        // empty; the second check runs only after the first has passed.
        boolean invalid;
        secondCheck:
        {
            firstCheck:
            {
                if (firstDate != null) {

                    if (firstDate.length() != 0) {
                        invalid = false;
                        break firstCheck;
                    }
                }
                invalid = true;
            }

            if (!invalid) {
                if (secondDate.length() != 0) {
                    invalid = false;
                    break secondCheck;
                }
                invalid = true;
            }
        }


        if (invalid) {
            return DatesComparison.ERROR;
        } else {
            // Both strings share one pattern and the default locale; text that doesn't fit throws
            // instead of reaching ERROR.
            Date first = parseDateWithDefaultLocale$default(pattern, firstDate, null, 4);
            Date second = parseDateWithDefaultLocale$default(pattern, secondDate, null, 4);
            if (first != null && second != null) {
                // BEFORE means first is earlier than second, and equal instants give EQUALS.
                return first.before(second) ? DatesComparison.BEFORE : (first.after(second) ? DatesComparison.AFTER :
                        DatesComparison.EQUALS);
            } else {
                return DatesComparison.ERROR;
            }
        }
    }

    /**
     * Пробрасывает проверяемое исключение без объявления в сигнатуре.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave methods that don't declare it;
        // the RuntimeException return type lets callers write throw rethrow(t) so the compiler
        // sees that branch end, although this method never returns normally.
        throw (T) thrown;
    }
}
