/*
 * Serves chain data from the shop API and from the local database. loadChain and loadChains call
 * ShopService through execute, unwrap the response payload and pass each non-null result to a
 * ChainsAssistant, which writes it into the database. chainsPagingData builds a Pager whose remote
 * mediator loads pages while a paging source reads from the database. The internal execute helpers
 * and the companion's chainDao are how the Fetch*Action classes reach the shared database and its
 * DAO.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.ShopService
import api.response.Pagination
import app.api.error.ApiErrorConverter
import app.data.shop.DetailedShopGroup
import app.data.shop.ShopGroup
import response.ShopResponse as ShopType
import app.shop.dao.ShopRepository
import app.shop.model.Chain
import kotlinx.coroutines.flow.Flow
import mediator.ChainsRemoteMediator
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy
import ua.com.wl.dlp.domain.interactors.internal.assistants.ChainsAssistant

class ChainsInteractorImpl(
    errorConverter: ApiErrorConverter,
    private val chainsApi: ShopService,
    private val database: UployalDatabase,
    private val pagingKeys: PagingKeysDataStore
) : UseCase(errorConverter) {

    /**
     * Built on the same database that chainDao reads from, so both work on one store.
     */
    private val assistant = ChainsAssistant(database)

    /**
     * A null response and a null payload both give a null chain, which is returned without being
     * cached.
     */
    suspend fun loadChain(chainId: Int): Result<DetailedShopGroup?> =
        execute({ chainsApi.getChain(chainId) })
            .map { response -> response?.payload }
            .sOnSuccess { chain ->
                // Cache the loaded chain locally
                if (chain != null) {
                    assistant.processChainResponse(chain)
                }
            }

    /**
     * The first argument of getChainShops is always null. Each order enum is sent as its value, or
     * as null when not given; pageNumber and countPerPage go to the API unchanged.
     */
    suspend fun loadChains(
        cityId: Int?,
        isPending: Boolean?,
        chainOrderBy: ChainOrderBy?,
        shopsOrderBy: ChainOrderBy?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<Pagination<ShopGroup<ShopType>>?> =
        execute({
            chainsApi.getChainShops(
                null,
                cityId,
                isPending,
                chainOrderBy?.value,
                shopsOrderBy?.value,
                pageNumber,
                countPerPage
            )
        })
            .map { response -> response?.payload }
            .sOnSuccess { page ->
                // Cache the loaded page locally
                if (page != null) {
                    assistant.processChainsResponse(page)
                }
            }

    /**
     * The chains of [cityId] (every chain for null) page by page: pages are loaded from the API
     * into the chains table and read back from it.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun chainsPagingData(cityId: Int?, isPending: Boolean, pagingConfig: PagingConfig): Flow<PagingData<Chain>> =
        Pager(
            config = pagingConfig,
            initialKey = 1,
            remoteMediator = ChainsRemoteMediator(1, cityId, isPending, this, pagingKeys),
            pagingSourceFactory = { ChainsPagingDataLambda(cityId, this)() }
        ).flow

    /**
     * Runs block as one query, reporting an SQLite failure as a query error.
     */
    internal suspend fun <T> executeSafely(block: suspend () -> T): T = query(block)

    /**
     * Has the same body as executeSafely, so FetchChainRemoteAction's step also runs through
     * query.
     */
    internal suspend fun <T> executeRequest(block: suspend () -> T): T = query(block)

    /**
     * Runs fallback only when action finds the record it reads, else fails with
     * ENTITY_IS_NOT_EXISTS.
     */
    internal suspend fun <T> executeWithFallback(action: suspend () -> Boolean, fallback: suspend () -> T): T =
        executeIf(action, fallback)

    /**
     * Lets the action classes and the paging factory reach the DAO while database stays private;
     * each call goes through getSettingsDao.
     */
    companion object {

        fun chainDao(impl: ChainsInteractorImpl): ShopRepository =
            impl.database.getSettingsDao()

    }

}
