/*
 * Keeps a time picker inside bounds held in shared Ref.IntRef values: a pick within min and max,
 * both inclusive, becomes the current time, and a pick outside them is dropped. Either way the
 * current time is copied into currentDateTime and written back to the picker.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.content.Context
import android.widget.TimePicker
import com.afollestad.materialdialogs.utils.a_2
import ua.com.wl.utils.DeviceUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

class TimeChangeListener
constructor(
	val context: Context,
	val minHour: Ref.IntRef,
	val minMinute: Ref.IntRef,
	val maxHour: Ref.IntRef,
	val maxMinute: Ref.IntRef,
	val currentHour: Ref.IntRef,
	val currentMinute: Ref.IntRef,
	val currentDateTime: Calendar
) : TimePicker.OnTimeChangedListener {
	override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
		with(DeviceUtils) { context.vibrate() }
		var change = true
		// Hour compares first, then minute: with a minimum of 10:30, 10:15 is rejected while 10:30
		// and 11:00 are accepted.
		if (hourOfDay < minHour.element || (hourOfDay == minHour.element && minute < minMinute.element)) {
			change = false
		} else if (hourOfDay > maxHour.element || (hourOfDay == maxHour.element && minute > maxMinute.element)) {
			change = false
		}
		if (change) {
			currentHour.element = hourOfDay
			currentMinute.element = minute
		}
		// Takes the selected time, which stays at the previous one when the pick was out of range.
		currentDateTime[Calendar.HOUR_OF_DAY] = currentHour.element
		currentDateTime[Calendar.MINUTE] = currentMinute.element
		a_2.l0(view, currentHour.element, currentMinute.element)
	}
}
