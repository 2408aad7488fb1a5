/*
 * Fills the permission dialog's custom view with the location alert message and the
 * do-not-show-again checkbox label. Each view is looked up by id and skipped if it is missing, so
 * a layout without one still works.
 */
package ua.com.wl.presentation.screens.establishments.map

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import io.uployal.chilltime.R

private fun MapFragment.showLocationPermissionDialog3(dialog: MaterialDialog) {
    val view = dialog.getCustomView()
    view.findViewById<MaterialTextView>(R.id.message_text_view)?.apply {
        text = getString(R.string.establishments_location_permissions_alert_message)
    }
    view.findViewById<MaterialCheckBox>(R.id.check_box)?.apply {
        text = getString(R.string.establishments_location_permissions_choice_do_not_show)
    }
}
