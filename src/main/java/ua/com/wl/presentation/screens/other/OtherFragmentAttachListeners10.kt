/*
 * Opens bookings from otherFragment with an empty Bundle, or calls showLoginWithoutDialog while
 * isLoading is true.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal suspend fun OtherFragment.attachListeners10() {
    if (viewModel?.isLoading?.value == true) {
        showLoginWithoutDialog()
        return
    }
    // Navigation is skipped when the lookup returns null.
    e0_2.d(this, R.id.otherFragment)?.navigate(R.id.bookings, Bundle())
}
