package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

/**
 * Opens promotions from home with an empty argument bundle; a null lookup skips navigation
 * silently.
 */
class PromotionsNavigation(private val fragment: HomeFragment) {
    suspend operator fun invoke(view: View) {
        // Nav controller of the fragment, looked up for the home destination
        e0_2.d(fragment, R.id.homeFragment)?.navigate(
            R.id.promotions,
            Bundle()
        )
    }
}
