package schedule

import android.content.Context
import app.shop.preorder.ShopPreOrderSchedule
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay

/**
 * Whether a shop works at a given moment by its pre-order work schedule.
 */
sealed class WorkScheduleStatus {

    object Open : WorkScheduleStatus()

    /**
     * The shop does not work then; schedule holds its working days and hours.
     */
    class Closed(val schedule: List<ShopPreOrderSchedule>) : WorkScheduleStatus() {

        /**
         * The working hours one line a day, e.g. "Monday 09:00 - 18:00", for the warning dialog.
         */
        fun formatMessage(context: Context): String = schedule.joinToString("\n") { day ->
            val dayName = WeekDay.values().firstOrNull { it.number == day.weekDay }?.toLocalizedString(context)
            listOfNotNull(dayName, "${day.timeFrom} - ${day.timeUntil}").joinToString(" ")
        }
    }
}
