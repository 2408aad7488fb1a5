/*
 * Hands a charity page to socialProjectsAdapter; onCharityPage switches to the main dispatcher
 * first.
 */
package ua.com.wl.presentation.screens.home

import androidx.paging.PagingData
import charity.CharityCampaign

internal suspend fun HomeFragment.submitCharityPage(pagingData: PagingData<CharityCampaign>) {
    socialProjectsAdapter.submitData(pagingData)
}
