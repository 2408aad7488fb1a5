/*
 * Watches the shop list for as long as the fragment is a lifecycle owner. Whenever the list is
 * null or empty and location permissions are granted, it falls back to the user's location.
 */
package ua.com.wl.presentation.screens.establishments.map

import androidx.fragment.app.FragmentActivity
import extensions.getZoomLevel
import extensions.isReady
import extensions.toLatLng
import ua.com.wl.utils.DeviceUtils.hasPermissions
import ua.com.wl.utils.DeviceUtils.locationPermissions

private fun MapFragment.moveToLocation1(activity: FragmentActivity) {
    // Fall back to the user's location while the shop list is empty
    viewModel?.shops?.observe(this) { data ->
        if (data.isNullOrEmpty()) {
            if (hasPermissions(activity.applicationContext, locationPermissions)) {
                lastKnownLocation?.let {
                    if (map.isReady()) {
                        // Zoom is relative to the current level: from level 15 the camera moves to
                        // level 10.
                        moveCamera(it.toLatLng(), map.getZoomLevel() - 5)
                    }
                } ?: run {
                    // With no location yet, the move waits for the next location fix.
                    cameraMoveOnNextLocation = true
                }
            }
        }
    }
}
