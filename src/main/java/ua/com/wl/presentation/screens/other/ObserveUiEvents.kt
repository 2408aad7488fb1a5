/*
 * Handles a shop selection request from the view model: it clears the loading flag, resets the
 * event to Idle and opens shop selection with back navigation turned off.
 */
package ua.com.wl.presentation.screens.other

import androidx.core.os.bundleOf
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.collectLatest
import ui.UiEvent

/** Collect ui events flow */
internal suspend fun OtherFragment.observeUiEvents() {
    (viewModel as? OtherFragmentVM)?.uiEvents?.collectLatest { event ->
        if (event is OtherFragmentEvent.ShopSelectionRequested) {
            (viewModel as? OtherFragmentVM)?.isUpdating?.value = false
            (viewModel as? OtherFragmentVM)?.uiEvents?.value = UiEvent.Idle
            // Because the event was set back to Idle above, a later collector of this state does
            // not receive the request again; if shopsNav is null, nothing navigates.
            val shopsNav = e0_2.d(this, R.id.otherFragment)
            shopsNav?.navigate(R.id.action_global_select_shop, bundleOf("nav_back_supported" to false))
        }
    }
}
