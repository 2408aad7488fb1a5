/*
 * Holds the shortest search query, three characters, that starts a search.
 */
package ua.com.wl.presentation.screens.offers.search

internal class SearchOffersConfig {

    companion object {
        internal const val MIN_SEARCH_QUERY_LENGTH = 3
    }
}
