/*
 * Keeps locally stored offers and the lists they belong to in step with server responses and user
 * actions, all through the product DAO of a Room database. Changes to a single offer (favourite
 * flag, bonus flag, detail response) read the stored row and write back a copy inside one
 * transaction. Paged list responses are upserted offer by offer. Each offer also gets a
 * destination-specific row that carries its position across pages, and page 1 first triggers a
 * destination-specific DAO call. Favourite positions are kept by renumbering every summary row
 * whenever an offer is added or removed.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.shop.dao.EventDao
import entities.EventBatch
import entities.EventDigest
import entities.EventFilter
import entities.EventPatch
import entities.EventSummary
import api.response.Pagination
import app.offers2.ProductDetail
import app.offers2.ProductItem
import com.facebook.appevents.ml.d
import mappers.toOffer
import offer.copy
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.productDao

/**
 * database holds the persistent data; inMemoryDatabase is used only when a list is saved with the
 * IN_MEMORY destination.
 */
class OffersAssistant(private val database: UployalDatabase, private val inMemoryDatabase: UployalDatabase) {

    /**
     * A getter, so each use reads productDao of the persistent database; IN_MEMORY writes pick the
     * other DAO in processOffersResponse.
     */
    private val dao: EventDao get() = database.productDao

    private suspend fun upsertIndexInFavourites(id: Int, index: Int) {
        dao.insertSummary(EventSummary(id, index))
    }

    /**
     * The stored offer's flag is updated only if the offer row exists, but the favourites list is
     * reordered either way.
     */
    suspend fun changeOfferFavouriteStatus(offerId: Int, isFavourite: Boolean) {
        return database.withTransaction {
            run {
                if (dao.exists(offerId)) {
                    dao.getById(offerId)?.let { offer ->
                        dao.insertEvent(offer.copy(isFavourite = isFavourite))
                    }
                }
                if (!isFavourite) {
                    // countById deletes the offer's favourites row and gives the rows deleted.
                    val deletedCount = dao.countById(offerId)

                    // Nothing was removed, so positions stay as they are; return@run leaves only
                    // the run block, and the transaction still commits.
                    if (deletedCount <= 0) {
                        return@run
                    }
                    // Renumbers the remaining rows by their order in getAllSummaries, e.g. rows at
                    // 0, 2 and 3 become 0, 1 and 2.
                    dao.getAllSummaries().forEachIndexed { i, eventSummaryEntity ->

                        upsertIndexInFavourites(eventSummaryEntity.id, i)
                    }
                } else {
                    // Shifts every existing row down one place to free position 0, e.g. positions
                    // 0 and 1 become 1 and 2.
                    dao.getAllSummaries().forEach { eventSummaryEntity ->

                        upsertIndexInFavourites(eventSummaryEntity.id, eventSummaryEntity.position + 1)
                    }
                    // Written after the shift so that the newly favourited offer ends up at the
                    // top.
                    upsertIndexInFavourites(offerId, 0)
                }
            }
        }
    }

    /**
     * An offer with no stored row is left untouched, and no row is created for it.
     */
    suspend fun markOfferBonusesCollected(offerId: Int) {
        return database.withTransaction {
            if (dao.exists(offerId)) {
                dao.getById(offerId)?.let {
                    dao.insertEvent(it.copy(isBonusesPerViewCollected = true))
                }
            }
        }
    }

    /**
     * An existing row is passed to toOffer so the mapped offer can build on stored fields; a new
     * offer is mapped from null.
     */
    suspend fun processOfferResponse(offerResponse: ProductDetail) {
        return database.withTransaction {
            if (dao.exists(offerResponse.id)) {
                val offer = dao.getById(offerResponse.id)
                dao.updateEvent(offerResponse.toOffer(offer))
            } else {
                dao.insertEvent(offerResponse.toOffer(null))
            }
        }
    }

    suspend fun processOffersResponse(rubricId: Int? = null, destination: OffersDestination, pagedResponse: Pagination<ProductItem>) {
        // Both selections test the same destination, so the DAO writes and the transaction always
        // target the same database.
        val offersDao = if (destination == OffersDestination.IN_MEMORY) inMemoryDatabase.productDao else dao
        val offersDatabase = if (destination == OffersDestination.IN_MEMORY) inMemoryDatabase else database

        return offersDatabase.withTransaction {

            // A response missing its page number or page size writes nothing at all.
            val pageNumber = pagedResponse.pageNumber ?: return@withTransaction
            val pageSize = pagedResponse.pageSize ?: return@withTransaction

            // Only page 1 triggers the destination call, so later pages add to the rows that page
            // 1 left; IN_MEMORY and any other destination skip it. For RUBRIC, a null rubricId
            // throws here and aborts the transaction.
            when (pageNumber) {
                1 -> when (destination) {
                    OffersDestination.RUBRIC -> offersDao.markRead(rubricId!!)
                    OffersDestination.SEARCH -> offersDao.deleteEvents()
                    OffersDestination.PROMOS -> offersDao.clearRead()
                    OffersDestination.NOVELTIES -> offersDao.deleteExpired()
                    OffersDestination.FAVOURITES -> offersDao.clearCache()
                    else -> {}
                }
            }

            // index is the offer's place within this page and feeds computePosition.
            pagedResponse.data.forEachIndexed { index, apiOffer ->

                if (offersDao.exists(apiOffer.id)) {
                    val offer = offersDao.getById(apiOffer.id)
                    offersDao.updateEvent(apiOffer.toOffer(offer))
                } else {
                    offersDao.insertEvent(apiOffer.toOffer(null))
                }

                // глобальный индекс записи в списке
                val destinationIndex = computePosition(
                    pageIndex = pageNumber,
                    pageSize = pageSize,
                    indexAtPage = index
                )

                // IN_MEMORY and any other destination get only the offer rows upserted above, with
                // no position row.
                when (destination) {
                    // The key joins the decimal digits of both ids and the rubric id's length,
                    // e.g. offer 12 in rubric 5 gives 1251 and offer 1 in rubric 25 gives 1252;
                    // toInt throws if the joined number exceeds the Int range, which aborts the
                    // transaction.
                    OffersDestination.RUBRIC -> offersDao.deleteMatching(
                        EventFilter(
                            id = "${apiOffer.id}${rubricId!!}${rubricId.toString().length}".toInt(),
                            id_event = apiOffer.id,
                            id_cat = rubricId,
                            position = destinationIndex
                        )
                    )

                    // записываем "поисковую"
                    OffersDestination.SEARCH -> offersDao.applyPatch(
                        EventPatch(
                            id_event = apiOffer.id,
                            position = destinationIndex
                        )
                    )

                    // Has the same shape as the search and novelty rows: the offer id plus its
                    // position across pages.
                    OffersDestination.PROMOS -> offersDao.applyChanges(
                        EventBatch(
                            id_event = apiOffer.id,
                            position = destinationIndex
                        )
                    )

                    // записываем "новинку"
                    OffersDestination.NOVELTIES -> offersDao.insertDigest(
                        EventDigest(
                            id_event = apiOffer.id,
                            position = destinationIndex
                        )
                    )

                    // записываем "в избранное"
                    OffersDestination.FAVOURITES -> offersDao.insertSummary(EventSummary(id = apiOffer.id, position = destinationIndex))

                    else -> {}
                }
            }
        }
    }

    /**
     * Stores one loaded page of offers for the list destination names; rubricId is needed for
     * RUBRIC pages.
     */
    suspend fun saveOffers(destination: OffersDestination, page: Pagination<ProductItem>, rubricId: Int? = null) =
        processOffersResponse(rubricId, destination, page)

    /**
     * Position of the indexAtPage-th offer of page pageIndex (from 1) in the whole list.
     */
    private fun computePosition(pageIndex: Int, pageSize: Int, indexAtPage: Int): Int =
        d.f(pageIndex, pageSize, indexAtPage)
}
