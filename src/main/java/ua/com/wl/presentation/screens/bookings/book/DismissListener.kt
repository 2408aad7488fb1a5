package ua.com.wl.presentation.screens.bookings.book

import android.content.DialogInterface
import app.shop.model.Shop
import kotlin.jvm.internal.Ref

/**
 * The flag is shared with ConfirmClickListener, which clears it before dismissing.
 */
class DismissListener(
    private val checkDismiss: Ref.BooleanRef,
    private val dismissHandler: (String?) -> Unit,
    private val state: Shop
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        // Only dismissals that did not come from the confirm button are reported
        if (checkDismiss.element) {
            // Reports null when the shop has no details.
            dismissHandler(state.details?.guestsCount)
        }
    }
}
