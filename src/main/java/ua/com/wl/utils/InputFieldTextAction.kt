package ua.com.wl.utils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled

/**
 * When not allowed empty, changes [dialog]'s positive button state when input field is empty.
 */
internal class InputFieldTextAction(private val allowEmpty: Boolean, private val dialog: MaterialDialog) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        if (!allowEmpty) {
            // Whitespace-only input counts as empty, so it keeps the positive button disabled.
            dialog.setActionButtonEnabled(WhichButton.POSITIVE, text.trim().isNotEmpty())
        }
    }
}
