/*
 * Stores a new location fix and passes it to updateValue on the view model's userLocation.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.location.Location
import com.google.android.play.core.assetpacks.updateValue

private fun MapFragment.initLocationHelper1(it: Location) {
    lastKnownLocation = it
    viewModel?.userLocation?.updateValue(it)
}
