/*
 * Click handler that navigates from the home fragment to the novelty offers destination with an
 * empty argument bundle.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal class NoveltyOffersClickHandler(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // A null result here leaves the click with no effect.
        e0_2.d(fragment, R.id.homeFragment)?.run {
            val args = Bundle()

            navigate(R.id.noveltyOffers, args)
        }
    }
}
