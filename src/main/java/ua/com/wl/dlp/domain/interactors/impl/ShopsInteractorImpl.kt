/*
 * Serves shop, city and chain data by combining a remote shop service with the local Room
 * database. Network reads go through the inherited execute helper, and shop responses are passed
 * to a ShopsAssistant built on the same database. Paged and observed reads come from
 * ShopRepository queries. City work and current-shop/chain work are delegated to three internal
 * interactors, built here from the same service, database and paging-key store. The paged flow
 * pairs a ShopsRemoteMediator, which calls back into this object, with a DAO paging source chosen
 * from the city and query filters.
 */
package ua.com.wl.dlp.domain.interactors.impl

import mappers.toCity
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import api.ShopService
import cities.CityDto
import app.shop.dao.ShopRepository
import app.api.error.ApiErrorConverter
import events.DomainEvent
import interactors.CitiesChainsInteractor
import interactor.ShopsCacheInteractor
import items.ShopPageItemDto
import kotlinx.coroutines.flow.Flow
import mediator.ShopsRemoteMediator
import app.shop.model.City
import app.shop.model.Shop
import app.shop.model.ShopChain
import app.repository.SocialRepository
import api.response.Pagination
import shops.ShopDto
import shops.ShopPageDto
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.ShopsAssistant
import ua.com.wl.dlp.domain.interactors.internal.impl.ChainsInteractorImpl
import ua.com.wl.dlp.domain.interactors.internal.impl.CitiesInteractorImpl
import ua.com.wl.dlp.domain.interactors.internal.impl.ShopChainInteractorImpl

/**
 * Use case implementation for interactions related to shop objects.
 */
@OptIn(ExperimentalPagingApi::class)
class ShopsInteractorImpl(
    apiErrorConverter: ApiErrorConverter,
    center: EventsCenter<DomainEvent>,
    private val apiService: ShopService,
    val database: UployalDatabase,
    private val pagingKeysStore: PagingKeysDataStore
) : UseCase(apiErrorConverter), SocialRepository, CitiesChainsInteractor, ShopsCacheInteractor {
    /**
     * Cities and chains share the API service, database and paging-key store with this class, so
     * all of them work on one database instance.
     */
    private val citiesInteractor = CitiesInteractorImpl(
        apiErrorConverter, apiService, database, pagingKeysStore
    )
    private val chainsInteractor = ChainsInteractorImpl(
        apiErrorConverter, apiService, database, pagingKeysStore
    )
    /**
     * The center constructor parameter is captured only by this lambda, which forwards every event
     * from the shop-chain interactor to it.
     */
    private val shopChainInteractor = ShopChainInteractorImpl(
        apiErrorConverter, database
    ) { center.publish(it) }
    private val shopsAssistant = ShopsAssistant(database)

    /**
     * Unwraps the response's results and passes a non-null shop to the assistant; a null result is
     * returned without processing.
     */
    override suspend fun getSocialStats(shopId: Int): Result<ShopDto?> {
        return execute({ apiService.getShop(shopId) }, null).map { it?.results }.onSuccess { shopDto ->
            shopDto?.let { shopsAssistant.processShopResponse(shopDto) }
        }
    }

    /**
     * Goes through the shop-chain interactor's own DAO rather than the shopDao property of this
     * class.
     */
    override suspend fun refresh() {
        shopChainInteractor.shopDao.loadChains()
    }

    override fun pagedSocialPosts(
        cityId: Int?,
        chainId: Int?,
        orderBy: String?,
        query: String?,
        geoPosition: String?,
        isPending: Boolean,
        onlyUpdate: Boolean,
        pageSize: Int,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<Shop>> {
        // pageSize serves as both the Pager's initial key and the mediator's initial key. The
        // mediator gets this object as its repository, so it loads pages through this class. The
        // paging source only filters by city, chain, pending flag and query; orderBy, geoPosition
        // and onlyUpdate reach the mediator alone.
        return Pager(
            config = pagingConfig, initialKey = pageSize,
            remoteMediator = ShopsRemoteMediator(
                initialKey = pageSize,
                cityId = cityId,
                chainId = chainId,
                orderBy = orderBy,
                query = query,
                geoPosition = geoPosition,
                isPending = isPending,
                onlyUpdate = onlyUpdate,
                repository = this,
                pagingKeysStore
            ),
            pagingSourceFactory = {
                when {
                    // With no city, a non-null query selects shopsPagingSource, for example (null,
                    // false, "pizza"). The elvis falls back to getShopsPagingSource when query is
                    // null.
                    cityId == null -> query?.let {
                        shopDao.shopsPagingSource(chainId, isPending, query)
                    } ?: shopDao.getShopsPagingSource(chainId, isPending)

                    // Reached only with a non-null cityId, so the city-scoped search source is
                    // used when both filters are set.
                    query != null -> shopDao.searchShopsPagingSource(
                        cityId, chainId, isPending, query
                    )

                    else -> shopDao.chainShopsPagingSource(cityId, chainId, isPending)
                }
            },
        ).flow
    }

    /**
     * The DTO is converted with isNative = true before the assistant stores it.
     */
    override suspend fun reportSocialPost(city: CityDto) {
        shopsAssistant.setCityLogWithoutRegistration(city.toCity(isNative = true))
    }

    override fun observeCurrentShop(
        force: Boolean,
        persist: Boolean
    ): Flow<ShopChain?> {
        return shopChainInteractor.observeCurrentShop(force, persist)
    }

    override suspend fun searchSocialPosts(
        cityId: Int?,
        chainId: Int?,
        isPending: Boolean,
        pageNumber: Int,
        countPerPage: Int,
        orderBy: String?,
        query: String?,
        geoPosition: String?,
        onlyUpdate: Boolean
    ): Result<Pagination<ShopPageDto<ShopPageItemDto>>?> {
        // The current shop is read before the request and before the page is processed, so it
        // reflects the state from before this response was stored. The read happens even when the
        // value is not used later.
        val shopChain = fetchCurrentShop()
        return execute {
            apiService.getShops(
                cityId = cityId,
                chainId = chainId,
                isPending = isPending,
                pageNumber = pageNumber,
                countPerPage = countPerPage,
                orderBy = orderBy,
                query = query,
                geoPosition = geoPosition
            )
        }.map { pagination ->
            pagination?.results
        }.onSuccess { shopsPagination ->
            shopsPagination?.let {
                // The assistant receives the page together with the search query and the
                // onlyUpdate flag.
                shopsAssistant.apply {
                    processShopsResponse(
                        pagedResponse = it,
                        searchQuery = query,
                        onlyUpdate = onlyUpdate
                    )
                }
                // refreshing shop chains if necessary
                if (shopsPagination.pageNumber == 1 && !onlyUpdate) {
                    // A failed read gives null here, and that null shop id is still passed to
                    // markShopAsCurrent.
                    val currentShop = shopChain.getOrNull()
                    markShopAsCurrent(currentShop?.shopId)
                }
            }
        }
    }

    /**
     * The insert is wrapped in executeIf, guarded by hasShopChain for the shop's id. On the
     * success path, sMap reads the row back inside a Room transaction, so the caller gets the
     * stored Shop rather than the argument.
     */
    override suspend fun savePost(shop: Shop): Result<Shop?> {
        return executeDb(database) {
            query {
                executeIf({ shopDao.hasShopChain(shop.shopId) }) {
                    query { shopDao.insertShop(shop) }
                }
            }
        }.sMap {
            database.withTransaction { shopDao.getShop(shop.shopId) }
        }
    }

    override suspend fun getSocialPostPage(
        cityId: Int?,
        chainId: Int?,
        isPending: Boolean,
        pageNumber: Int,
        countPerPage: Int
    ): Result<Pagination<ShopPageDto<ShopPageItemDto>>?> {
        // Calls the same endpoint as searchSocialPosts but with no ordering, query or geo
        // position. The page is returned as fetched and is not passed to the assistant.
        return execute({
            apiService.getShops(
                cityId = cityId,
                chainId = chainId,
                isPending = isPending,
                pageNumber = pageNumber,
                countPerPage = countPerPage,
                orderBy = null,
                query = null,
                geoPosition = null
            )
        }, null).map { it?.results }
    }

    override suspend fun markShopAsCurrent(
        shopId: Int?,
        force: Boolean,
        persist: Boolean
    ): Result<Unit> {
        return shopChainInteractor.markShopAsCurrent(shopId, force, persist)
    }

    override suspend fun fetchCurrentShop(
        force: Boolean,
        persist: Boolean
    ): Result<ShopChain?> {
        return shopChainInteractor.fetchCurrentShop(force, persist)
    }

    override suspend fun fetchCities(): Result<List<City>?> {
        return citiesInteractor.fetchCities()
    }

    override fun observeSocialPosts(
        cityId: Int?,
        chainId: Int?,
        isPending: Boolean
    ): Flow<List<Shop>?> {
        // A null cityId selects the query across all cities, still filtered by chain and pending
        // flag.
        return if (cityId == null) shopDao.observeShops(chainId, isPending)
        else shopDao.observeShopsByCity(cityId, chainId, isPending)
    }

    override fun citiesPagingFlow(
        pageSize: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<City>> {
        return citiesInteractor.citiesPagingFlow(pageSize, pagingConfig)
    }

    override suspend fun fetchNativeCity(): Result<City?> {
        return citiesInteractor.fetchNativeCity()
    }

    override fun observeSocialPost(shopId: Int): Flow<Shop?> {
        return shopDao.observeShop(shopId)
    }

    override suspend fun markChainAsCurrent(chainId: Int): Result<Unit> {
        return shopChainInteractor.markChainAsCurrent(chainId)
    }

    override suspend fun fetchCurrentChain(): Result<ShopChain?> {
        return shopChainInteractor.fetchCurrentChain()
    }

    /**
     * The getter calls getSettingsDao on every access, so each use, including each paging-source
     * creation, fetches the DAO from the database again.
     */
    val shopDao: ShopRepository
        get() = database.getSettingsDao()

    override fun observeCities(): Flow<City?> {
        return citiesInteractor.observeCities()
    }

    override suspend fun loadCities(
        page: Int,
        pageSize: Int
    ): Result<Pagination<CityDto>?> {
        return citiesInteractor.loadCities(page, pageSize)
    }

    /**
     * Uses the same hasShopChain guard as savePost, so the shop is read through executeIf only
     * when that check holds for the id.
     */
    override suspend fun getSocialPost(shopId: Int): Result<Shop?> {
        return executeDb(database) {
            query {
                executeIf({ shopDao.hasShopChain(shopId) }) {
                    query { shopDao.getShop(shopId) }
                }
            }
        }
    }
}

/**
 * One page of shops; the geo position goes in its header, the other filters as queries.
 */
private suspend fun ShopService.getShops(
    cityId: Int?,
    chainId: Int?,
    isPending: Boolean,
    pageNumber: Int,
    countPerPage: Int,
    orderBy: String?,
    query: String?,
    geoPosition: String?
) = getShops(cityId, chainId, isPending, pageNumber, countPerPage, orderBy, query, geoPosition)
