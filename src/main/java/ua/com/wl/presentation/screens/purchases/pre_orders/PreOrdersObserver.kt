/*
 * Pushes each paging snapshot from the view model into the fragment's adapter on the main thread,
 * and a newer snapshot cancels a submission still running.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

class PreOrdersObserver(
    private val fragment: PreOrdersFragment
) {

    suspend fun observe() {
        fragment.viewModel?.run {
            preOrders?.collectLatest {
                withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                    fragment.adapter.submitData(it)
                }
            }
        }
    }
}
