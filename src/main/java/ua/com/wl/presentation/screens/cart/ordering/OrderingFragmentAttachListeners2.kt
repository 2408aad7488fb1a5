/*
 * Builds and shows a bottom sheet for choosing an order date and time from the shop's available
 * dates. The date picker shows client-format labels, while a parallel array keeps the
 * server-format value at the same index. Time bounds are computed once here and held in IntRef
 * boxes shared by the date listener, the time listener and this function. The confirm button hands
 * the result to a DateTimeCallback built from the fragment.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.utils.a_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.TimePickerDialogBinding
import io.uployal.chilltime.R
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.e0_2
import ua.com.wl.utils.DateTimeUtils.formatCalendarDate
import ua.com.wl.utils.DateTimeUtils.parseCalendar

suspend fun showOrderingDateTimeSheet(fragment: OrderingFragment) {
    val configurator = fragment.configurator
    val context = fragment.requireContext()
    val shop = (fragment.viewModel as OrderingFragmentVM?)?.fetchShop()
    // Uses the view model's readiness value, or the configurator default when the view model or
    // its value is null.
    val readinessMinutes = (fragment.viewModel as OrderingFragmentVM?)?.readinessMinutes?.value ?: fragment.configurator.defaultDeliveryTime()
    val confirmHandler = DateTimeCallback(fragment)

    // With no shop, no sheet is shown and the function just returns.
    shop?.let { shop2 ->
        val dialog = BottomSheetDialog(context)

        val dialogView: TimePickerDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.ordering_date_time_bottom_sheet_dialog, null, false
        )
        val timePicker = dialogView.timePicker
        val hourPicker = dialogView.hourPicker

        //Date picker values
        val dates = a_2.d(shop2, context)
        val displayedValues = dates.map { it.clientFormatDate }.toTypedArray()
        val values = dates.map { it.serverFormatDate }.toTypedArray()

        //Calendars
        val minAllowedDateCalendar = Calendar.getInstance()
        // The shop's current date-time, parsed with the pattern yyyy-MM-dd HH:mm; its hour and
        // minute set the time picker's starting time.
        val shopDateCalendar = e0_2.c(shop2.stats?.formatDateTime(false), "yyyy-MM-dd HH:mm")
        val shopDateCalendarHour = shopDateCalendar[Calendar.HOUR_OF_DAY]
        val shopDateCalendarMinutes = shopDateCalendar[Calendar.MINUTE]
        // Evaluated only when the shop date is today
        val minTimeForToday = { Calendar.getInstance().apply { add(Calendar.MINUTE, readinessMinutes) } }

        //Time From / Until values fetching
        val shopDateIndex = dates.indexOfFirst { it.serverFormatDate == shop2.stats?.date }
        // The lower bound starts as the shop date's timeFrom; if the shop date is not in dates,
        // getOrNull yields null.
        var minTimeForShop = dates.getOrNull(shopDateIndex)?.timeFrom?.let { parseCalendar(it, null, "HH:mm") }
        val shopDateFormatted = formatCalendarDate(shopDateCalendar)
        val nowFormatted = formatCalendarDate(minAllowedDateCalendar)
        val isShopDateToday = shopDateFormatted == nowFormatted
        // When the shop's date is today, the bound becomes now plus readinessMinutes, e.g. 14:10
        // with 30 minutes gives 14:40.
        if (isShopDateToday) minTimeForShop = minTimeForToday()
        val maxAllowedTime = dates.getOrNull(shopDateIndex)?.timeUntil?.let { parseCalendar(it, null, "HH:mm") }

        // A missing bound becomes -1 for the minimum and 25 for the maximum; the same IntRef
        // objects go to both listeners, so a change made through one is seen by the other.
        val minAllowedHour = Ref.IntRef().apply { element = minTimeForShop?.get(Calendar.HOUR_OF_DAY) ?: -1 }
        val minAllowedMinutes = Ref.IntRef().apply { element = minTimeForShop?.get(Calendar.MINUTE) ?: -1 }
        val maxAllowedHour = Ref.IntRef().apply { element = maxAllowedTime?.get(Calendar.HOUR_OF_DAY) ?: 25 }
        val maxAllowedMinutes = Ref.IntRef().apply { element = maxAllowedTime?.get(Calendar.MINUTE) ?: 25 }
        val currentHour =  Ref.IntRef().apply { element = shopDateCalendarHour }
        val currentMinute = Ref.IntRef().apply { element = shopDateCalendarMinutes }

        val shopCurrentWithDeliveryTimeCalendar = Calendar.getInstance().apply {
            add(Calendar.MINUTE, readinessMinutes)
        }

        with (hourPicker) {
            minValue = 0
            // hourPicker steps through date indices, so its range runs from 0 to the last date
            // index.
            maxValue = displayedValues.lastIndex

            this.displayedValues = displayedValues
            this.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // Preselects the shop's date by matching it against the server-format values.
            shop2.stats?.date?.let { value = values.indexOf(it) }

            setOnValueChangedListener(DateChangeListener(
                context,
                dates,
                minAllowedDateCalendar,
                shop2,
                0,
                values,
                minAllowedHour,
                minAllowedMinutes,
                shopCurrentWithDeliveryTimeCalendar,
                currentHour,
                currentMinute,
                timePicker,
                maxAllowedHour,
                maxAllowedMinutes
            ))
        }

        with (timePicker) {
            setIs24HourView(!configurator.useAmPm())

            if (configurator.useAmPm()) {
                // The AM/PM spinner is taken as the second child of the TimePicker's first child
                // view.
                val amPmPicker = getChildAt(0).let { it as ViewGroup }
                    .getChildAt(1).let { it as NumberPicker }

                amPmPicker.displayedValues = arrayOf("AM", "PM")
                amPmPicker.minValue = 0
                amPmPicker.maxValue = amPmPicker.displayedValues.lastIndex
            }

            // Blocks focus to the inner fields, so values change by scrolling rather than by
            // typing.
            this.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

            a_2.l0(this, currentHour.element, currentMinute.element)
            setOnTimeChangedListener(TimeChangeListener(
                context,
                minAllowedHour,
                minAllowedMinutes,
                maxAllowedHour,
                maxAllowedMinutes,
                currentHour,
                currentMinute,
                shopDateCalendar
            ))
        }

        // The confirm listener gets the server-format values along with the date picker whose
        // index selects among them, and the dialog it belongs to.
        dialogView.confirmButton.setOnClickListener(DatePickerConfirmListener(confirmHandler, values, hourPicker, shopDateCalendar, dialog))

        dialog.apply {
            // The content is set before show() so the sheet opens with the pickers in place.
            setContentView(dialogView.root)
            show()
        }
    }
}
