/*
 * Feeds promotion pages to the shared paging base. On every page request it passes the interactor
 * the filters fixed at construction. Only page and pageSize change between calls, so showing other
 * filters needs a new instance of this source.
 */
package paging

import api.response.Pagination
import promotions.PromotionResponse
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoOverallType
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromoStatus
import ua.com.wl.dlp.domain.interactors.PromoType
import ua.com.wl.dlp.domain.interactors.impl.PromotionsInteractorImpl
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Pages promotions with the given filters; countPerPage caps the pages loaded (-1 for no cap).
 */
internal class PromotionsPagingSource(
    countPerPage: Int,
    private val source: PromoSource,
    private val sourceId: Int?,
    private val promoType: PromoType?,
    private val promoTypeIn: PromoType?,
    private val promoStatus: PromoStatus?,
    private val overallType: PromoOverallType?,
    private val promoOrderBy: PromoOrderBy?,
    private val repo: PromotionsInteractorImpl
) : AbsPagingSource<PromotionResponse>(countPerPage) {

    /**
     * Arguments follow the interactor's parameter order. promoType and promoTypeIn share a type,
     * so swapping them still compiles but changes which filter each value fills. A null page is
     * turned into a thrown NoElementsException.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<out Pagination<PromotionResponse>> =
        repo.getPromoPage(
            source, sourceId, promoType, promoTypeIn, promoStatus, overallType, promoOrderBy, page, pageSize
        ).map { it ?: throw NoElementsException() }
}
