/*
 * Builds a suspend click handler that navigates to R.id.newsFeed, passing a Bundle whose "source"
 * key is "city".
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

fun OtherFragment.newNewsFeedClickListener(): NewsFeedClickListener {
    return NewsFeedClickListener(this)
}

class NewsFeedClickListener internal constructor(
    private val fragment: OtherFragment
) {
    suspend operator fun invoke(view: View) {
        val navController = e0_2.d(fragment, R.id.otherFragment)
        // When e0_2.d returns null, no Bundle is built and nothing happens; the view argument is
        // never read.
        if (navController != null) {
            val bundle = Bundle().apply {
                putString("source", "city")
            }
            navController.navigate(
                R.id.newsFeed,
                bundle
            )
        }
    }
}
