package mediator

import androidx.paging.ExperimentalPagingApi
import api.response.Pagination
import app.data.shop.ShopGroup
import app.shop.model.Chain
import response.ShopResponse
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy
import ua.com.wl.dlp.domain.interactors.internal.impl.ChainsInteractorImpl
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
import ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig

/**
 * Loads the chain pages of a city (nearest first) from the API into the chains table (the
 * interactor stores each page); the next page is kept in the paging keys under the chains key.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ChainsRemoteMediator(
    initialKey: Int,
    private val cityId: Int?,
    private val isPending: Boolean,
    private val interactor: ChainsInteractorImpl,
    private val pagingKeysStore: PagingKeysDataStore
) : AbsRemoteMediator<Pagination<ShopGroup<ShopResponse>>, ShopGroup<ShopResponse>, Chain>(
    initialKey, -1, CacheConfig(false)
) {

    override suspend fun fetchPage(page: Int, pageSize: Int): Result<Pagination<ShopGroup<ShopResponse>>> =
        interactor.loadChains(cityId, isPending, ChainOrderBy.DISTANCE, ChainOrderBy.DISTANCE, page, pageSize)
            .map { it ?: throw NoElementsException() }

    override suspend fun getSavedPage(): Int =
        pagingKeysStore.pagingKeys.getKeysOrDefault(PAGING_KEY, 0)

    override suspend fun saveKey(nextPage: Int) {
        pagingKeysStore.pagingKeys = pagingKeysStore.pagingKeys.toBuilder().putKeys(PAGING_KEY, nextPage).build()
    }

    override suspend fun deleteKey() {
        pagingKeysStore.pagingKeys = pagingKeysStore.pagingKeys.toBuilder().removeKeys(PAGING_KEY).build()
    }

    private companion object {
        /**
         * Keys of whole lists are below zero, so they never meet the rubric ids kept in the same map.
         */
        const val PAGING_KEY = -4
    }
}
