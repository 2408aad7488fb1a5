/*
 * Fetches offers, rubrics and single offers from the offers API and keeps the results in the app's
 * Room databases. Each fetch runs through the inherited execute wrapper, is converted with
 * foldToLocal, and is then saved by OffersAssistant inside a database transaction before the page
 * is returned. The paged variants build Paging 3 pagers: a remote mediator is handed this
 * interactor and the paging keys store, and a paging source factory supplies the pages. Balance
 * events raised by BalanceAssistant flow through a channel publisher that asFlow exposes, and
 * changed balances are also logged to analytics.
 */
package ua.com.wl.dlp.domain.interactors.impl

import analytics.logEvent
import android.content.Context
import androidx.core.os.bundleOf
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import api.OfferService
import api.FavoriteOfferService
import api.response.Pagination
import app.api.error.ApiErrorConverter
import app.offers2.OffersRubric
import app.offers2.ProductDetail
import app.offers2.ProductItem
import events.BalanceEvent
import events.DomainEvent
import app.repository.OfferRepository
import app.shop.dao.EventDao
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import offer.Offer
import transactions.AccountingTransaction
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.events.publisher.ChannelEventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.BalanceAssistant
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersAssistant
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination
import ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig
import ua.com.wl.dlp.domain.pagination.remote_mediators.offer.FilteredOfferPagingMediator
import ua.com.wl.dlp.domain.pagination.remote_mediators.offer.OfferPagingMediator
import ua.com.wl.dlp.domain.pagination.remote_mediators.offer.RubricOffersRemoteMediator
import ua.com.wl.dlp.data.db.profileDao

@OptIn(ExperimentalPagingApi::class)
class OffersInteractorImpl(
    errorConverter: ApiErrorConverter,
    private val context: Context,
    internal val shopsService: FavoriteOfferService,
    internal val offersApi: OfferService,
    internal val database: UployalDatabase,
    internal val cacheDatabase: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore
) : UseCase(errorConverter), OfferRepository, EventPublisher<DomainEvent> {

    /**
     * Lateinit, so it must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<DomainEvent>

    /**
     * Receives every event the balance assistant's handler forwards; asFlow is its only outlet in
     * this class.
     */
    private val balanceEventsPublisher = ChannelEventPublisher<DomainEvent>()

    /**
     * Given both the persistent and the in-memory database, so saved offers can reach either
     * store.
     */
    internal val offersAssistant: OffersAssistant = OffersAssistant(
        database = database,
        inMemoryDatabase = cacheDatabase
    )

    // Forwards balance events and reports the new bonuses balance to analytics even if forwarding fails
    private val balanceChangeAssistant: BalanceAssistant = BalanceAssistant(
        database = database,
        eventHandler = { event ->
            try {
                // Because this sits in try/finally, an exception from send still propagates to the
                // assistant after the analytics step below has run.
                balanceEventsPublisher.send(event)
            } finally {
                // Only BalanceEvent.Changed is logged, with the new balance as the single bundle
                // value; every other event type skips analytics.
                when (event) {
                    is BalanceEvent.Changed -> {
                        context.logEvent(
                            name = "ua.com.wl.dlp.BONUSES_BALANCE",
                            params = bundleOf(Pair("DLP_BONUSES_BALANCE_VALUE", event.balance))
                        )
                    }
                    else -> {}
                }
            }
        }
    )

    /**
     * Reads the first profile row inside a transaction on each call, so a city change applies to
     * the next request; gives null when no profile row exists.
     */
    private suspend fun cityId(): Int? =
        database.withTransaction { database.profileDao().getFirst()?.cityId }

    /**
     * Unlike the filter and summary calls, this takes a non-null sourceId and saves the page
     * against its rubric.
     */
    override suspend fun getOffersPage(source: OffersSource, sourceId: Int, promotionId: Int?, rubricId: Int?, pageNumber: Int, countPerPage: Int): Result<Pagination<ProductItem>> {
        return when (source) {
            // The ALL source is rejected here without any network call or database write.
            OffersSource.ALL -> Result.Failure(IllegalStateException("Unsupported offers source"))
            else -> execute {
                // source.shopId and source.chainId both get the same sourceId, which lets the
                // source decide whether the id is sent as a shop or a chain.
                offersApi.getOffers(
                    cityId = cityId(),
                    shopId = source.shopId(sourceId = sourceId),
                    chainId = source.chainId(sourceId = sourceId),
                    rubricId = rubricId,
                    promotionId = promotionId,
                    page = pageNumber,
                    count = countPerPage
                )
            }.map { it.foldToLocal() }.sFlatMap { result ->
                database.withTransaction {
                    // Saved under RUBRIC with the rubricId, possibly null. Room's withTransaction
                    // rolls the save back if it throws, and in that case the success result below
                    // is never reached.
                    offersAssistant.saveOffers(
                        destination = OffersDestination.RUBRIC, page = result,
                        rubricId = rubricId
                    )
                }
                // Returns the same page that was just saved, so callers see the network data even
                // though it is also in the database.
                Result.Success(result)
            }
        }
    }

    /**
     * Rubric search results are only converted and returned; nothing is written to either
     * database.
     */
    override suspend fun searchOffers(shopId: Int, locale: String, pageNumber: Int, countPerPage: Int): Result<Pagination<OffersRubric>> {
        return execute {
            offersApi.getRubrics(
                shopId = shopId,
                locale = locale,
                page = pageNumber,
                count = countPerPage
            )
        }.map { it.foldToLocal() }
    }

    /**
     * sourceId may be null here, unlike in getOffersPage. Search text, promotion and rubric only
     * narrow the request.
     */
    override suspend fun getOffersByFilter(source: OffersSource, sourceId: Int?, promotionId: Int?, rubricId: Int?, searchQuery: String?, pageNumber: Int, countPerPage: Int): Result<Pagination<ProductItem>> {
        return execute {
            // The search text travels as needle; passing null values for searchQuery, promotionId
            // or rubricId simply leaves those filters unset.
            offersApi.getOffers(
                cityId = cityId(),
                shopId = source.shopId(sourceId = sourceId),
                chainId = source.chainId(sourceId = sourceId),
                rubricId = rubricId,
                promotionId = promotionId,
                needle = searchQuery,
                page = pageNumber,
                count = countPerPage
            )
        }.map { it.foldToLocal() }.sFlatMap { result ->
            database.withTransaction {
                // Saved under SEARCH with no rubric, keeping search results apart from the rubric
                // pages saved by getOffersPage.
                offersAssistant.saveOffers(
                    destination = OffersDestination.SEARCH, page = result
                )
            }
            Result.Success(result)
        }
    }

    override suspend fun getOffersSummary(source: OffersSource, sourceId: Int?, pageNumber: Int, countPerPage: Int): Result<Pagination<ProductItem>> {
        return execute {
            // isNovelty = true limits the request to new offers, which are then stored under
            // NOVELTIES.
            offersApi.getOffers(
                cityId = cityId(),
                shopId = source.shopId(sourceId = sourceId),
                chainId = source.chainId(sourceId = sourceId),
                isNovelty = true,
                page = pageNumber,
                count = countPerPage
            )
        }.map { it.foldToLocal() }.sFlatMap { result ->
            database.withTransaction {
                offersAssistant.saveOffers(
                    destination = OffersDestination.NOVELTIES, page = result
                )
            }
            Result.Success(result)
        }
    }

    /**
     * Paging 3 calls the mediator to load network pages into the database when the local data runs
     * out, and it calls pagingSourceFactory again for each new PagingSource after an invalidation.
     */
    override fun pagedOffersWithMediator(source: OffersSource, sourceId: Int, promotionId: Int?, rubricId: Int, pageSize: Int, cacheConfig: CacheConfig, pagingConfig: PagingConfig): Flow<PagingData<Offer>> {
        return Pager(
            config = pagingConfig,
            initialKey = pageSize,
            remoteMediator = RubricOffersRemoteMediator(
                pageSize,
                cacheConfig,
                getOffersDao(),
                source,
                sourceId,
                promotionId,
                rubricId,
                this,
                pagingKeysDataStore
            ),
            pagingSourceFactory = {
                OffersPagingSource(source, this, sourceId, rubricId)()
            }
        ).flow
    }

    /**
     * Unlike the other calls, this takes cityId from the caller instead of reading it from the
     * profile.
     */
    override fun pagedOffers(
        source: OffersSource,
        sourceId: Int?,
        cityId: Int,
        pageSize: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Offer>> {
        // The pager config is also passed to the novelty paging source, so both use the same
        // paging settings.
        return Pager(
            initialKey = pageSize,
            config = pagingConfig,
            remoteMediator = OfferPagingMediator(
                pageSize = pageSize,
                cityId = cityId,
                source = source,
                sourceId = sourceId,
                offersInteractor = this,
                pagingKeysDataStore = pagingKeysDataStore
            ),
            pagingSourceFactory = {
                NoveltyOffersPagingSource(source, cityId, this, sourceId, pagingConfig)()
            }
        ).flow
    }

    /**
     * Records a view of the offer on the server and gets back an accounting transaction, which is
     * then applied locally.
     */
    override suspend fun getOfferDetails(offerId: Int): Result<AccountingTransaction> {
        return execute({
            offersApi.recordOfferView(offerId)
        }, null).map { it.foldToLocal() }.sFlatMap { transaction ->
            database.withTransaction {
                // Runs in the same Room transaction as the success result it returns, so a throw
                // here rolls back any writes and skips the result.
                collectBonusesPerOfferView(
                    offerId = offerId,
                    transactions = transaction
                )
                Result.Success(transaction)
            }
        }
    }

    /**
     * Fetches one offer, scoped to a shop when shopId is given, and stores it through
     * processOfferResponse before returning it.
     */
    override suspend fun getOfferRating(offerId: Int, shopId: Int?): Result<ProductDetail> {
        return execute({
            offersApi.getOffer(
                offerId,
                shopId
            )
        }, null).map { it.foldToLocal() }.sFlatMap { product ->
            database.withTransaction {
                offersAssistant.processOfferResponse(product)
                Result.Success(product)
            }
        }
    }

    /**
     * Its mediator gets the same filters as getOffersByFilter, while the paging source is built
     * only from the source and sourceId.
     */
    override fun pagedOffersByQuery(source: OffersSource, sourceId: Int?, promotionId: Int?, rubricId: Int?, searchQuery: String?, pageSize: Int, pagingConfig: PagingConfig): Flow<PagingData<Offer>> {
        return Pager(
            config = pagingConfig,
            initialKey = pageSize,
            remoteMediator = FilteredOfferPagingMediator(
                pageSize,
                source,
                sourceId,
                promotionId,
                rubricId,
                searchQuery,
                this,
                pagingKeysDataStore
            ),
            pagingSourceFactory = { SearchOffersPagingData1(source, this, sourceId)() }
        ).flow
    }

    /**
     * Emits whenever the stored row changes, and emits null while no offer with this id is in the
     * main database.
     */
    override fun observeOffer(id: Int): Flow<Offer?> {
        return getOffersDao().observeById(id)
    }

    /**
     * Carries only the events that the balance assistant's handler sends.
     */
    override fun asFlow(): Flow<DomainEvent> =
        balanceEventsPublisher.asFlow()

    /**
     * Always uses the main database, never the in-memory cache database.
     */
    internal fun getOffersDao() = database.getProductDao()

    /**
     * The offers DAO of the main database, as the paging helpers reach it.
     */
    internal val offersDao: EventDao
        /**
         * The getter of a property called offersDao would compile to a JVM method named
         * getOffersDao, clashing with the function above; the JvmName renames it to avoid that.
         */
        @JvmName("offersDaoOfMainDatabase") get() = getOffersDao()

    /**
     * The balance assistant, as the bonus-collecting helper names it.
     */
    internal val balanceAssistant: BalanceAssistant
        get() = balanceChangeAssistant

    /**
     * The profile's city, read for each request.
     */
    internal suspend fun loadCityId(): Int? = cityId()

    /**
     * Runs one service call for the favourites helpers.
     */
    internal suspend fun <T> result(request: suspend () -> Response<T>): Result<T> = execute(request)

    /**
     * Identical to result; both delegate straight to the inherited execute with its default error
     * handling.
     */
    internal suspend fun <T> executeRequest(request: suspend () -> Response<T>): Result<T> = execute(request)
}

/**
 * The novelty offers mediator, built from the pager's values: the initial page, the pages count
 * (-1 for no limit), the source and its id.
 */
private fun OfferPagingMediator(
    pageSize: Int,
    cityId: Int,
    source: OffersSource,
    sourceId: Int?,
    offersInteractor: OfferRepository,
    pagingKeysDataStore: PagingKeysDataStore
) = OfferPagingMediator(pageSize, cityId, source, sourceId, offersInteractor, pagingKeysDataStore)
