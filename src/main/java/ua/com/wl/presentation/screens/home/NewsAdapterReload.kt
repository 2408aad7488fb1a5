/*
 * Suspending action that reloads the home fragment's news adapter through the paging reload
 * extension.
 */
package ua.com.wl.presentation.screens.home

import ua.com.wl.core.extensions.paging.reload

class NewsAdapterReload(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        fragment.newsAdapter.reload()
    }
}
