package ua.com.wl.presentation.screens.establishments.map

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R

private fun MapFragment.attachListeners2(view: View) {
    val navController = findNavControllerForDestination(R.id.establishmentsFragment)
    navController ?: return
    navController.navigate(R.id.filter, Bundle().apply {
        // -1 is sent when there is no view model or no filtered city.
        putInt("city_id", viewModel?.filteredCityId ?: -1)
    })
}
