/*
 * Click handler that navigates from the home fragment to the news feed, passing a source value of
 * shop.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal class NewsFeedClickHandler(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // Nothing is navigated when this call returns null.
        e0_2.d(fragment, R.id.homeFragment)?.run {
            val args = Bundle()
            args.putString("source", "shop")

            navigate(R.id.newsFeed, args)
        }
    }
}
