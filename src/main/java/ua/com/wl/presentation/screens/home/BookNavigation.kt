package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

/**
 * Opens booking from home with an empty bundle; no navigation if lookup returns null.
 */
class BookNavigation(private val fragment: HomeFragment) {
    suspend operator fun invoke(view: View) {
        // Nav controller of the fragment, looked up for the home destination
        e0_2.d(fragment, R.id.homeFragment)?.navigate(
            R.id.book,
            Bundle()
        )
    }
}
