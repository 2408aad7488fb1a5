/*
 * Navigates to invite with an empty Bundle, or calls showLoginWithoutDialog while isLoading holds
 * true.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal suspend fun OtherFragment.attachListeners15() {
    if (viewModel?.isLoading?.value == true) {
        showLoginWithoutDialog()
        return
    }
    e0_2.d(this, R.id.otherFragment)?.navigate(R.id.invite, Bundle())
}
