/*
 * Navigates from otherFragment to settings with an empty Bundle, with no isLoading check.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal suspend fun OtherFragment.attachListeners11() {
    e0_2.d(this, R.id.otherFragment)?.navigate(R.id.settings, Bundle())
}
