/*
 * Shows an error dialog for a processed state that failed: its throwable goes to d.B, and the
 * result becomes the dialog's message.
 */
package ua.com.wl.presentation.screens.coupon

import com.facebook.appevents.ml.d
import io.uployal.chilltime.R
import ua.com.wl.utils.showDialog

class CouponErrorAction(
    private val fragment: CouponFragment,
    private val sideState: Any?,
) {
    operator fun invoke() {
        val message =
            d.B(fragment.requireContext(), (sideState as UiState.GPayWallerProcessed).throwable)
        // Dismissing first keeps at most one dialog open, since the fragment holds only one dialog
        // reference and the new dialog replaces it.
        fragment.dialog?.dismiss()
        fragment.dialog =
            showDialog(
                context = fragment.requireContext(),
                title = fragment.getString(R.string.alert_error),
                message = message,
                positiveText = fragment.getString(R.string.action_close),
            )
    }
}
