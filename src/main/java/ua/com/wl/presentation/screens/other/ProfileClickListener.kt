/*
 * Builds a suspend click handler that opens R.id.profile with an empty Bundle, or calls
 * showLoginWithoutDialog while the view model's isLoading holds true.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

fun OtherFragment.newProfileClickListener(): ProfileClickListener {
    return ProfileClickListener(this)
}

class ProfileClickListener internal constructor(
    private val fragment: OtherFragment
) {
    suspend operator fun invoke(view: View) {
        val viewModel = fragment.viewModel
        if (viewModel?.isLoading?.value == true) {
            fragment.showLoginWithoutDialog()
        } else {
            val navController = e0_2.d(fragment, R.id.otherFragment)
            // The safe call turns a null result from e0_2.d into a silent no-op.
            navController?.navigate(
                R.id.profile,
                Bundle()
            )
        }
    }
}
