/*
 * Launches attachListeners17Launch in lifecycleScope and returns without waiting for it.
 */
package ua.com.wl.presentation.screens.other

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun OtherFragment.attachListeners17() {
    // The launched work is cancelled once the fragment's lifecycle is destroyed.
    lifecycleScope.launch { attachListeners17Launch() }
}
