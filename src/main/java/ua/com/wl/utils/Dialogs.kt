package ua.com.wl.utils

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/*
 * Kotlin forms, with default arguments, of the message and single-choice list dialogs of
 * DialogUtils.
 */

/**
 * Shows a message dialog: [title] and [message] when given, a negative and a positive button
 * when their text is given (each closes the dialog, then runs its click).
 */
fun showDialog(
    context: Context,
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    negativeText: String? = null,
    negativeClick: ((MaterialDialog) -> Unit)? = null,
    positiveText: String? = null,
    positiveClick: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = DialogUtils.showMessageDialog(
    context, title, message, cancelable, canceledOnTouchOutside,
    positiveText, positiveClick, negativeText, negativeClick, 0
)

/**
 * Shows the cities under [header] as a single-choice list with [currentIndex] checked (-1: none);
 * picking one closes the dialog and hands the pick to [listener].
 */
fun showCityDialog(
    context: Context,
    header: String,
    currentIndex: Int,
    list: List<String>,
    listener: (MaterialDialog, Int, CharSequence) -> Unit
): MaterialDialog = DialogUtils.showListDialog(
    context, header, currentIndex, list, false, listener, true, true, null, null, null, null, 0
)
