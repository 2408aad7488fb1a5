/*
 * Opens the filter screen and passes the view model's filtered city id as city_id.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

private fun MapFragment.attachListeners2(view: View) {
    val navController = e0_2.d(this, R.id.establishmentsFragment)
    // With no controller, the function returns without navigating.
    navController ?: return
    navController.navigate(R.id.filter, Bundle().apply {
        // -1 is sent when either the view model or its city id is null.
        putInt("city_id", viewModel?.filteredCityId ?: -1)
    })
}
