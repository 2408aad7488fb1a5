/*
 * Suspending action that reloads the home fragment's social projects adapter through the paging
 * reload extension.
 */
package ua.com.wl.presentation.screens.home

import ua.com.wl.core.extensions.paging.reload

class SocialProjectsAdapterReload(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        fragment.socialProjectsAdapter.reload()
    }
}
