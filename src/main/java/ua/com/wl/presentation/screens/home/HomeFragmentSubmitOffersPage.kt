/*
 * Passes an Offer page to newsAdapter, reached from the news flow.
 */
package ua.com.wl.presentation.screens.home

import androidx.paging.PagingData
import app.offers.Offer

internal suspend fun HomeFragment.submitOffersPage(pagingData: PagingData<Offer>) {
    newsAdapter.submitData(pagingData)
}
