/*
 * Saves the profile only when the view model reports the network online. In that case it launches
 * updateProfile in the dialog's lifecycle scope. Otherwise it stores the result of e_2.Q, given
 * the old toast and the connection-error text, in dialog.toast. Either way, the save button ends
 * up clickable and focusable again.
 */
package ua.com.wl.presentation.screens.personal_info

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.facebook.internal.e_2
import app.databinding.PersonalInfoDialogBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.launch
import ua.com.wl.core.extensions.widgets.ViewExtKt.setClickableFocusable

class SaveClickHandler(private val dialog: PersonalInfoDialog) {

    suspend operator fun invoke(v: View?) {
        val vm = dialog.viewModel as PersonalInfoDialogVM?
        val isInternetAvailable = vm?.networkOnline?.value ?: false
        if (isInternetAvailable) {
            // invokeOnCompletion also fires when the job fails or is cancelled, so the button is
            // re-enabled even if updateProfile throws.
            dialog.lifecycleScope.launch {
                (dialog.viewModel as PersonalInfoDialogVM?)?.updateProfile()
            }.invokeOnCompletion {
                (dialog.binding as PersonalInfoDialogBinding?)
                    ?.saveButton
                    ?.let {
                        setClickableFocusable(it, true)
                    }
            }
        } else {
            // Here the button is re-enabled at once, since no job is running.
            dialog.toast = e_2.Q(
                dialog.toast,
                dialog.requireContext(),
                dialog.getString(R.string.alert_network_connection_error)
            )
            (dialog.binding as PersonalInfoDialogBinding?)
                ?.saveButton
                ?.let { setClickableFocusable(it, true) }
        }
    }
}
