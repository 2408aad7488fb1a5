package ua.com.wl.presentation.screens.establishments.map

import android.view.View

private fun MapFragment.attachListeners1(view: View) {
    updateMyLocation(true, force = true)
    lastKnownLocation?.let {
        if (map.isMapReady()) {
            moveCamera(it.toLatLng(), map.zoomOf() - 5)
        }
    } ?: run {
        // Without a known location yet, the camera move waits for the next fix.
        cameraMoveOnNextLocation = true
    }
}
