/*
 * On a view click, launches work in the fragment's lifecycle scope that enables notifications
 * through the auth repository on the default dispatcher.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

class SignOutClickListener(private val fragment: PreOrdersFragment) {

    suspend operator fun invoke(v: View) {
        // invoke returns at once, and the job is cancelled with the fragment's lifecycle.
        fragment.lifecycleScope.launch {
            fragment.viewModel?.run {
                withContext(CoroutineDispatchers.defaultDispatcher) {
                    authInteractor.setNotificationsEnabled(true)
                }
            }
        }
    }
}
