/*
 * Builds a suspend click handler that navigates to R.id.transactionsHistory with an empty Bundle
 * unless the view model's isLoading is true.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import android.view.View
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2

fun OtherFragment.newTransactionsHistoryClickListener(): TransactionsHistoryClickListener {
    return TransactionsHistoryClickListener(this)
}

class TransactionsHistoryClickListener internal constructor(
    private val fragment: OtherFragment
) {
    suspend operator fun invoke(view: View) {
        val vm = fragment.viewModel
        // True diverts to showLoginWithoutDialog, while a null view model, a null isLoading value
        // or false all go on to navigation.
        if (vm?.isLoading?.value == true) {
            fragment.showLoginWithoutDialog()
        } else {
            val navController = e0_2.d(fragment, R.id.otherFragment)
            navController?.navigate(
                R.id.transactionsHistory,
                Bundle()
            )
        }
    }
}
