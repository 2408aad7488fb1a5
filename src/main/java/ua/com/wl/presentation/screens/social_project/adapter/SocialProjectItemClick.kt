/*
 * Turns a click on a view into the adapter's onItemClick callback, passing the bound
 * CharityCampaign.
 */
package ua.com.wl.presentation.screens.social_project.adapter

import android.view.View
import charity.CharityCampaign

internal class SocialProjectItemClick(
    private val adapter: SocialProjectsAdapter,
    private val item: CharityCampaign
) {

    suspend fun invoke(view: View) {
        adapter.onItemClick?.invoke(item)
    }
}
