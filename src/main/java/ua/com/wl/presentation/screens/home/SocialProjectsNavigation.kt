package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

/**
 * Opens the social projects list with an empty bundle; skips navigation when the lookup returns
 * null.
 */
class SocialProjectsNavigation(private val fragment: HomeFragment) {
    suspend operator fun invoke(view: View) {
        // Nav controller of the fragment, looked up for the home destination
        e0_2.d(fragment, R.id.homeFragment)?.navigate(
            R.id.socialProjectsListFragment,
            Bundle()
        )
    }
}
