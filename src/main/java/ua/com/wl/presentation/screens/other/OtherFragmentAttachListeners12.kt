/*
 * Navigates to faq with an empty Bundle, and the call is skipped when the lookup returns null.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal suspend fun OtherFragment.attachListeners12() {
    e0_2.d(this, R.id.otherFragment)?.navigate(R.id.faq, Bundle())
}
