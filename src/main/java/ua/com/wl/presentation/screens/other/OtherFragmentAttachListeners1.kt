/*
 * Launches selectCity in a new coroutine, but calls showLoginWithoutDialog and stops while
 * isLoading holds true.
 */
package ua.com.wl.presentation.screens.other

import com.google.android.play.core.appupdate.t_2
import kotlinx.coroutines.launch

internal suspend fun OtherFragment.attachListeners1() {
    if (viewModel?.isLoading?.value == true) {
        showLoginWithoutDialog()
        return
    }
    // A still-active updateJob blocks a second launch.
    if (updateJob?.isActive == true) return
    t_2.D(this).launch { selectCity() }
}
