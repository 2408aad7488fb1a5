/*
 * Opens feedback, but calls showLoginWithoutDialog instead while isLoading is true.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

internal suspend fun OtherFragment.attachListeners13() {
    // A null viewModel, isLoading or value counts as not loading, so navigation goes ahead.
    if (viewModel?.isLoading?.value == true) {
        showLoginWithoutDialog()
        return
    }
    e0_2.d(this, R.id.otherFragment)?.navigate(R.id.feedback, Bundle())
}
