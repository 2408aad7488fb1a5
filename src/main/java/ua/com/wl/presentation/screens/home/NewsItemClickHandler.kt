package ua.com.wl.presentation.screens.home

import android.view.View
import app.offers.Offer

private fun HomeNewsFeedAdapter.onSafeBindClick(item: Offer) {
    // Does nothing when no listener is set.
    onItemClickListener?.invoke(item)
}

/** Click handler of a news row: hands the row's item to the adapter's listener. */
internal class NewsItemClickHandler(
    private val adapter: HomeNewsFeedAdapter,
    private val item: Offer
) : suspend (View) -> Unit {
    override suspend fun invoke(view: View) = adapter.onSafeBindClick(item)
}
