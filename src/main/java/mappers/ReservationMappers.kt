package mappers

import app.shop.model.Shop
import booking.scheduleCovers
import java.util.Calendar
import java.util.Locale
import ua.com.wl.utils.DateTimeUtils

/** Minutes between two offered reservation start times. */
private const val RESERVATION_STEP_MINUTES = 30

private const val MINUTES_PER_DAY = 24 * 60

/**
 * The table-reservation start times this shop offers today, from its reservation work schedule:
 * every half hour from the day's start while a minimal reservation still ends by the day's end,
 * written "HH:mm", or "hh:mm a" with [twelveHourClock]. With [upcomingOnly] the times already
 * past are left out. No schedule for today gives an empty list.
 */
fun Shop.mapToReservationItem(twelveHourClock: Boolean, upcomingOnly: Boolean): List<String> {
    val now = Calendar.getInstance()
    // The schedule counts week days from Monday (0), Calendar from Sunday (1).
    val weekDay = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7
    val day = permissions?.reservationWorkSchedule?.firstOrNull { scheduleCovers(it.weekDay, weekDay) }
        ?: return emptyList()
    val from = minutesOf(day.timeFrom) ?: return emptyList()
    var until = minutesOf(day.timeUntil) ?: return emptyList()
    // An end at or before the start means the reservation day goes past midnight.
    if (until <= from) until += MINUTES_PER_DAY
    val lastStart = until - (permissions?.reservationConfiguration?.minReservationTime ?: 0)
    val nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
    return (from..lastStart step RESERVATION_STEP_MINUTES)
        .filter { !upcomingOnly || it > nowMinutes }
        .map { minutes ->
            val time = String.format(Locale.ROOT, "%02d:%02d", (minutes % MINUTES_PER_DAY) / 60, minutes % 60)
            if (twelveHourClock) DateTimeUtils.convertTo12Hour(time) else time
        }
}

/** Minutes since midnight of an "HH:mm" (or "HH:mm:ss") time; null when it can't be read. */
private fun minutesOf(time: String?): Int? {
    val parts = time?.split(":") ?: return null
    val hours = parts.getOrNull(0)?.toIntOrNull() ?: return null
    val minutes = parts.getOrNull(1)?.toIntOrNull() ?: return null
    return hours * 60 + minutes
}
