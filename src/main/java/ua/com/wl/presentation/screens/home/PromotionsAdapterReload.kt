/*
 * Suspending action that reloads the home fragment's promotions adapter through the paging reload
 * extension.
 */
package ua.com.wl.presentation.screens.home

import ua.com.wl.core.extensions.paging.reload

class PromotionsAdapterReload(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        fragment.promotionsAdapter.reload()
    }
}
