package ua.com.wl.utils

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input

/**
 * The dialogs of the profile, personal-info and other screens in the Kotlin form those screens
 * call them (named arguments; the screens import this object as DialogUtils). List, message and
 * progress dialogs are DialogUtils' own.
 */
object DialogForms {

    /**
     * Single-choice list under [title] with [currentCheckedIndex] checked (-1: none); a pick
     * closes the dialog and goes to [callback].
     */
    fun singleChoiceDialog(
        context: Context,
        title: String?,
        currentCheckedIndex: Int,
        variants: List<String>,
        callback: (MaterialDialog, Int, CharSequence) -> Unit
    ): MaterialDialog = DialogUtils.showListDialog(
        context, title, currentCheckedIndex, variants, false, callback, true, true, null, null, null, null, 0
    )

    /** Same as [singleChoiceDialog]. */
    fun showSingleChoiceDialog(
        context: Context,
        title: String?,
        currentIndex: Int,
        items: List<String>,
        onItemSelected: (MaterialDialog, Int, CharSequence) -> Unit
    ): MaterialDialog = singleChoiceDialog(context, title, currentIndex, items, onItemSelected)

    /**
     * One-line input under [title]: [inputFieldPreFill] typed in already, [inputFieldHint] shown
     * while empty; the positive button hands the text to [callback] (and closes the dialog unless
     * [noAutoDismiss]).
     */
    fun inputDialog(
        context: Context,
        title: String?,
        inputTypeMask: Int,
        inputFieldHint: String?,
        inputFieldPreFill: String?,
        noAutoDismiss: Boolean = false,
        dismissOnInsideTouch: Boolean = true,
        callback: (MaterialDialog, CharSequence) -> Unit,
        positiveText: String?
    ): MaterialDialog {
        val dialog = MaterialDialog(context)
        if (title != null) dialog.title(text = title)
        dialog.input(
            hint = inputFieldHint,
            prefill = inputFieldPreFill,
            inputType = inputTypeMask,
            callback = callback
        )
        dialog.cancelOnTouchOutside(dismissOnInsideTouch)
        dialog.positiveButton(text = positiveText)
        if (noAutoDismiss) dialog.noAutoDismiss()
        dialog.show()
        return dialog
    }

    /** Message dialog: [title], [body] and a [positiveText] button that closes it. */
    fun messageDialog(
        context: Context,
        title: String?,
        body: String?,
        positiveText: String?
    ): MaterialDialog = DialogUtils.showMessageDialog(
        context, title, body, true, true, positiveText, null, null, null, 0
    )

    /** Not cancelable wait dialog with [message]. */
    fun show(context: Context, message: String?): MaterialDialog =
        DialogUtils.showProgressDialog(context, null, message, false, false, null, null, 0)
}
