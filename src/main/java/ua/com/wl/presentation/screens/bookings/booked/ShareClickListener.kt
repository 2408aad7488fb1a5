/*
 * Share handler that fetches the booking afresh inside a coroutine started on t_2.D(fragment),
 * formats a sharing text and passes it to e_2.f with the share title.
 */
package ua.com.wl.presentation.screens.bookings.booked

import android.view.View
import com.facebook.internal.e_2
import com.google.android.play.core.appupdate.t_2
import io.uployal.chilltime.R
import kotlinx.coroutines.launch

class ShareClickListener(private val fragment: BookedFragment) : suspend (View) -> Unit {
    override suspend fun invoke(view: View) {
        t_2.D(fragment).launch {
            (fragment.viewModel as? BookedFragmentVM)?.let {
                val booking = it.fetchBooking()
                // A fetch that returns null also ends without sharing.
                booking?.let {
                    // Shop name and address become null arguments when the booking has no shop.
                    val text = fragment.getString(
                        R.string.booking_sharing_payload,
                        booking.shop?.name,
                        booking.dateTimeFrom,
                        booking.guestsCount,
                        t_2.m0(booking.isSingleTable, fragment.requireContext()),
                        booking.shop?.address
                    )
                    e_2.f(
                        fragment.requireActivity(),
                        fragment.getString(R.string.booking_action_share),
                        text
                    )
                }
            }
        }
    }
}
