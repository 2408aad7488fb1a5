/*
 * Lists the seven week days plus the Monday–Friday and Saturday–Sunday ranges, each with an
 * integer number, and maps every constant to a display string from Android string resources.
 */
package ua.com.wl.dlp.data.db.entities.shop.extensions

import android.content.Context

import io.uployal.chilltime.R

/**
 * Each number equals the constant's ordinal: Monday 0 through Sunday 6, then the ranges at 7 and
 * 8.
 */
enum class WeekDay(val number: Int) {

    MONDAY(0),
    TUESDAY(1),
    WEDNESDAY(2),
    THURSDAY(3),
    FRIDAY(4),
    SATURDAY(5),
    SUNDAY(6),
    MON_FRI(7),
    SAT_SUN(8);


    /**
     * The expression-bodied when must cover every constant, so a new constant without a branch
     * fails to compile.
     */
    fun toLocalizedString(context: Context): String = when (this) {

        MONDAY -> context.getString(R.string.dlp_week_day_monday)
        TUESDAY -> context.getString(R.string.dlp_week_day_tuesday)
        WEDNESDAY -> context.getString(R.string.dlp_week_day_wednesday)
        THURSDAY -> context.getString(R.string.dlp_week_day_thursday)
        FRIDAY -> context.getString(R.string.dlp_week_day_friday)
        SATURDAY -> context.getString(R.string.dlp_week_day_saturday)
        SUNDAY -> context.getString(R.string.dlp_week_day_sunday)
        MON_FRI -> context.getString(R.string.dlp_week_days_mon_fri)
        SAT_SUN -> context.getString(R.string.dlp_week_days_sat_sun)
    }

    /**
     * The empty companion gives WeekDay.Companion as a receiver for extension functions.
     */
    companion object
}
