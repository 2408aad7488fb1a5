package ua.com.wl.presentation.screens.home

import androidx.paging.PagingData
import charity.CampaignModel

/**
 * Suspends while this generation stays active, so callers cancel it to submit newer data.
 */
internal suspend fun HomeFragment.submitCharityPage(pagingData: PagingData<CampaignModel>) {
    socialProjectsAdapter.submitData(pagingData)
}
