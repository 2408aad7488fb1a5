/*
 * Builds a suspend click handler for ranks: while isLoading is true it calls
 * showLoginWithoutDialog, otherwise it calls fetchRank in a coroutine and either selects the card
 * menu item or navigates to R.id.ranks.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

fun OtherFragment.newRanksClickListener(): RanksClickListener {
    return RanksClickListener(this)
}

class RanksClickListener internal constructor(
    private val fragment: OtherFragment
) {
    suspend operator fun invoke(view: View) {
        val viewModel = fragment.viewModel
        if (viewModel?.isLoading?.value == true) {
            fragment.showLoginWithoutDialog()
        } else {
            // The coroutine is launched, not awaited, so invoke returns before fetchRank finishes,
            // and the work is tied to the fragment's lifecycleScope.
            fragment.lifecycleScope.launch {
                // Without rank data the card tab is opened instead
                if (fragment.viewModel?.fetchRank() == null) {
                    val host = fragment.hostCallbacks
                    if (host != null) {
                        host.selectMenuItem(R.id.nav_item_card)
                    }
                } else {
                    e0_2.d(fragment, R.id.otherFragment)
                        ?.navigate(R.id.ranks, Bundle())
                }
            }
        }
    }
}
