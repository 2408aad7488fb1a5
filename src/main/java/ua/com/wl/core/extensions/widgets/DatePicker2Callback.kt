/*
 * Reads the date picker's selection from the dialog and passes it, with the invoked dialog, to an
 * optional handler.
 */
package ua.com.wl.core.extensions.widgets

import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.MaterialDialog
import io.uployal.chilltime.R
import java.util.Calendar

internal class DatePicker2Callback(
    private val datePicker2: MaterialDialog,
    private val dateCallback: ((MaterialDialog, Calendar) -> Unit)?
) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        // A null date or a missing handler means no call.
        datePicker2.findViewById<DatePicker>(
            R.id.datetimeDatePicker
        ).getDate()?.also { date -> dateCallback?.invoke(p1, date) }
    }
}
