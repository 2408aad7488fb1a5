package ua.com.wl.presentation.screens.establishments.map

import android.location.Location

private fun MapFragment.initLocationHelper1(it: Location) {
    // Stored locally and also pushed to the view model's live value.
    lastKnownLocation = it
    viewModel?.currentLocation?.updateValue(it)
}
