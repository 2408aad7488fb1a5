/*
 * Click handler that sends non-guest users from the home fragment to the transactions history and
 * shows a login dialog to guests.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.utils.a_2
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal class TransactionsClickHandler(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // For a guest, the dialog is shown instead of navigating.
        if (fragment.viewModel?.isGuest?.value == true)
            a_2.o0(fragment.requireContext()) { fragment.showLoginWithoutDialog() }
        else
            e0_2.d(fragment, R.id.homeFragment)?.run {
                val args = Bundle()

                navigate(R.id.transactionsHistory, args)
            }
    }
}
