/*
 * Passes a clicked news row's offer to the adapter's onItemClick; a null callback makes the click
 * do nothing.
 */
package ua.com.wl.presentation.screens.news

import android.view.View
import app.offers.Offer

class NewsItemClickListener(
    private val adapter: NewsFeedAdapter,
    private val item: Offer
) : suspend (View) -> Unit {

    override suspend fun invoke(view: View) = onClick(view)

    suspend fun onClick(view: View) {
        adapter.onItemClick?.invoke(item)
    }
}
