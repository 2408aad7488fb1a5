/*
 * Serves social projects (charity campaigns) from the charity API as single details, single pages,
 * a paged flow and donations. Each network call runs through the inherited execute, and the
 * response's results field is unwrapped with Result.map. The paged flow builds
 * SocialProjectPagingSource objects that are handed this interactor, with the city taken from the
 * argument or else from the local database.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import api.CharityService
import charity.CharityCampaign
import charity.CharityCampaignDetail
import charity.DonationHistoryItem
import kotlinx.coroutines.runBlocking
import donate.DonateRequest
import app.api.error.ApiErrorConverter
import kotlinx.coroutines.flow.Flow
import paging.SocialProjectPagingSource
import app.repository.SocialProjectRepository
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.SocialProjectStatus

class SocialProjectInteractorImpl(
    errorConverter: ApiErrorConverter,
    private val charityApi: CharityService,
    private val database: UployalDatabase
) : UseCase(errorConverter), SocialProjectRepository {

    override fun pagedSocialProjects(
        cityId: Int?,
        statusIn: SocialProjectStatus?,
        pagesCount: Int,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<CharityCampaign>> {
        // Without an explicit city, fall back to the city stored in the local database
        val city = cityId ?: runBlocking {
            // Blocks the calling thread until the read ends; with no cart row the city stays null.
            database.withTransaction { database.getCartDao().getFirst()?.cityId }
        }
        // The city is fixed once, when the flow is built, and every paging source the factory
        // creates, as on refresh, reuses it.
        return Pager(pagingConfig, initialPage) {
            SocialProjectPagingSource(pagesCount, city, statusIn, this)
        }.flow
    }

    /**
     * A null response value maps to null details.
     */
    override suspend fun getSocialProject(charityId: Int): Result<CharityCampaignDetail?> =
        execute({ charityApi.getCharity(charityId) }, null).map { it?.results }

    override suspend fun getSocialProjectPage(
        cityId: Int?,
        statusIn: SocialProjectStatus?,
        pageNumber: Int,
        countPerPage: Int
    ) =
        execute {
            // The status is sent as its value string, and a null status or city is passed on as
            // null.
            charityApi.getCharities(
                status = statusIn?.value,
                cityId = cityId,
                pageNumber = pageNumber,
                perPage = countPerPage
            )
        }.map { it?.results }

    /**
     * Unwraps the results field the same way; the second lambda returns each error unchanged.
     */
    override suspend fun updateSocialProject(charityId: Int, request: DonateRequest): Result<DonationHistoryItem?> =
        execute({ charityApi.donate(charityId, request) }, { error -> error })
            .map { it?.results }
}

/**
 * One page of social projects of the status and city given; null filters are not sent.
 */
private suspend fun CharityService.getCharities(status: String?, cityId: Int?, pageNumber: Int, perPage: Int) =
    getCharities(status, cityId, pageNumber, perPage)
