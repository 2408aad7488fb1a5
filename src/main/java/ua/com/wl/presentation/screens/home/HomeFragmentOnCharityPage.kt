package ua.com.wl.presentation.screens.home

import androidx.paging.PagingData
import charity.CharityCampaign
import kotlinx.coroutines.withContext
import ua.com.wl.utils.CoroutineDispatchers

/**
 * Only the submit runs on main; the caller's dispatcher resumes after it returns or is cancelled.
 */
internal suspend fun HomeFragment.onCharityPage(pagingData: PagingData<CharityCampaign>) {
    // The adapter is updated on the main dispatcher
    withContext(CoroutineDispatchers.mainDispatcher) {
        submitCharityPage(pagingData)
    }
}
