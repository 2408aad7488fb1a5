/*
 * Shows a wait dialog while the view model's isUpdating flow is true and dismisses it when false;
 * the call suspends while collecting and returns at once if the view model is not an
 * OtherFragmentVM.
 */
package ua.com.wl.presentation.screens.other

import io.uployal.chilltime.R
import kotlinx.coroutines.flow.collectLatest
import ua.com.wl.utils.DialogForms as DialogUtils

/** Show/hide the loading dialog */
internal suspend fun OtherFragment.observeLoading() {
    (viewModel as? OtherFragmentVM)?.isUpdating?.collectLatest { isUpdating ->
        if (isUpdating) {
            // Dismissed first so that a repeated true value replaces the shown dialog instead of
            // losing the reference to it.
            dismissDialog()
            dialog = DialogUtils.show(requireContext(), message = getString(R.string.alert_wait))
        } else {
            dismissDialog()
        }
    }
}
