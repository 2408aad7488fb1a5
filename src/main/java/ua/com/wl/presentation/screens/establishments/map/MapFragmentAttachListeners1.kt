/*
 * Requests a location update, asking for permissions, then centers the camera on the last known
 * location, zoomed out five levels.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.view.View
import extensions.getZoomLevel
import extensions.isReady
import extensions.toLatLng

private fun MapFragment.attachListeners1(view: View) {
    updateMyLocation(true, askPermissions = true)
    lastKnownLocation?.let {
        if (map.isReady()) {
            moveCamera(it.toLatLng(), map.getZoomLevel() - 5)
        }
    } ?: run {
        // With no location yet, the camera move waits for the next location update.
        cameraMoveOnNextLocation = true
    }
}
