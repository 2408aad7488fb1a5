package ua.com.wl.dlp.domain.interactors.internal.impl

import api.ShopService
import api.response.Pagination
import app.api.error.ApiErrorConverter
import app.data.shop.DetailedShopGroup
import app.data.shop.ShopGroup
import response.ShopResponse as ShopType
import app.shop.dao.ShopRepository
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy
import ua.com.wl.dlp.domain.interactors.internal.assistants.ChainsAssistant

/**
 * Wraps the shop service calls for chains and saves each non-null payload locally through
 * ChainsAssistant.
 */
class ChainsInteractorImpl(
    errorConverter: ApiErrorConverter,
    private val chainsApi: ShopService,
    private val database: UployalDatabase,
    private val pagingKeys: PagingKeysDataStore
) : UseCase(errorConverter) {

    private val assistant = ChainsAssistant(database)

    /**
     * A null payload is returned as a successful null and nothing is cached.
     */
    suspend fun loadChain(chainId: Int): Result<DetailedShopGroup> =
        execute({ chainsApi.getChain(chainId) })
            .map { response -> response?.payload }
            .sOnSuccess { chain ->
                // Cache the loaded chain locally
                if (chain != null) {
                    assistant.saveChain(chain)
                }
            }

    suspend fun loadChains(
        cityId: Int?,
        isPending: Boolean?,
        chainOrderBy: ChainOrderBy?,
        shopsOrderBy: ChainOrderBy?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<Pagination<ShopGroup<ShopType>>> =
        execute({
            // The first argument is always null here. Each ordering is sent as its value, or as
            // null when not given.
            chainsApi.getChains(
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
                    // Only a non-null page is saved, so an empty response leaves the cache
                    // untouched.
                    assistant.saveChains(page)
                }
            }

    companion object {

        /**
         * Gives the action classes in this package access to the private database's repository.
         */
        fun chainDao(impl: ChainsInteractorImpl): ShopRepository =
            impl.database.getSettingsDao()

    }

}
