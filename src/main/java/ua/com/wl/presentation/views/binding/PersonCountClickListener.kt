/*
 * Click handler that opens a bottom sheet for choosing how many persons an order is for. It
 * inflates the picker layout, fills a NumberPicker with labels for 1 to 99 and preselects the
 * shop's current persons count. It also wires a confirm button whose callback sends a
 * CheckoutStep.PersonsCount into the uiEvents channel. Nothing happens when the shop is null.
 */
package ua.com.wl.presentation.views.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.utils.a_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.t_2
import app.databinding.PersonsPickerBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.channels.Channel
import app.shop.model.Shop
import ua.com.wl.presentation.screens.cart.ordering.CheckoutStep
import ua.com.wl.presentation.screens.cart.ordering.ConfirmClickListener
import ua.com.wl.presentation.screens.cart.ordering.NumberPickerValueListener

class PersonCountClickListener(
    private val textView: MaterialTextView,
    private val ordering: Shop?,
    private val uiEvents: Channel<CheckoutStep>?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = textView.context
        ordering?.let {
            val dialog = BottomSheetDialog(context)
            val inflater = LayoutInflater.from(context)
            val view = DataBindingUtil.inflate<PersonsPickerBinding>(
                inflater, R.layout.ordering_person_count_bottom_sheet_dialog, null, false
            )
            val numberPicker = view.personsPicker
            val personCount = ordering.stats?.personsCount

            // set values for persons count number picker
            val personsValues = (1..99).map { context.getString(R.string.ordering_number_of_persons_dialog, it.toString()) }.toTypedArray()

            setupPersonsCountPicker(numberPicker, personsValues)

            // select the current persons count in the number picker
            personCount?.let {
                val currentCount = context.getString(
                    R.string.ordering_number_of_persons_dialog,
                    personCount
                )
                // The current count is formatted with the same string resource and looked up among
                // the labels, so a count of 3 selects index 2.
                val currentCountIndex = personsValues.indexOf(currentCount)
                numberPicker.value = currentCountIndex
            }

            numberPicker.setOnValueChangedListener(
                NumberPickerValueListener(
                    context
                )
            )
            val confirmBtn = view.continueButton
            confirmBtn.setOnClickListener(
                ConfirmClickListener(
                    { value ->
                        if (uiEvents != null) {
                            // The value handed back on confirm is cast to String? and passed
                            // through t_2.C before being sent. With no channel, confirming sends
                            // nothing.
                            a_2.g0(
                                uiEvents,
                                CheckoutStep.PersonsCount(t_2.C(value as String?))
                            )
                        }
                    },
                    view,
                    dialog
                )
            )

            dialog.setContentView(view.root)
            dialog.show()
        }
    }

    private fun setupPersonsCountPicker(picker: NumberPicker, values: Array<String>) {
        picker.run {
            wrapSelectorWheel = false
            // With min 0 and max lastIndex, the picker value is an index into displayedValues.
            // FOCUS_BLOCK_DESCENDANTS keeps the picker's inner text field from taking focus for
            // keyboard edits.
            minValue = 0
            maxValue = values.lastIndex
            displayedValues = values
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
    }
}
