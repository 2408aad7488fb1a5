/*
 * Collects the text of the binding's emailEdit field and forwards each value to the view model's
 * uiEvents as a SetName event.
 */
package ua.com.wl.presentation.screens.personal_info

import app.databinding.PersonalInfoDialogBinding
import kotlinx.coroutines.flow.collect
import ua.com.wl.core.extensions.widgets.textFlow

class NameInputWatcher(private val dialog: PersonalInfoDialog) {

    suspend operator fun invoke() {
        val binding = dialog.binding as PersonalInfoDialogBinding?
        val searchEdit = binding?.emailEdit ?: return

        // Collecting suspends for as long as the flow emits.
        searchEdit.textFlow(500, false)?.collect {
            val vm = dialog.viewModel as PersonalInfoDialogVM?
            vm?.uiEvents?.value = PersonalInfoAction.SetName(it)
        }
    }
}
