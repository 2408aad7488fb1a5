package ua.com.wl.presentation.screens.home

import androidx.paging.PagingData
import kotlinx.coroutines.withContext
import app.offers.Offer
import ua.com.wl.utils.CoroutineDispatchers

/**
 * Only the submit runs on main; the caller's dispatcher resumes after it returns or is cancelled.
 */
internal suspend fun HomeFragment.onOffersPage(pagingData: PagingData<Offer>) {
    // The adapter is updated on the main dispatcher
    withContext(CoroutineDispatchers.mainDispatcher) {
        submitOffersPage(pagingData)
    }
}
