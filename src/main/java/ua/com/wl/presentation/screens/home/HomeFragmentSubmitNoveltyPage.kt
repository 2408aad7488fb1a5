/*
 * Passes a novelty page to noveltiesAdapter, reached via onNoveltyPage on main.
 */
package ua.com.wl.presentation.screens.home

import androidx.paging.PagingData
import offer.Offer

internal suspend fun HomeFragment.submitNoveltyPage(pagingData: PagingData<Offer>) {
    noveltiesAdapter.submitData(pagingData)
}
