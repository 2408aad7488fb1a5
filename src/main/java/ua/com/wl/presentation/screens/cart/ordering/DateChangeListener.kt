/*
 * Recomputes the allowed time window when a new day is chosen in a number picker, then resets a
 * time picker to the window's start. It looks up the day at picker.value in actualDatesList and
 * serverFormatDates, so both must line up with the picker's indexes. The bounds and the current
 * time are written into Ref.IntRef holders, so any other code holding the same refs sees the new
 * values.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.content.Context
import android.widget.NumberPicker
import android.widget.TimePicker
import com.afollestad.materialdialogs.utils.a_2
import ordering.OrderingDate
import app.shop.model.Shop
import ua.com.wl.utils.DateTimeUtils
import ua.com.wl.utils.DeviceUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DateChangeListener
constructor(
	val context: Context,
	val actualDatesList: List<OrderingDate>,
	val today: Calendar,
	val shopInfo: Shop,
	index: Int,
	val serverFormatDates: Array<String>,
	val minHour: Ref.IntRef,
	val minMinute: Ref.IntRef,
	val currentDateTime: Calendar,
	val currentHour: Ref.IntRef,
	val currentMinute: Ref.IntRef,
	val timePicker: TimePicker,
	val maxHour: Ref.IntRef,
	val maxMinute: Ref.IntRef
) : NumberPicker.OnValueChangeListener {
	override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
		with(DeviceUtils) { context.vibrate() }
		val orderingAvailableDate = actualDatesList[picker.value]
		var calendarTimeFrom = orderingAvailableDate.timeFrom?.let { DateTimeUtils.parseCalendar(it, null, "HH:mm") }
		var calendarTimeUntil = orderingAvailableDate.timeUntil?.let { DateTimeUtils.parseCalendar(it, null, "HH:mm") }
		// When today is chosen and has a closing time, the picker moves to index 1 if now is past
		// closing, or if closing falls before the shop's stats time; times compare as strings.
		if (orderingAvailableDate.serverFormatDate == DateTimeUtils.formatCalendarDate(today) && calendarTimeUntil != null) {
			val currentTime = DateTimeUtils.formatCalendarTime(today)
			val timeUntil = DateTimeUtils.formatCalendarTime(calendarTimeUntil)
			if (currentTime<=timeUntil) {
				if (timeUntil<shopInfo.stats?.time!!)
					picker.value = 1
			} else
				picker.value = 1
		}
		// The window is read again because picker.value may have just been moved to index 1.
		calendarTimeFrom = actualDatesList[picker.value].timeFrom?.let { DateTimeUtils.parseCalendar(it, null, "HH:mm") }
		calendarTimeUntil = actualDatesList[picker.value].timeUntil?.let { DateTimeUtils.parseCalendar(it, null, "HH:mm") }
		// A day without a closing time leaves the previous maximum in place.
		if(calendarTimeUntil != null) {
			maxHour.element = calendarTimeUntil[Calendar.HOUR_OF_DAY]
			maxMinute.element = calendarTimeUntil[Calendar.MINUTE]
		}

		val pickedValue = serverFormatDates[picker.value]
		// For today the minimum is the later of now and opening time; with opening 10:00, picking
		// at 12:15 gives 12:15 and picking at 08:00 gives 10:00.
		if (pickedValue == DateTimeUtils.formatCalendarDate(today)) {
			val currentTime = DateTimeUtils.formatCalendarTime(today)
			// A today entry must carry a timeFrom, or this throws.
			val timeFrom = calendarTimeFrom?.let { DateTimeUtils.formatCalendarTime(it) }!!
			if (currentTime>=timeFrom) {
				minMinute.element = currentDateTime[Calendar.MINUTE]
				minHour.element = currentDateTime[Calendar.HOUR_OF_DAY]
			} else {
				minMinute.element = calendarTimeFrom?.get(Calendar.MINUTE)!!
				minHour.element = calendarTimeFrom?.get(Calendar.HOUR_OF_DAY)!!
			}
		} else {
			if(calendarTimeFrom != null) {
				minMinute.element = calendarTimeFrom[Calendar.MINUTE]
				minHour.element = calendarTimeFrom[Calendar.HOUR_OF_DAY]
			}
		}

		// The selection is reset to the new minimum before the time picker is updated.
		currentHour.element = minHour.element
		currentMinute.element = minMinute.element
		a_2.l0(timePicker, currentHour.element, currentMinute.element)
	}

}
