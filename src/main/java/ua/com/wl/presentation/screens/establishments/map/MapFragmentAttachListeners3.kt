/*
 * Opens the shop screen for the selected marker's id, passed as shop_id.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

private fun MapFragment.attachListeners3(view: View) {
    // When no marker is selected, nothing happens.
    selectedMarkerId?.let {
        val navController = e0_2.d(this, R.id.establishmentsFragment)
        // return@let only leaves the lambda, so a null controller skips navigation.
        navController ?: return@let
        navController.navigate(R.id.shop, Bundle().apply {
            putInt("shop_id", it)
        })
    }
}
