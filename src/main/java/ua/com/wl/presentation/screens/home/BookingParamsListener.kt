/*
 * Handles a booking-parameters string from the home screen: it updates the view model in a
 * coroutine and, once that work ends, navigates to the booking destination.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.t_2
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

internal class BookingParamsListener(private val fragment: HomeFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        // Only one update job is kept on the fragment, so a new string cancels the one still
        // running.
        fragment.job?.cancel()

        fragment.job = fragment.lifecycleScope.launch {
            fragment.viewModel?.updateBookingParams(it)
        }
        // Completion handlers run on normal finish, failure or cancellation alike, so the t_2.E
        // block is reached in each case.
        fragment.job?.invokeOnCompletion {
            t_2.E(fragment) {
                e0_2.d(fragment, R.id.homeFragment)?.run {
                    val args = Bundle()

                    navigate(R.id.book, args)
                }
            }
        }
    }
}
