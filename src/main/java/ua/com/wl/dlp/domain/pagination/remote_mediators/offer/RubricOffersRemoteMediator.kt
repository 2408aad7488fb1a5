/*
 * Supplies one rubric's offers page by page. fetchPage asks OfferRepository for the given city,
 * rubric and optional sub-rubric. The saved next-page key lives in PagingKeysDataStore under
 * rubricId alone. getSavedPage, saveKey and deleteKey each read the whole keys message, change
 * only this rubric's entry and write the message back, so entries of other rubrics are kept.
 * isLoadingNeeded compares the index of a page's first item with the number of rows EventDao
 * counts for the rubric.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.offer

import api.response.Pagination
import app.offers2.ProductItem
import app.repository.OfferRepository
import app.shop.dao.EventDao
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.data.store.proto.getPagingKeys
import ua.com.wl.dlp.data.store.proto.savePagingKeys
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig

internal class RubricOffersRemoteMediator(
    minPage: Int,
    cacheConfig: CacheConfig,
    private val dao: EventDao,
    private val offersSource: OffersSource,
    private val cityId: Int,
    private val subRubricId: Int?,
    private val rubricId: Int,
    private val offersRepository: OfferRepository,
    private val keysDataStore: PagingKeysDataStore
) : BaseOfferRemoteMediator(
    minPage, -1,
    cacheConfig, 0
) {
    override suspend fun deleteKey() {
        keysDataStore.savePagingKeys(
            keysDataStore.getPagingKeys().toBuilder().apply {
                removeKeys(rubricId)
            }.build()
        )
    }

    override suspend fun fetchPage(
        page: Int,
        pageSize: Int
    ): Result<Pagination<ProductItem>> =
        offersRepository.getOffersPage(
            source = offersSource,
            cityId = cityId,
            subRubricId = subRubricId,
            rubricId = rubricId,
            page = page,
            pageSize = pageSize
        )

    // Loading is needed when the first item of the page is not cached yet
    override suspend fun isLoadingNeeded(page: Int, pageSize: Int): Boolean =
        (if (page != 1) (page - 1) * pageSize + 1 else page) >
                /**
                 * Page 3 with a page size of 20 starts at item 41, so it loads only when fewer
                 * than 41 rows are counted; page 1 loads only when none are counted.
                 */
                dao.countByOwner(rubricId)

    /**
     * A rubric with no stored key gives page 0.
     */
    override suspend fun getSavedPage(): Int =
        keysDataStore.getPagingKeys()
            .getKeysOrDefault(rubricId, 0)

    override suspend fun saveKey(nextPage: Int) {
        keysDataStore.savePagingKeys(
            keysDataStore.getPagingKeys().toBuilder().apply {
                putKeys(rubricId, nextPage)
            }.build()
        )
    }
}

/**
 * One page of the rubric's offers; the arguments go in the order [OfferRepository.getOffersPage]
 * declares them (the source id and promotion id arrive here as cityId and subRubricId).
 */
private suspend fun OfferRepository.getOffersPage(
    source: OffersSource,
    cityId: Int,
    subRubricId: Int?,
    rubricId: Int,
    page: Int,
    pageSize: Int
): Result<Pagination<ProductItem>> = getOffersPage(source, cityId, subRubricId, rubricId, page, pageSize)
