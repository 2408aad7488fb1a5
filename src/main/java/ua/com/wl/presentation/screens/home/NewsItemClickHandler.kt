package ua.com.wl.presentation.screens.home

import app.offers.Offer

@Suppress("unused")
private fun HomeNewsFeedAdapter.onSafeBindClick(item: Offer) {
    // Does nothing when no listener is set.
    onItemClickListener?.invoke(item)
}
