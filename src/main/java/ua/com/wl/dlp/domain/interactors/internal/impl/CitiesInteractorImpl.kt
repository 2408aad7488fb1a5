/*
 * Serves city data by combining a remote city service with the local database. The paging flow
 * reads pages from the database through cityDao, while a remote mediator gets the starting page,
 * this interactor and the paging key store. loadCities fetches one page from the API and passes
 * its results to the assistant. The fetch methods only read the database through executeDb.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.CityService
import app.shop.dao.CityDao
import cities.CityDto
import app.api.error.ApiErrorConverter
import interactors.CitiesChainsInteractor
import kotlinx.coroutines.flow.Flow
import mediator.CitiesRemoteMediator
import app.shop.model.City
import api.response.Pagination
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.internal.assistants.CitiesAssistant
import ua.com.wl.dlp.data.db.cityDao

internal class CitiesInteractorImpl(
    errorConverter: ApiErrorConverter,
    private val api: CityService,
    private val database: UployalDatabase,
    private val pagingKeysStore: PagingKeysDataStore
) : UseCase(errorConverter),
    CitiesChainsInteractor {

    /**
     * This getter asks the database for the dao on each access instead of keeping one instance.
     */
    private val cityDao: CityDao get() = database.cityDao()

    private val assistant: CitiesAssistant = CitiesAssistant(database)

    @OptIn(ExperimentalPagingApi::class)
    override fun citiesPagingFlow(
        pageNumber: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<City>> {
        return Pager(
            config = pagingConfig,
            initialKey = pageNumber,
            remoteMediator = CitiesRemoteMediator(pageNumber, this, pagingKeysStore),
            pagingSourceFactory = { cityDao.pagingAll() }
        ).flow
    }

    override fun observeCities(): Flow<City> {
        return database.cityDao().observeNativeCity()
    }

    /**
     * The response is mapped to its results field, which may be null, and the assistant processes
     * it only when it is non-null.
     */
    override suspend fun loadCities(pageNumber: Int, countPerPage: Int): Result<Pagination<CityDto>?> = execute {
        api.getCities(pageNumber, countPerPage)
    }.map {
        it?.results
    }.sOnSuccess {
        it?.let { assistant.processCitiesResponse(it) }
    }

    override suspend fun fetchCities(): Result<List<City>> = executeDb(database) { query { query { cityDao.getAll() } } }

    /**
     * executeIf runs the native-city query only when hasNativeCity returns true.
     */
    override suspend fun fetchNativeCity(): Result<City> = executeDb(database) {
        query {
            executeIf(
                condition = { cityDao.hasNativeCity() },
                block = { query { cityDao.getNativeCity() } }
            )
        }
    }
}
