/*
 * Replaces the map's markers with the given tagged options, adds a marker at the last known
 * location when permissions allow, then places the camera. The shared markers list is cleared and
 * rebuilt on each call. Camera placement depends on isInitialCameraPending: if it is set, a saved
 * pending position is applied; if not, the camera animates to fit every marker in the list.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.content.res.Resources
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import extensions.isReady
import extensions.toLatLng
import ua.com.wl.utils.DeviceUtils.hasPermissions
import ua.com.wl.utils.DeviceUtils.locationPermissions

private fun MapFragment.observeViewModel1(tagsAndOptions: List<Pair<Int, MarkerOptions>>) {
    map?.run {
        activity?.let { activity ->
            // Remove already added markers from map
            markers.forEach {
                it.remove()
            }
            // Clearing the list after removal keeps removed markers out of the bounds fitted
            // below.
            markers.clear()
            for ((tag, options) in tagsAndOptions) {
                // Add new markers to map
                addMarker(options)?.apply {
                    this.tag = tag
                    markers.add(this)
                }
            }
            if (hasPermissions(activity.applicationContext, locationPermissions)) {
                lastKnownLocation?.let {
                    if (map.isReady()) {
                        // Add current location marker, once
                        addMarker(
                            MarkerOptions()
                                .position(it.toLatLng())
                        )?.apply {
                            // The location marker gets tag 0 and joins markers, so the bounds fit
                            // includes it.
                            this.tag = 0
                            markers.add(this)
                        }
                    }
                }
            }
        }
    }
    // Position map camera to fit all the markers
    map?.run {
        if (markers.isNotEmpty()) {
            if (isInitialCameraPending) {
                pendingCameraPosition?.let { (latLng, zoom) ->
                    moveCamera(latLng, zoom)
                }
                isInitialCameraPending = false
            } else {
                // 35 dp is converted to pixels with the system density: at density 3.0 this gives
                // 105 px.
                val padding = (35f * Resources.getSystem().displayMetrics.density).toInt()
                val boundsBuilder = LatLngBounds.builder()
                markers.forEach {
                    boundsBuilder.include(it.position)
                }
                // The animation runs for 1500 ms and has no completion callback.
                animateCamera(
                    CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding),
                    1500,
                    null
                )
                isInitialCameraPending = true
            }
        }
    }
}
