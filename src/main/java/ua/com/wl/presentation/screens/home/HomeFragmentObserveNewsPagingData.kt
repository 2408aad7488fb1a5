/*
 * Feeds news pages to onOffersPage; collectLatest abandons a superseded submission.
 */
package ua.com.wl.presentation.screens.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFragment.observeNewsPagingData() {
    (viewModel as HomeFragmentVM?)?.news?.collectLatest { onOffersPage(it) }
}
