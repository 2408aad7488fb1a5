/*
 * Suspend click handler that ignores the clicked view and passes its fragment to a_2.E.
 */
package ua.com.wl.presentation.screens.bookings.booked

import android.view.View
import com.afollestad.materialdialogs.utils.a_2

class BookedFragmentClickListener(private val fragment: BookedFragment) : suspend (View) -> Unit {
    override suspend fun invoke(view: View) {
        a_2.E(fragment)
    }
}
