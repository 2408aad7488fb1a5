/*
 * Builds a suspend click handler that navigates to R.id.notificationsHistory with an empty Bundle
 * unless the fragment's view model reports isLoading as true.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

fun OtherFragment.newNotificationsHistoryClickListener(): NotificationsHistoryClickListener {
    return NotificationsHistoryClickListener(this)
}

class NotificationsHistoryClickListener internal constructor(
    private val fragment: OtherFragment
) {
    suspend operator fun invoke(view: View) {
        val vm = fragment.viewModel
        // A true isLoading diverts to showLoginWithoutDialog and skips navigation, while a null
        // view model or a null value counts as false.
        if (vm?.isLoading?.value == true) {
            fragment.showLoginWithoutDialog()
        } else {
            val navController = e0_2.d(fragment, R.id.otherFragment)
            navController?.navigate(
                R.id.notificationsHistory,
                Bundle()
            )
        }
    }
}
