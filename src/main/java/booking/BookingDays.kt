package booking

import android.content.Context
import app.shop.model.Shop
import io.uployal.chilltime.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ordering.ValuePair
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay

/*
 * Days offered by the table booking form's date picker.
 */

/**
 * True when the shop takes table reservations on the week day of [dateMillis], i.e. its
 * reservation work schedule has an entry for that day (0 is Monday, as in WeekDay).
 */
fun Shop.isDayBookable(dateMillis: Long): Boolean {
    val calendar = Calendar.getInstance().apply { timeInMillis = dateMillis }
    // Calendar counts week days from Sunday (1), the schedule from Monday (0).
    val weekDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
    return permissions?.reservationWorkSchedule.orEmpty().any { scheduleCovers(it.weekDay, weekDay) }
}

/**
 * Whether a schedule entry's week day covers [weekDay] (0 Monday to 6 Sunday): the same day, or
 * the entry's range as WeekDay numbers them (MON_FRI Monday to Friday, SAT_SUN the weekend).
 */
fun scheduleCovers(entryDay: Int, weekDay: Int): Boolean =
    entryDay == weekDay
        || (entryDay == WeekDay.MON_FRI.number && weekDay <= WeekDay.FRIDAY.number)
        || (entryDay == WeekDay.SAT_SUN.number && weekDay >= WeekDay.SATURDAY.number)

/**
 * Adds the day of [date] to [availableDates]: first the date as the booking request sends it
 * ("yyyy-MM-dd"), second the picker label, which is the "today" text for a date before [tomorrow]
 * (from [currentDate] on) and the short week day and date otherwise.
 */
fun addDayOptions(
    currentDate: Long,
    availableDates: MutableList<ValuePair>,
    context: Context,
    tomorrow: Long,
    date: Long
) {
    val day = Date(date)
    val key = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day)
    val label = if (date in currentDate until tomorrow) context.getString(R.string.book_date_today)
    else SimpleDateFormat("E dd MMM", Locale.getDefault()).format(day)
    availableDates.add(ValuePair(key, label))
}
