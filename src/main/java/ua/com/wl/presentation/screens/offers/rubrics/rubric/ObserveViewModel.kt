/*
 * Streams paging data from the fragment's view model into its adapter; collectLatest drops an
 * unfinished submission when a newer page set arrives.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

suspend fun RubricOffersFragment.observeViewModel() {
    (viewModel as RubricOffersFragmentVM?)?.apply {
        offers?.collectLatest {
            // Adapter updates belong on the main thread; immediate avoids a re-dispatch when
            // already there.
            withContext(CoroutineDispatchers.mainDispatcher.immediate) {
                adapter.submitData(it)
            }
        }
    }
}
