/*
 * Guest-item click callback that vibrates the device, then passes the clicked string unchanged to
 * guestItemHandler.
 */
package ua.com.wl.presentation.screens.bookings.book

import android.app.Activity
import ua.com.wl.utils.DeviceUtils

class GuestItemClickHandler(
    private val context: Activity,
    private val guestItemHandler: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        with(DeviceUtils) { context.vibrate(20) }
        guestItemHandler(it)
    }
}
