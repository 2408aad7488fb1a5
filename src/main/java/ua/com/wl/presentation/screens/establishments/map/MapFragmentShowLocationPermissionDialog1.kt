/*
 * Saves the do-not-ask-again choice from the dialog's custom view and requests no permissions.
 */
package ua.com.wl.presentation.screens.establishments.map

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView

private fun MapFragment.showLocationPermissionDialog1(dialog: MaterialDialog) {
    val view = dialog.getCustomView()
    saveDoNotAskAgain(view)
}
