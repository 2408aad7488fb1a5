/*
 * Click handler for the shop entry on the home screen. Guests get a login dialog. Other users have
 * their rank fetched and are sent to the ranks screen, or to the card menu item if no rank comes
 * back.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.utils.a_2
import com.google.android.play.core.appupdate.t_2
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

internal class ShopClickHandler(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // For a guest, the dialog path runs and no rank fetch starts.
        if (fragment.viewModel?.isGuest?.value == true)
            a_2.o0(fragment.requireContext()) { fragment.showLoginWithoutDialog() }
        else
            t_2.D(fragment).launch {

                // The elvis tests the fetched rank, not the navigation result, because also
                // returns its receiver. A null rank or a null viewModel selects the card item.
                fragment.viewModel?.fetchRank()?.also {
                    e0_2.d(fragment, R.id.homeFragment)?.run {
                        val args = Bundle()

                        navigate(R.id.ranks, args)
                    }
                } ?:
                    fragment.toolbarHost?.selectMenuItem(R.id.nav_item_card)
            }
    }
}
