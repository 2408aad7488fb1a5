/*
 * Serves promotions from PromotionService in three ways: as a single page, as a Paging 3 flow, or
 * one at a time by id. Each network call runs inside the inherited execute, so failures come back
 * as a Result and are not thrown. getPromoPage turns a PromoSource and its sourceId into shop,
 * offer or category ids, sends each enum filter as its string value, and then unwraps the page.
 * pagedPromos builds a Pager whose paging sources receive this object as their repository.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.PromotionService
import app.api.error.ApiErrorConverter
import kotlinx.coroutines.flow.Flow
import paging.PromotionsPagingSource
import promotions.PromotionResponse
import app.repository.PromoRepository
import api.response.Pagination
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoOverallType
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromoStatus
import ua.com.wl.dlp.domain.interactors.PromoType

internal class PromotionsInteractorImpl(
    apiErrorConverter: ApiErrorConverter,
    private val promotionsApi: PromotionService
) : UseCase(apiErrorConverter), PromoRepository {

    override suspend fun getPromoPage(
        source: PromoSource,
        sourceId: Int?,
        promoType: PromoType?,
        promoTypeIn: PromoType?,
        promoStatus: PromoStatus?,
        overallType: PromoOverallType?,
        promoOrderBy: PromoOrderBy?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<Pagination<PromotionResponse>?> {

        // The source decides which of shopId, offerId and categoryId are derived from sourceId. A
        // filter left null becomes a null argument.
        val result = execute({
            promotionsApi.getPromotions(
                shopId = source.shopId(sourceId),
                offerId = source.offerId(sourceId),
                categoryId = source.categoryId(sourceId),
                promoType = promoType?.value,
                promoTypeIn = promoTypeIn?.value,
                promoStatus = promoStatus?.value,
                overallType = overallType?.value,
                promoOrderBy = promoOrderBy?.value,
                pageNumber = pageNumber,
                countPerPage = countPerPage
            )
        })

        // The page is the response body's results field, so callers get the Pagination directly. A
        // null body stays null inside a successful Result.
        return result.map { it?.results }
    }

    /**
     * Pager calls the factory again each time the data is invalidated, so every generation gets a
     * new PromotionsPagingSource built from the same captured filters. pagesCount is passed on as
     * the per-page count, and initialPage is the key for the first load.
     */
    override fun pagedPromos(
        source: PromoSource,
        sourceId: Int?,
        promoType: PromoType?,
        promoTypeIn: PromoType?,
        promoStatus: PromoStatus?,
        overallType: PromoOverallType?,
        promoOrderBy: PromoOrderBy?,
        pagesCount: Int,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<PromotionResponse>> =
        Pager(
            config = pagingConfig,
            initialKey = initialPage,
            pagingSourceFactory = {
                PromotionsPagingSource(
                    countPerPage = pagesCount,
                    source = source,
                    sourceId = sourceId,
                    promoType = promoType,
                    promoTypeIn = promoTypeIn,
                    promoStatus = promoStatus,
                    overallType = overallType,
                    promoOrderBy = promoOrderBy,
                    repo = this
                )
            }
        ).flow

    override suspend fun getPromo(promoId: Int): Result<PromotionResponse> {
        // Unlike getPromoPage, this passes null as the second argument to execute, and the
        // response is returned without unwrapping.
        return execute({
            promotionsApi.getPromotion(promoId)
        }, null)
    }
}

/**
 * One page of promotions; each filter goes to its query parameter, null ones are not sent.
 */
private suspend fun PromotionService.getPromotions(
    shopId: Int?,
    offerId: Int?,
    categoryId: Int?,
    promoType: String?,
    promoTypeIn: String?,
    promoStatus: String?,
    overallType: String?,
    promoOrderBy: String?,
    pageNumber: Int,
    countPerPage: Int
) = getPromotions(shopId, offerId, categoryId, promoType, promoTypeIn, promoStatus, overallType, promoOrderBy, pageNumber, countPerPage)
