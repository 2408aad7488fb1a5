package ua.com.wl.presentation.screens.social_project.social_project_list

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.SocialProjectRepository
import charity.CharityCampaign
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus

/**
 * The social projects of [status] in the consumer's city, paged from the first page with no cap
 * on the page count (pagedSocialProjects with its default city and pages).
 */
internal fun SocialProjectRepository.pagedSocialProjectsDefault(
    status: SocialProjectStatus,
    pagingConfig: PagingConfig
): Flow<PagingData<CharityCampaign>> = pagedSocialProjects(null, status, -1, 1, pagingConfig)
