/*
 * Saves the dialog's do-not-ask-again choice, then requests location permissions with request code
 * 157.
 */
package ua.com.wl.presentation.screens.establishments.map

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import extensions.runIfAdded
import ua.com.wl.utils.DeviceUtils.locationPermissions

private fun MapFragment.showLocationPermissionDialog2(dialog: MaterialDialog) {
    val view = dialog.getCustomView()
    saveDoNotAskAgain(view)
    // Fragment.requestPermissions fails when the fragment is not attached.
    runIfAdded {
        requestPermissions(locationPermissions, 157)
    }
}
