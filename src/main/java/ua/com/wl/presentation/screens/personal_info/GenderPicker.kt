/*
 * Opens a single-choice gender dialog and sends the chosen row to the view model's uiEvents as a
 * SetGender event. The preselected row comes from genderInput, or from the stored profile when
 * genderInput gives no row.
 */
package ua.com.wl.presentation.screens.personal_info

import com.google.android.play.core.assetpacks.d1_2
import io.uployal.chilltime.R
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.utils.DialogForms as DialogUtils

class GenderPicker(private val dialog: PersonalInfoDialog) {

    suspend operator fun invoke() {
        val vm = dialog.viewModel as PersonalInfoDialogVM?
        val defValue = when (vm?.genderInput?.value) {
            Gender.MALE -> 0
            Gender.FEMALE -> 1
            else -> -1
        }
        val gender = when (vm?.fetchProfile()?.gender) {
            Gender.MALE -> 0
            Gender.FEMALE -> 1
            else -> -1
        }

        val title = dialog.getString(R.string.profile_hint_gender)
        // Each row's label is the name of an element that d1_2.B returns for the context.
        val items = d1_2.B(dialog.requireContext()).map { it.name }

        // Runs before the new dialog is stored in dialog.dialog. Example: genderInput null and
        // profile FEMALE gives defValue -1 and gender 1, so row 1 is preselected. Any picked row
        // other than 0 is sent as FEMALE.
        dialog.dismissDialog()
        // The edited value wins over the one stored in the profile
        dialog.dialog = DialogUtils.showSingleChoiceDialog(
            dialog.requireContext(), title,
            if (defValue != -1) defValue else gender,
            items,
            onItemSelected = { _, which, _ ->
                val vm1 = dialog.viewModel as PersonalInfoDialogVM?
                vm1?.uiEvents?.value = PersonalInfoAction.SetGender(
                    if (which == 0) Gender.MALE else Gender.FEMALE
                )
            }
        )
    }
}
