package ua.com.wl.presentation.screens.home

import androidx.paging.PagingData
import novelties.NoveltyModel

/**
 * Suspends while this generation stays active, so callers cancel it to submit newer data.
 */
internal suspend fun HomeFragment.submitNoveltyPage(pagingData: PagingData<NoveltyModel>) {
    noveltiesAdapter.submitData(pagingData)
}
