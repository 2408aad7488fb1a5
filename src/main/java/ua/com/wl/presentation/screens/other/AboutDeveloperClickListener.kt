/*
 * Builds, from an OtherFragment, a suspend click handler that navigates to R.id.aboutDeveloper
 * with an empty Bundle.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

fun OtherFragment.newAboutDeveloperClickListener(): AboutDeveloperClickListener {
    return AboutDeveloperClickListener(this)
}

class AboutDeveloperClickListener internal constructor(
    private val fragment: OtherFragment
) {
    suspend operator fun invoke(view: View) {
        val navController = e0_2.d(fragment, R.id.otherFragment)
        // A null result from e0_2.d silently skips navigation.
        navController?.navigate(
            R.id.aboutDeveloper,
            Bundle()
        )
    }
}
