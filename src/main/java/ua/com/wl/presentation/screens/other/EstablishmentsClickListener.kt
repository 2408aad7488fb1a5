/*
 * Builds a suspend click handler for the establishments entry that either calls
 * showLoginWithoutDialog or navigates through the global establishments action.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

fun OtherFragment.newEstablishmentsClickListener(): EstablishmentsClickListener {
    return EstablishmentsClickListener(this)
}

class EstablishmentsClickListener internal constructor(
    private val fragment: OtherFragment
) {

    suspend operator fun invoke(view: View) {
        val vm = fragment.viewModel
        // Only an isLoading value of exactly true takes this branch, so a null view model or a
        // null value goes on to navigation.
        if (vm?.isLoading?.value == true) {
            fragment.showLoginWithoutDialog()
        } else {
            e0_2.d(fragment, R.id.otherFragment)
                ?.navigate(
                    R.id.action_global_establishments,
                    Bundle()
                )
        }
    }
}
