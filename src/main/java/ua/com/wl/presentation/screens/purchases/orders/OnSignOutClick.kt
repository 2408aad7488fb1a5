/*
 * Runs signOutOrders in a coroutine on lifecycleScope, so it is cancelled when the fragment's
 * lifecycle is destroyed.
 */
package ua.com.wl.presentation.screens.purchases.orders

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun OrdersFragment.onSignOutClick(view: View) {
    lifecycleScope.launch {
        signOutOrders()
    }
}
