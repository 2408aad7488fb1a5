/*
 * Confirm-button handler for a bottom-sheet time picker: clears the shared dismiss flag, reports
 * the picked pair and closes the dialog.
 */
package ua.com.wl.presentation.screens.bookings.book

import android.view.View
import app.databinding.TimePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class ConfirmClickListener(
    private val checkDismiss: Ref.BooleanRef,
    private val confirmBtnHandler: (String, String) -> Unit,
    private val times: Array<String>,
    private val binding: TimePickerBinding,
    private val serverFormatDates: Array<String>,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A confirmed selection must not trigger the dismiss handler
        checkDismiss.element = false
        // The minute picker indexes times and the hour picker indexes serverFormatDates, so each
        // value must stay within its array.
        confirmBtnHandler(times[binding.minutePicker.value], serverFormatDates[binding.hourPicker.value])
        dialog.dismiss()
    }
}
