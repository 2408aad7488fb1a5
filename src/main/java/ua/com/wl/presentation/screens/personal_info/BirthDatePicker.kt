/*
 * Reads a start value, passes it with the dialog's context and DateFormatter.minDate to e0_2.w,
 * and sends a SetBirthDate event to the view model's uiEvents from that call's callback.
 */
package ua.com.wl.presentation.screens.personal_info

import kotlinx.coroutines.e0_2
import ua.com.wl.utils.DateFormatter
import ua.com.wl.utils.DateTimeUtils.formatIsoDate

class BirthDatePicker(private val dialog: PersonalInfoDialog) {

    suspend operator fun invoke() {
        val vm = dialog.viewModel as PersonalInfoDialogVM?
        val phone = vm?.phoneInput?.value
        // The edited value wins over the one stored in the profile
        val calendar = when {
            !phone.isNullOrEmpty() -> e0_2.c(phone, "yyyy-MM-dd")
            else -> vm?.fetchProfile()?.birthDate?.let { e0_2.c(it, "yyyy-MM-dd") }
        }
        // The callback formats its value's time with formatIsoDate.
        e0_2.w(
            dialog.requireContext(),
            calendar,
            DateFormatter.minDate
        ) {
            (dialog.viewModel as PersonalInfoDialogVM?)?.uiEvents?.value =
                PersonalInfoAction.SetBirthDate(formatIsoDate(it.time))
        }
    }
}
